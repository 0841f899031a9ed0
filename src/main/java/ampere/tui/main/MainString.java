package ampere.tui.main;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiStringAndGlue;

import javax.swing.JFrame;

public class MainString extends JFrame
/*----------------------------------------------*/
{
    static final long serialVersionUID = 0;
    TuiStringAndGlue string;

    /**
     *
     *  @param title : titre de la box
     *  @param panelLabel : nom du panel
     *  @param label : nom du string
     *  @param sValue : valeur du string
     *  @param nbColumns : nombre de colonnes pour le texte
     */
    public MainString(String title, String panelLabel, String label, String sValue, int nbColumns)
            throws TuiException
    /*--------------*/
    {
        // Unlike the other frames, this constructor passes TuiException on to the caller, and the
        // class has no main.
        initComponents();
        TuiDialog tuiDialog = new TuiDialog(this, true, title, "ok", "cancel");
        TuiPanel tuiPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", panelLabel);
        // panelLabel is given both to the outer panel and to the text component.
        string = new TuiStringAndGlue("s1", panelLabel, label, sValue, nbColumns);
        tuiPanel.addComponent(string);
        tuiDialog.show(tuiPanel);
    }

    /**
     * string is assigned before the dialog is shown, so this can be called as soon as construction
     * has finished.
     */
    public String getString()
    /*---------------------*/
    {
        return string.getString();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">                          
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setAlwaysOnTop(true);
        pack();
    }// </editor-fold>

} // fin class MainString
/*. . . . . . . . . . . . . . . . . . . . . . . . . . .*/
