/*
 * Combines a title label, a Swing slider and an optional formatted value label to edit a float
 * within [min, max]. The slider works in integer steps from 0 to nbSteps, with a linear mapping
 * each way. setValue turns a float into a step. Moving the slider turns the step back into a
 * value, records the change in normalized position, refreshes the label and notifies the listener.
 */
package ampere.util.desk;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SliderBar extends JPanel
{
	static final long serialVersionUID = 0;
	
    /** INSTANCIATION PARAMETERS */
    public static int NONE      = 0;
    public static int INTEGER   = 1;
    public static int FLOAT   	= 2;
    
    public static int HORIZONTAL   = 0;
    public static int VERTICAL   	 = 1;
    
    ChangeListener listener;
    
    int type = INTEGER;
    int intValue;
    float min;
    float max;
    float value;
    /**
     * Position of value normalized over [min, max]: 0 at min, 1 at max.
     */
    float alphaValue;
    /**
     * Change in normalized position from the latest slider event; getDeltaValue scales it back
     * into value units.
     */
    float deltaAlphaValue;
    int nbSteps;
    DecimalFormat valueFormat;
    JLabel jLabel2 = null;
    
    /** Creates new form sliderBar */
    public SliderBar(String title, String tips, ChangeListener listener, float value, float min, float max, int type, int nbSteps, int nbDigits)
    {
    	this.type = type;
        this.min = min;
        this.max = max;
        this.value = value;
        this.nbSteps = nbSteps;
        
        initComponents();
        
        // The slider minimum stays at JSlider's default 0, so the steps run from 0 to nbSteps.
        jSlider1.setMaximum(nbSteps);
        
        // The value label exists only when nbDigits is positive, and every label update checks
        // jLabel2 for that reason.
        if (nbDigits>0) 
        {
        	jLabel2 = new JLabel();
        	
        	// Numbers are formatted with the number conventions of the French locale.
        	valueFormat = (DecimalFormat)NumberFormat.getInstance(Locale.FRANCE);
        		        	
        	if (type == INTEGER)
        	{
	    		// Integer mode shows exactly nbDigits integer digits, so with nbDigits 3 the value
	    		// 7 appears as 007.
	    		valueFormat.setParseIntegerOnly(true);
	    		valueFormat.setMaximumFractionDigits(0);
	    			
	    		valueFormat.setMaximumIntegerDigits(nbDigits);
	    		valueFormat.setMinimumIntegerDigits(nbDigits);
        	}
        	else if (type == FLOAT)
        	{
        		//figure out the needed digits
	        	String minDisplay = String.valueOf(min);
        		// Integer digits are the index of '.' in the string forms of min and max, taking
        		// the larger, and the rest of nbDigits goes to the fraction: min 0.0, max 10.0 and
        		// nbDigits 4 give 2 integer and 2 fraction digits.
        		int min_int_dig = minDisplay.indexOf('.');
	        	    
	        	String maxDisplay = String.valueOf(max);
        		int max_int_dig = maxDisplay.indexOf('.');
        		
        		if (max_int_dig>min_int_dig) min_int_dig = max_int_dig;
        		
        		int frac_dig = 0;
        		if (nbDigits>min_int_dig) frac_dig = nbDigits - min_int_dig;
        		
	    		valueFormat.setMaximumIntegerDigits(min_int_dig);
	    		valueFormat.setMinimumIntegerDigits(min_int_dig);
	    		valueFormat.setMaximumFractionDigits(frac_dig);
	    		valueFormat.setMinimumFractionDigits(frac_dig);
			}
        	
        	add(jLabel2, BorderLayout.LINE_END);
        }
        
        setBorder(new EmptyBorder(new Insets(1, 10, 1, 10)));
        
        setOpaque(false);
        setToolTipText(tips);
        jLabel1.setText(title);
        // Runs before the listener is assigned, so any slider change fired during construction
        // notifies no one.
        setValue(value);
        
    	this.listener = listener;   
    }
    
    /**
     * Only HORIZONTAL gets the wide sizes, and any other value gets the tall ones.
     */
    public void setOrientation(int orientation)
    {
    	jSlider1.setOrientation(orientation);
    	if (orientation == HORIZONTAL)
    	{
    		jSlider1.setMaximumSize(new Dimension(100, 50));
    		jSlider1.setMinimumSize(new Dimension(50, 10));
    		jSlider1.setPreferredSize(new Dimension(100, 10));
    	}
    	else
    	{
    		jSlider1.setMaximumSize(new Dimension(50, 100));
    		jSlider1.setMinimumSize(new Dimension(10, 50));
    		jSlider1.setPreferredSize(new Dimension(10, 100));
    	}

    }
    
    public void setValue( float v)
    {
    	value = v;
    	// With min 0 and max 10, v 2.5 gives alphaValue 0.25.
    	alphaValue = (value-min)/(max-min);
    	setSliderValue(value);
    	if (jLabel2 != null) setTextFieldValue(value);
    }
    
    public void setSliderValue(float v)
    {
    	// The cast truncates toward zero: min 0, max 10, nbSteps 100 and v 2.57 give step 25. If
    	// the step changes, the slider event then resets value to the snapped 2.5 and notifies the
    	// listener.
    	intValue = (int)((v-min)/(max-min)*nbSteps);
    	jSlider1.setValue(intValue);
    }
    
    public void setTextFieldValue(float v)
    {
    	jLabel2.setText(valueFormat.format(v));
    }
    
    public float getValue()
    {
    	return value;
    }
    
    public float getDeltaValue()
    {
    	// Converts the last normalized change back to value units: a delta of 0.1 over [0, 10]
    	// gives 1.0.
    	return (max - min)*deltaAlphaValue;
    }
    
    public float getAlphaValue()
    {
    	return alphaValue;
    }
    
    public float getDeltaAlphaValue()
    {
    	return deltaAlphaValue;
    }
    
    public float getMin()
    {
    	return min;
    }
    
    public float getMax()
    {
    	return max;
    }
    
    public void setEnabled( boolean status ) 
    {
      jSlider1.setEnabled( status );
      // Moving to min also reaches the listener through the slider event whenever the step
      // changes.
      if (!status) setValue(min);
    }
    
    private JLabel jLabel1;
    private JSlider jSlider1;

    private void initComponents()
    {
        jLabel1 = new JLabel();
        jSlider1 = new JSlider();
        
        setBorder(BorderFactory.createEmptyBorder(1,10,1,10));
        setOpaque(false);
        setLayout(new BorderLayout());

        add(jLabel1, BorderLayout.LINE_START);

        jSlider1.setMaximumSize(new Dimension(200, 24));
        jSlider1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });

        add(jSlider1, BorderLayout.CENTER);
    }

    private void jSlider1StateChanged(ChangeEvent evt) 
    {
    	JSlider source = (JSlider)evt.getSource();
        // Maps the step back linearly, so step 25 of 100 over [0, 10] gives 2.5. The delta is
        // computed before alphaValue is overwritten, because it needs the old position.
        float newAlphaValue = (float)source.getValue()/(float)nbSteps;
    	value = min + (max - min)*newAlphaValue;
    	deltaAlphaValue = newAlphaValue - alphaValue;
    	alphaValue = newAlphaValue;
    	
    	if (jLabel2 != null) setTextFieldValue(value);
    	
    	if (listener != null) listener.stateChanged(new ChangeEvent(this));
    }
    
}
