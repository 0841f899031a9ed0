/*
 * Describes one result variable (name, unit, kind, frequency, time steps, limits) and turns the
 * raw rows given by its DataLoader2 into one value per node. The constructors and update size the
 * per-node buffer from the loader's node count, and mergeMinMax folds another descriptor's limits
 * into this one. getResult reads the rows of the step chosen by setStep. It reduces them to a
 * magnitude or hands them to the enabled Formule, can rotate complex data by a phase for frequency
 * animation, and can apply an absolute value. It returns two field arrays that each later call
 * overwrites in place.
 */
package ampere.util.calcul;

import javax.vecmath.Tuple2f;
import javax.vecmath.Vector2f;

public class VarDescriptor{
	public String name;
	public String comment;
	public String unit;
	/**
	 * The absolute value of type is the number of rows per time step that getResult reads (4 is
	 * also handled, as two complex values). A negative type makes isTimeDependant true.
	 */
	public int type;				//-1=scalaire style nodal
									//1=scalaire style elementaire
									//-2=Vectoriel style nodal
									//2=Vectoriel style elementaire
									//-3=Tensoriel symetrique style nodal
									//3=Tensoriel symetrique style elementaire
									//-6=Tensoriel antisymetrique style nodal
									//6=Tensoriel antisymetrique style elementaire
	public double freq;             //0:cc sino en Hertz.
	public double[] temps;
	/**
	 * A formula given to a constructor or adopted by mergeMinMax is not used by getResult until
	 * setFormule sets formuleEnabled.
	 */
	public Formule formule=null;
	public Deformation deformation=null;

	//la signature des methodes abs et min suit les choix de l'utilisateur
	public boolean minMaxAuto=false;	
	public float valMin;				//valMin et valMax sont les valeurs limites du materiau
	public float valMax;
	public float valMinUsed;			//valeurs min et max effectivement utilisees
	public float valMaxUsed;
	public boolean valAbs=false;
	public boolean freqAnim=false;
	public boolean tempAnim=false;
	public boolean formuleEnabled=false;			//une formule a ete choisie, mais c'est ou non cette formule qui est utilisee
	public DataLoader2 dataLoader;	//modalite des DataLoader2 d'origine
	/**
	 * Indices 0 and 1 hold the display limits (valMinUsed/valMaxUsed) and indices 2 and 3 hold the
	 * min and max of the values computed for the current step.
	 */
	float[] minMaxLoc=new float[4];
	/**
	 * One value per node, sized from nbNodes; getResult refills it on every call.
	 */
	float[] valLoc;
	int nbNodes=0;
	boolean reinitialised;
	public boolean updated=false;  //si on ajoute une variable dont la dummy Variable existe deja dans la liste, la dummyVar est marquee updated, afin qu'elle ne soit pas efface dans la liste
	public VarDescriptor(String name, String comment, String unit, int type, DataLoader2 dataLoader, float valMin, float valMax){
		this(name, comment, unit, type, 0, null, null, dataLoader, valMin, valMax);
	}
	public VarDescriptor(String name, String comment, String unit, int type, double[] temps, DataLoader2 dataLoader, float valMin, float valMax){
		this(name, comment, unit, type, 0, temps, null, dataLoader, valMin, valMax);
	}
	public VarDescriptor(String name, String comment, String unit, int type, double freq, DataLoader2 dataLoader, float valMin, float valMax){
		this(name, comment, unit, type, freq, null, null, dataLoader, valMin, valMax);
	}
	public VarDescriptor(String name, String comment, String unit, int type, double[] temps, double freq, DataLoader2 dataLoader, float valMin, float valMax){
		this(name, comment, unit, type, freq, temps, null, dataLoader, valMin, valMax);
	}
	public VarDescriptor(String name, String comment, String unit, int type, double freq, Formule formule, float valMin, float valMax){
		this(name, comment, unit, type, freq, null, formule, null, valMin, valMax);
	}
	/**
	 * temps is copied, so later changes to the caller's array do not reach this descriptor.
	 * Without a loader, nbNodes stays 0 and valLoc is empty.
	 */
	public VarDescriptor(String name, String comment, String unit, int type, double freq, double[] temps, Formule formule, DataLoader2 dataLoader, float valMin, float valMax){
		this.name=name;
		this.comment=comment;
		this.unit=unit;
		this.type=type;
		this.freq=freq;
		this.formule=formule;
		this.valMin=valMin;
		this.valMax=valMax;
		this.dataLoader=dataLoader;
		if(temps!=null){
			this.temps=new double[temps.length];
			System.arraycopy(temps, 0, this.temps, 0, temps.length);
		}
		valMinUsed=valMin;
		valMaxUsed=valMax;
		if(dataLoader!=null) nbNodes=dataLoader.getNbNodes();
		valLoc=new float[nbNodes];
	}
	public VarDescriptor getClone(){
		//Seulement une partie des champs est copiee
		return new VarDescriptor(name,comment,unit,type,freq,formule,valMin,valMax);
	}
	public void update(DataLoader2 dataLoader,float valMin, float valMax){
		this.valMin=valMin;
		this.valMax=valMax;
		this.dataLoader=dataLoader;
		// The node count follows the new loader, as in the constructor.
		nbNodes=dataLoader!=null ? dataLoader.getNbNodes() : 0;
		valLoc=new float[nbNodes];
		updated=true;
	}
	
