/*
 * Builds a vertical panel holding a caption, a text field and a row of three 3D point editors, and
 * tracks which point editor last gained focus. The constructor registers the panel as focus
 * listener on each point editor and on nothing else, so focusHasGained stores one of those three
 * in the inherited focusComponent field. getFocusNumber, setPoint3f and getPoint3f then act on
 * that stored editor, while the numbered setters and getters always reach their own fixed editor
 * whatever has focus. Until a point editor first gains focus, getFocusNumber returns -1,
 * getPoint3f returns null and setPoint3f does nothing.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFinishedListener;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;
import ampere.util.primitives.Point3f_of;

/**
 * fonctionalité :
 * <p>
 * 3 point 3d et un texte sur une ligne
 * </p>
 */
public class TuiStringPoint3f3 extends TuiPanel implements TuiFocusListener
/*------------------------------------------------------------------------*/
{
    static final long serialVersionUID = 0;
    TuiString tuiString;
    TuiPoint3f tuiPoint3f1;
    TuiPoint3f tuiPoint3f2;
    TuiPoint3f tuiPoint3f3;
    public int i;
    public float f1, f2, f3, f4, f5, f6, f7, f8, f9;
    TuiFinishedListener tuiFinishedListener = null;

    public TuiStringPoint3f3(String path, String name, TuiFinishedListener tuiFinishedListener, String componentLabel,
            String sLabel, String string, int nbColumns,
            String fLabel1, Float f1, Float f2, Float f3,
            String fLabel2, Float f4, Float f5, Float f6,
            String fLabel3, Float f7, Float f8, Float f9,
            Float fMin, Float fMax, Float fPas) throws TuiException

    {
        // The page axis stacks the children top to bottom in the order they are added: caption
        // label, text field, then the row panel.
        super(PAGE_AXIS_BOX_PANEL, path, name, componentLabel);
        this.tuiFinishedListener = tuiFinishedListener;
        TuiLabel tuiLabel = new TuiLabel("l0", "l0", componentLabel);
        this.addComponent(tuiLabel);
        tuiString = new TuiString("s1", "s1", sLabel, string, nbColumns);
        this.addComponent(tuiString);
        // Panel pour les coordonnées du point 3f
        TuiPanel coordsPanel = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "coordspanel", "coordspanel", "");
        this.addComponent(coordsPanel);

        // All three editors share fMin, fMax and fPas; only the editor label and the three
        // coordinates differ, and each per-coordinate label is empty.
        tuiPoint3f1 = new TuiPoint3f("p1", fLabel1, "", f1, "", f2, "", f3, fMin, fMax, fPas);
        // Without this registration, focus on this editor would never reach focusHasGained, so
        // setPoint3f and getPoint3f could not target it.
        tuiPoint3f1.addTuiFocusListener(this);
        coordsPanel.addComponent(tuiPoint3f1);

        tuiPoint3f2 = new TuiPoint3f("p2", fLabel2, "", f4, "", f5, "", f6, fMin, fMax, fPas);
        tuiPoint3f2.addTuiFocusListener(this);
        coordsPanel.addComponent(tuiPoint3f2);

        tuiPoint3f3 = new TuiPoint3f("p3", fLabel3, "", f7, "", f8, "", f9, fMin, fMax, fPas);
        tuiPoint3f3.addTuiFocusListener(this);
        coordsPanel.addComponent(tuiPoint3f3);

    }

    @Override
    public void focusHasGained(TuiComponent focusComponent)
    /*----------------------------------------------------*/
    {
        // Keeps the latest focused editor; focusHasLost is empty, so the last focused point stays
        // the target even after focus moves elsewhere.
        this.focusComponent = focusComponent;
    }

    @Override
    public void focusHasLost(TuiComponent focusComponent)
    /*--------------------------------------------------*/
    {}

    public int getFocusNumber()
    /*-----------------------*/
    {
        // Compares references, giving 0, 1 or 2 for the first, second or third point editor, and
        // -1 when nothing has focus yet or focusComponent holds anything else.
        if (focusComponent == tuiPoint3f1) {
            return 0;
        }
        if (focusComponent == tuiPoint3f2) {
            return 1;
        }
        if (focusComponent == tuiPoint3f3) {
            return 2;
        }
        return -1;
    }

    public String getString()
    /*---------------------*/
    {
        return tuiString.getString();
    }

    public void setPoint3f1(Point3f_of point3f)
    /*---------------------------------------*/
    {
        tuiPoint3f1.setPoint3f(point3f);
    }

    public void setPoint3f2(Point3f_of point3f)
    /*---------------------------------------*/
    {
        tuiPoint3f2.setPoint3f(point3f);
    }

    public void setPoint3f3(Point3f_of point3f)
    /*---------------------------------------*/
    {
        tuiPoint3f3.setPoint3f(point3f);
    }

    public void setPoint3f(Point3f_of point3f)
    /*--------------------------------------*/
    {
        // The cast assumes focusComponent holds one of the point editors, which is what the focus
        // registrations in the constructor put there.
        if (focusComponent != null) {
            TuiPoint3f tui = (TuiPoint3f) focusComponent;
            tui.setPoint3f(point3f);
        }
    }

    public Point3f_of getPoint3f()
    /*--------------------------*/
    {
        // With a focused editor, returns that editor's point; before any focus, returns null
        // instead.
        if (focusComponent != null) {
            TuiPoint3f tui = (TuiPoint3f) focusComponent;
            return tui.getPoint3f();
        } else {
            return null;
        }
    }

    public Point3f_of getPoint3f1()
    /*----------------------------*/
    {
        return tuiPoint3f1.getPoint3f();
    }

    public Point3f_of getPoint3f2()
    /*----------------------------*/
    {
        return tuiPoint3f2.getPoint3f();
    }

    public Point3f_of getPoint3f3()
    /*----------------------------*/
    {
        return tuiPoint3f3.getPoint3f();
    }

} // fin classe TuiStringPoint3f3
/*========================*/
