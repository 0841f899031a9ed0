/*
 * Stores one result variable: its descriptive fields, one time per step and a table vals[step]
 * that packs card components for each node one after the other. getVal picks a step with findStep,
 * optionally computes a phase from freq and a time, and reduces each node's components to a single
 * double.
 */
package ampere.util.calcul;

/**
* Classe stockant les données d'une variable de résultats
 */

public class Var{
  String name = null;
  String comment = null;
  String unit = null;
  /**
   * Only stored and returned here; getNbSteps counts the rows of vals instead.
   */
  int nbPas = 0;
  int type = 0;
  int mesh = 0;
  int card = 0; // Nb composantes
  double freq = 0.0;

  /**
   * findStep scans this from the start and stops at the first time above its target, so it expects
   * ascending order.
   */
  public double[] times = null;
  public double[][] vals = null;

  /**
   * The copy shares the same times array reference, while its vals stays null until setVals is
   * called.
   */
  public Var clone(){
      Var copy = new Var();
      copy.setName(name);
      copy.setComment(comment);
      copy.setUnit(unit);
      copy.setNumberOfStep(nbPas);
      copy.setType(type);
      copy.setMesh(mesh);
      copy.setCard(card);
      copy.setFreq(freq);
      copy.setTimes(times);
      return(copy);
  }

  public void setName(String name){
    this.name = name;
  }
  public void setComment(String comment){
    this.comment = comment;
  }
  public void setUnit(String unit){
    this.unit = unit;
  }
  public void setNumberOfStep(int nbPas){
    this.nbPas = nbPas;
  }
  public void setType(int type){
    this.type = type;
  }
  public void setMesh(int mesh){
    this.mesh = mesh;
  }
  public void setCard(int card){
    this.card = card;
  }
  public void setFreq(double freq){
    this.freq = freq;
  }
  public void setTimes(double[] times){
    this.times = times;
  }
  public void setVals(double[][] vals){
    this.vals = vals;
  }

  public String getName(){
    return name;
  }
  public String getComment(){
    return comment;
  }
  public String getUnit(){
    return unit;
  }
  public int getNumberOfStep(){
    return nbPas;
  }
  public int getType(){
    return type;
  }
  public int getMesh(){
    return mesh;
  }
  public int getCard(){
    return card;
  }
  public double getFreq(){
    return freq;
  }
  public double[] getTimes(){
    return times;
  }
  public double[][] getVals(){
    return vals;
  }

  public int getNbSteps(){
    return vals.length;
  }

  /**
   * Returns the last index whose time is not above the target; with times {0, 0.5, 1} and 0.7 the
   * loop keeps 1 and stops at 1 > 0.7. A target below times[0] gives 0 and one above every time
   * gives the last index.
   */
  public int findStep(double pasDeTemps){
    int noPasDeTemps = 0;
    for(int i=0; i<times.length; i++){
      if(times[i] > pasDeTemps)break;
      noPasDeTemps = i;
    }
    if(noPasDeTemps >= times.length)noPasDeTemps = times.length-1;
    return noPasDeTemps;
  }