	/**
	 * Outside reinitialisation the limits only widen: this [0,10] merged with [-2,5] gives
	 * [-2,10]. valMinUsed and valMaxUsed are not touched.
	 */
	public void mergeMinMax(VarDescriptor varDescriptor){
		// After reinitialisation (VarDatas.reinit() on this descriptor's data) the incoming limits
		// replace the current ones instead of widening them, and this happens for one merge only.
		if(dataLoader instanceof VarDatas && ((VarDatas)dataLoader).reinitialised) {
			reinitialised=true;
			((VarDatas)dataLoader).reinitialised=false;
		}
		if(reinitialised) {
			valMin=varDescriptor.valMin;
			valMax=varDescriptor.valMax;
		} else {
			if(varDescriptor.valMin<valMin) valMin=varDescriptor.valMin;
			if(varDescriptor.valMax>valMax) valMax=varDescriptor.valMax;
		}
		// The loader merge is told whether this merge replaces or widens, so its data follows the
		// same rule as the limits.
		if(dataLoader!=null && varDescriptor.dataLoader!=null) dataLoader.mergeMinMax(varDescriptor.dataLoader,reinitialised);
		if(formule==null && varDescriptor.formule!=null){
			formule=varDescriptor.formule;		//une nouvelle formule est apparue
		}
		// The flag is cleared so that the next merge widens again.
		if(reinitialised) reinitialised=false;
	}
	/**
	 * Picks the first step whose midpoint with the next time reaches pasDeTemps, otherwise the
	 * last step. With temps {0,1,2,4}, 1.4 gives step 1 (midpoint 1.5) and 5 gives step 3. temps
	 * must be non-null.
	 */
	public int computeNoPasDeTemps(double pasDeTemps){
		int noPasDeTemps=0;
		for(int i=0;i<temps.length;i++){
			if(i==temps.length-1){
				//on se place sur le dernier le plus grand
				noPasDeTemps=temps.length-1;
				break;
			}
			double temps1=(temps[i]+temps[i+1])/2;
			if(temps1>=pasDeTemps){
				noPasDeTemps=i;
				break;
			}
		}
		return noPasDeTemps;
	}

	/**
	 * Returns 0 when the variable has no time array.
	 */
	public double getMinStepTime(){
		double time=0;
		if(temps!=null) time=temps[0];
		return time;
	}
	public double getMaxStepTime(){
		double time=0;
		if(temps!=null) time=temps[temps.length-1];
		return time;
	}
	
	private int step=0;
	public int getStep(){
		return step;
	}
	public void setStep(int step){
		this.step=step;
	}
	public double getFreq(){
		return freq;
	}
	public boolean isTimeDependant(){
		if(type<0 || temps!=null) return true;
		else return false;
	}
	/**
	 * With valAbs, negative limits are flipped before ordering, and a max below the min pulls the
	 * min down. For example, -5 and 3 become 5 and 3, so the result is (3,3).
	 */
	public Tuple2f getMinMax(){
		float valMinLoc=valMinUsed;
		float valMaxLoc=valMaxUsed;
		if(valAbs){
			if(valMinLoc<0) valMinLoc=-valMinLoc;
			if(valMaxLoc<0) valMaxLoc=-valMaxLoc;
		}
		if(valMaxLoc<valMinLoc) valMinLoc=valMaxLoc;//si valMax<valMin, on decide valMin=valMax
		return new Vector2f(valMinLoc,valMaxLoc);
	}
	public void setMinMax(float valMin,float valMax){
		valMinUsed=valMin;
		valMaxUsed=valMax;
	}
	public void _setMinMaxAuto(boolean minMaxAuto){
		this.minMaxAuto=minMaxAuto;
	}
	public boolean isMinMaxAuto(){
		return minMaxAuto;
	}

