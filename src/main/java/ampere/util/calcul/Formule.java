/*
 * Holds four weighting coefficients and a change flag, and combines two complex quantities stored
 * as real/imaginary rows into either a modulus per node or an instantaneous value at a given
 * phase. Constructors with arguments and every setCoef raise the flag, which stays set until
 * hasFinishedToChanged is called.
 */
package ampere.util.calcul;

public class Formule{
    boolean hasChanged = false;

    /**
     * Every coefficient defaults to 1, so a constructor or setCoef that sets only some of them
     * leaves the rest at 1.
     */
    private float coef1 = 1;
    private float coef2 = 1;
    private float coef3 = 1;
    private float coef4 = 1;

    public Formule(){
    }

    public Formule(float coef){
        this.coef1 = coef;
        hasChanged = true;
    }
    public Formule(float coef1,float coef2,float coef3,float coef4){
      this.coef1 = coef1;
      this.coef2 = coef2;
      this.coef3 = coef3;
      this.coef4 = coef4;
      hasChanged = true;
    }
    public Formule(float coef1,float coef2){
      this.coef1 = coef1;
      this.coef2 = coef2;
      hasChanged = true;
    }

    public void hasChanged(){
      hasChanged = true;
    }
    public void hasFinishedToChanged(){
      hasChanged = false;
    }
    public boolean isChanged(){
      return hasChanged;
    }

    public void setCoef(float coef1){
        this.coef1 = coef1;
        hasChanged = true;
    }
    public void setCoef(float coef1, float coef2){
        this.coef1 = coef1;
        this.coef2 = coef2;
        hasChanged = true;
    }
    public void setCoef(float coef1, float coef2, float coef3, float coef4){
        this.coef1 = coef1;
        this.coef2 = coef2;
        this.coef3 = coef3;
        this.coef4 = coef4;
        hasChanged = true;
    }
    /**
     * Returns coef1, the same value as getCoef1.
     */
    public float getCoef(){
        return this.coef1;
    }
    public float getCoef1(){
      return this.coef1;
    }
    public float getCoef2(){
        return this.coef2;
    }
    public float getCoef3(){
        return this.coef3;
    }
    public float getCoef4(){
        return this.coef4;
    }

    /**
     * Combine deux grandeurs complexes (réel/imaginaire aux indices index0..index0+3)
     * avec coef1 et coef2 ; en animation fréquentielle, renvoie la valeur instantanée.
     */
    public void compute(float[][] vals, int index0,int index1, float[] valLoc, float[] minMaxLoc, boolean freqAnim, double pulse, boolean freqEnabled){
        float pReel, pImag;
        // The loop runs over valLoc.length, so rows index0 through index0+3 of vals must each hold
        // at least that many entries; for example coef1=1, coef2=1, rows holding 3, 0, 0, 4 give
        // pReel=3, pImag=4 and a modulus of 5.
        for (int j = 0; j<valLoc.length;j++){
            pReel = coef1*vals[index0][j] + coef2*vals[index0+2][j];
            pImag = coef1*vals[index0+1][j] + coef2*vals[index0+3][j];
            valLoc[j] = (float)Math.sqrt(pReel*pReel + pImag*pImag);
        }
        // minMaxLoc must hold at least four entries; indexes 2 and 3 get the range of the modulus
        // before any animation overwrites valLoc.
        minMaxLoc[2] = Calcul.minFloat(valLoc);
        minMaxLoc[3] = Calcul.maxFloat(valLoc);

        if(freqAnim && freqEnabled){
            float coswt = (float)Math.cos(pulse);
            float sinwt = (float)Math.sin(pulse);

            for (int j = 0; j<valLoc.length;j++){
                // This is the real part of each weighted complex value turned by the phase pulse:
                // real·cos − imag·sin, summed over the two quantities.
                valLoc[j] = coef1*(vals[index0][j]*coswt - vals[index0+1][j]*sinwt)
                            +
                            coef2*(vals[index0+2][j]*coswt - vals[index0+3][j]*sinwt)
                            ;
            }

            // Index 0 takes the negation of whatever index 1 already holds, and index 2 becomes
            // minus the modulus maximum, giving a range symmetric around zero.
            minMaxLoc[0] = -minMaxLoc[1];
             minMaxLoc[2] = -minMaxLoc[3];
        }
    }

}