  /**
   * Renvoie les valeurs de la variables
   * @param stepEnable=false, pas pdt (transitoire ou fcem)
   * @param step
   * @param timeEnable=false, temps (fourrier)
   * @param temps
   * @return double[]
   */
  public double[] getVal(boolean stepEnable, double step, boolean timeEnable, double temps){
      float coswt = 0;
      float sinwt = 0;
      // Node count comes from the length of row 0 divided by card, so a card of zero throws an
      // ArithmeticException.
      int nbNodes = vals[0].length / card;
      double[] valLoc = new double[nbNodes];

      //-- Variation temporelle ----------
      if(timeEnable){
        // The phase is 2π·freq·temps; its cosine and sine are narrowed to float before use.
        coswt = (float)Math.cos(2*Math.PI*temps*freq);
        sinwt = (float)Math.sin(2*Math.PI*temps*freq);
      }

      //-- Valeur de vals[noStep][j]------
      int noStep = 0;
      // Without stepEnable, row 0 of vals is always used.
      if(stepEnable){
        noStep = findStep(step);
      }

      //-- Une composante par noeud ------
      if(this.card==1){
        if(timeEnable){
          for(int j = 0; j<nbNodes;j++){
            valLoc[j] = vals[noStep][j] * coswt ;
          }
        }
        else{
          for(int j = 0; j<nbNodes;j++){
            valLoc[j] =  vals[noStep][j];
          }
        }
      }
      else if(this.card==2){
        // One complex value per node: time-enabled gives real·cos − imag·sin, otherwise the
        // modulus, so real 3 and imaginary 4 give 5.
        if(timeEnable){
          for(int j = 0; j<nbNodes;j++){
            int index = card*j;
            valLoc[j] = vals[noStep][index  ] * coswt -
                        vals[noStep][index+1] * sinwt;
          }
        }
        else{
          for(int j = 0; j<nbNodes;j++){
            int index = card*j;
            valLoc[j] = Math.sqrt( (vals[noStep][index  ] * vals[noStep][index  ]) +
                                   (vals[noStep][index+1] * vals[noStep][index+1]) );
          }
        }
      }
      else if(this.card==3){
        // A real three-component vector per node, reduced to its length and scaled by the cosine
        // when time is enabled.
        if(timeEnable){
          for(int j = 0; j<nbNodes;j++){
            int index = card*j;
            double xcomp = vals[noStep][index  ] ;
            double ycomp = vals[noStep][index+1] ;
            double zcomp = vals[noStep][index+2] ;
            valLoc[j] = Math.sqrt( xcomp*xcomp + ycomp*ycomp + zcomp*zcomp ) * coswt ;
          }
        }
        else{
          for(int j = 0; j<nbNodes;j++){
            int index = card*j;
            double xcomp = vals[noStep][index  ] ;
            double ycomp = vals[noStep][index+1] ;
            double zcomp = vals[noStep][index+2] ;
            valLoc[j] = Math.sqrt( xcomp*xcomp + ycomp*ycomp + zcomp*zcomp ) ;
          }
        }
      }
      //-- Trois composantes complexes par noeud ----
      else if(this.card==6){
        // Each of the three components is turned to its instantaneous value by the phase before
        // the vector length is taken.
        if(timeEnable){
          for(int j = 0; j<nbNodes;j++){
            int index = card*j;
              double xcomp = vals[noStep][index  ] * coswt - vals[noStep][index+1] * sinwt ;
            double ycomp = vals[noStep][index+2] * coswt - vals[noStep][index+3] * sinwt ;
            double zcomp = vals[noStep][index+4] * coswt - vals[noStep][index+5] * sinwt ;
            valLoc[j] = Math.sqrt( xcomp*xcomp + ycomp*ycomp + zcomp*zcomp ) ;
          }
        }
        else{
          // Without a time, the result is the square root of the sum of all six squared parts.
          for(int j = 0; j<nbNodes;j++){
            int index = card*j;
            double xcomp1 = vals[noStep][index  ] ;
            double xcomp2 = vals[noStep][index+1] ;
            double ycomp1 = vals[noStep][index+2] ;
            double ycomp2 = vals[noStep][index+3] ;
            double zcomp1 = vals[noStep][index+4] ;
            double zcomp2 = vals[noStep][index+5] ;
            valLoc[j] = Math.sqrt( xcomp1*xcomp1 + xcomp2*xcomp2 +
                                   ycomp1*ycomp1 + ycomp2*ycomp2 +
                                   zcomp1*zcomp1 + zcomp2*zcomp2 ) ;
          }
        }
      }
      // For any card other than 1, 2, 3 or 6, every entry is left at zero.
      return valLoc;
  }

}// class Var