	public boolean isFormule(){
		return formuleEnabled;
	}
	public Formule getFormule(){
		return formule;
	}
	public void setFormule(Formule formule){
		this.formule=formule;
		if(formule!=null) formuleEnabled=true;
		else formuleEnabled=false;
	}
	public void setDeformation(Deformation deformation){
		this.deformation=deformation;
	}
	public Deformation getDeformation(){
		return deformation;
	}
	public boolean isValAbs(){
		return valAbs;
	}
	public void setValAbs(boolean valAbs){
		this.valAbs=valAbs;
	}
	public void _setFreqAnim(boolean freqAnim){
		this.freqAnim=freqAnim;
	}
	public boolean isFreqAnim(){
		return freqAnim;	
	}


	public void _setTempAnim(boolean tempAnim){
		this.tempAnim=tempAnim;
	}
	public boolean isTempAnim(){
		return tempAnim;	
	}
	/**
	 * freqEnabled and freqAnim must both be true for the cos/sin phase to apply. Otherwise coswt=1
	 * and sinwt=0 leave the values as they are.
	 */
	public float[][] getResult(boolean freqEnabled, double freq_value,double freq_time){
		float result[][]=new float[2][];
		int noStep=getStep();
		// Rows are grouped per time step: step s uses rows |type|*s to |type|*s+|type|-1, and each
		// row is indexed by node.
		float[][] tabValObj=dataLoader.getValues();
		if(tabValObj!=null){
		
			float coswt=1;							//un instant T eventuel
			float sinwt=0;
			double pulse=2*Math.PI*freq_value;
			// A descriptor with its own frequency scales freq_time by it instead of using
			// freq_value. freq 50 with freq_time 0.005 gives pulse π/2, so cos 0 and sin 1.
			if(this.freq!=0) pulse=2*Math.PI*freq_time*this.freq;
			if(freqEnabled){
				if(freqAnim){
					coswt=(float)Math.cos(pulse);
					sinwt=(float)Math.sin(pulse);
				}
			}
			if(formuleEnabled){
				minMaxLoc[0]=valMinUsed;
				minMaxLoc[1]=valMaxUsed;
				// For type -3 at step 2 the formula receives row indices 6 and 9.
				int card=Math.abs(type);
				int index0=card*noStep;
				int index1=index0+card;
				formule.compute(tabValObj,index0,index1,valLoc,minMaxLoc,freqAnim,pulse,freqEnabled);
			} else if(type==1 || type==-1){
				minMaxLoc[0]=valMinUsed;
				minMaxLoc[1]=valMaxUsed;
				for(int j=0;j<nbNodes;j++){
					valLoc[j]=tabValObj[noStep][j];
				}
				minMaxLoc[2]=Calcul.minFloat(valLoc);
				minMaxLoc[3]=Calcul.maxFloat(valLoc);
				if(freqAnim && freqEnabled){
					for(int j=0;j<nbNodes;j++){
						valLoc[j]=valLoc[j]*coswt;
					}
				}
			} else if(type==2 || type==-2){
				int noTab=2*noStep;
				minMaxLoc[0]=valMinUsed;
				minMaxLoc[1]=valMaxUsed;
				// The magnitude of a complex value (real row, imaginary row) is computed before
				// animation, so indices 2 and 3 keep the non-negative modulus range.
				for(int j=0;j<nbNodes;j++){
					valLoc[j]=(float)Math.sqrt(tabValObj[noTab][j]*tabValObj[noTab][j]+tabValObj[noTab+1][j]*tabValObj[noTab+1][j]);
				}
				minMaxLoc[2]=Calcul.minFloat(valLoc);
				minMaxLoc[3]=Calcul.maxFloat(valLoc);
				if(freqAnim && freqEnabled){
					for(int j=0;j<nbNodes;j++){
						// When animating, the value becomes the real part of the complex value
						// times e^{i·pulse}, which can be negative.
						valLoc[j]=tabValObj[noTab][j]*coswt-tabValObj[noTab+1][j]*sinwt;
					}
					// The animated value swings between plus and minus the modulus, so both ranges
					// are made symmetric about zero.
					minMaxLoc[0]=-minMaxLoc[1];
					minMaxLoc[2]=-minMaxLoc[3];
				}
			} else if(type==3|| type==-3){
				int noTab=3*noStep;
				minMaxLoc[0]=valMinUsed;
				minMaxLoc[1]=valMaxUsed;
				for(int j=0;j<nbNodes;j++){
					float xcomp=tabValObj[noTab+0][j];
					float ycomp=tabValObj[noTab+1][j];
					float zcomp=tabValObj[noTab+2][j];
					valLoc[j]=(float)Math.sqrt(xcomp*xcomp+ycomp*ycomp+zcomp*zcomp);
				}
				minMaxLoc[2]=Calcul.minFloat(valLoc);
				minMaxLoc[3]=Calcul.maxFloat(valLoc);
				if(freqAnim && freqEnabled){
					for(int j=0;j<nbNodes;j++){
						valLoc[j]=valLoc[j]*coswt;
					}
					minMaxLoc[0]=-minMaxLoc[1];
					minMaxLoc[2]=-minMaxLoc[3];
				}
			} else if(type==4|| type==-4){  //moyenne de deux valeurs complexes (reel, imaginaire)
				float coef1=0.5f;
				float coef2=0.5f;
				int noTab=4*noStep;
				minMaxLoc[0]=valMinUsed;
				minMaxLoc[1]=valMaxUsed;
				for(int j=0;j<nbNodes;j++){
					// Each complex value has weight 0.5, so rows (r0,i0,r1,i1) give the modulus of
					// ((r0+r1)/2, (i0+i1)/2).
					float pReel=coef1*tabValObj[noTab][j]+coef2*tabValObj[noTab+2][j];
					float pImag=coef1*tabValObj[noTab+1][j]+coef2*tabValObj[noTab+3][j];
					valLoc[j]=(float)Math.sqrt(pReel*pReel+pImag*pImag);
				}
				minMaxLoc[2]=Calcul.minFloat(valLoc);
				minMaxLoc[3]=Calcul.maxFloat(valLoc);
				if(freqAnim && freqEnabled){
					for(int j=0;j<nbNodes;j++){
						valLoc[j]=coef1*(tabValObj[noTab][j]*coswt-tabValObj[noTab+1][j]*sinwt)+coef2*(tabValObj[noTab+2][j]*coswt-tabValObj[noTab+3][j]*sinwt);
					}
					minMaxLoc[0]=-minMaxLoc[1];
					minMaxLoc[2]=-minMaxLoc[3];
				}
			} else if(type==6|| type==-6){
				int noTab=6*noStep;
				minMaxLoc[0]=valMinUsed;
				minMaxLoc[1]=valMaxUsed;
				for(int j=0;j<nbNodes;j++){
					// Three complex components (real, imaginary pairs) are reduced to the norm of
					// the complex vector. The animated branch below keeps a non-negative norm, so
					// the ranges are not mirrored.
					float xcomp=tabValObj[noTab+0][j]*tabValObj[noTab+0][j]+tabValObj[noTab+1][j]*tabValObj[noTab+1][j];
					float ycomp=tabValObj[noTab+2][j]*tabValObj[noTab+2][j]+tabValObj[noTab+3][j]*tabValObj[noTab+3][j];
					float zcomp=tabValObj[noTab+4][j]*tabValObj[noTab+4][j]+tabValObj[noTab+5][j]*tabValObj[noTab+5][j];
					valLoc[j]=(float)Math.sqrt(xcomp+ycomp+zcomp);
				}
				minMaxLoc[2]=Calcul.minFloat(valLoc);
				minMaxLoc[3]=Calcul.maxFloat(valLoc);
				if(freqAnim && freqEnabled){
					for(int j=0;j<nbNodes;j++){
						float xcomp=tabValObj[noTab+0][j]*coswt-tabValObj[noTab+1][j]*sinwt;
						float ycomp=tabValObj[noTab+2][j]*coswt-tabValObj[noTab+3][j]*sinwt;
						float zcomp=tabValObj[noTab+4][j]*coswt-tabValObj[noTab+5][j]*sinwt;
						valLoc[j]=(float)Math.sqrt(xcomp*xcomp+ycomp*ycomp+zcomp*zcomp);
					}
				}
			}
			// Each negative bound is flipped and the lower bound is then set to 0. For example,
			// [-4,2] becomes [0,4].
			if(valAbs){	//on s'occupe de la valeur absolue
				for(int j=0;j<valLoc.length;j++){
					if(valLoc[j]<0) valLoc[j]=-valLoc[j];
				}
				if(minMaxLoc[0]<0) minMaxLoc[0]=-minMaxLoc[0];
				if(minMaxLoc[1]<0) minMaxLoc[1]=-minMaxLoc[1];
				if(minMaxLoc[0]>minMaxLoc[1]) minMaxLoc[1]=minMaxLoc[0];
				minMaxLoc[0]=0;
				//idem avec min et max dans [2] et [3]
				if(minMaxLoc[2]<0) minMaxLoc[2]=-minMaxLoc[2];
				if(minMaxLoc[3]<0) minMaxLoc[3]=-minMaxLoc[3];
				if(minMaxLoc[2]>minMaxLoc[3]) minMaxLoc[3]=minMaxLoc[2];
				minMaxLoc[2]=0;
			}
		}
		// Both entries are this descriptor's own arrays, so a caller must copy them before the
		// next getResult call if it needs to keep them.
		result[0]=valLoc;
		result[1]=minMaxLoc;
		return result;
	}
}
