/*
 * Puts a green Swing progress bar inside a transparent panel fixed at 100x10, with padding on both
 * sides; callers only set its position.
 */
package ampere.util.desk;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class ProgressBar extends JPanel {
	
	static final long serialVersionUID = 0;

    /** Creates new form ProgressBar */
    public ProgressBar() {
        initComponents();
    }
    
    
    public void setValue( int pos ) {
    	jProgressBar1.setValue(pos);
    }
    
    /**
     * Disabling resets the bar to 0, and enabling leaves the value as it is.
     */
    public void setEnabled( boolean status ) {
      if ( !status )  setValue(0);     
    }

    private JProgressBar jProgressBar1;

    private void initComponents() {
        jProgressBar1 = new JProgressBar();

        setLayout(new BorderLayout());

        // Ten pixels of padding left and right, one pixel above and below.
        setBorder(new EmptyBorder(new Insets(1, 10, 1, 10)));
        setMaximumSize(new Dimension(100, 10));
        setMinimumSize(new Dimension(100, 10));
        setOpaque(false);
        setPreferredSize(new Dimension(100, 10));
        jProgressBar1.setForeground(new Color(0, 255, 0));
        jProgressBar1.setPreferredSize(new Dimension(20, 16));
        add(jProgressBar1, BorderLayout.CENTER);

    }
    
}
