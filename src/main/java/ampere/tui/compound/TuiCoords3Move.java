/*
 * Edits three two-coordinate points. Each point has its own group panel with a check box that
 * unlocks its two double fields, and a master check box enables the three groups. The panel
 * listens to its own four check boxes, and process recomputes which fields are enabled after each
 * change. Two column flags, set through enableFirstCoordinate and enableSecondCoordinate, can also
 * lock the first or second field of all three points at once. Callers read the choices and the
 * values back through the is...Selected and getCoord methods.
 */
package ampere.tui.compound;

import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiDouble;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;

public class TuiCoords3Move extends TuiPanel implements TuiComponentListener  {

    /**
     * Column flags that start true, so no column is locked until enableFirstCoordinate or
     * enableSecondCoordinate passes false; while a flag is false, process switches the matching
     * fields off at the end of every call.
     */
    boolean firstCoordinateAllowed = true;
    boolean secondCoordinateAllowed = true;
    TuiInteger tuiInteger;
    TuiBoolean tuiAllowMove;  // autoriser le déplacement
    /**
     * Group panels for points 1, 2 and 3 in that order, so each suffix is one higher than its
     * point; process switches all three from the master box.
     */
    TuiPanel scenePanel2;
    TuiPanel scenePanel3;
    TuiPanel scenePanel4;
    TuiBoolean tuiAllowCoord1; // autoriser la modification de la 1ere coordonnée
    TuiBoolean tuiAllowCoord2; // autoriser la modification de la 2eme coordonnée
    TuiBoolean tuiAllowCoord3; // autoriser la modification de la 3eme coordonnée
    /**
     * Le premier point.
     */
    TuiDouble tuiCoord11;
    /**
     * In each tuiCoordXY field, X is the point (group 1 to 3) and Y is the column: Y=1 fields
     * follow firstCoordinateAllowed and Y=2 fields follow secondCoordinateAllowed.
     */
    TuiDouble tuiCoord12;
    TuiDouble tuiCoord21;
    TuiDouble tuiCoord22;
    TuiDouble tuiCoord31;
    TuiDouble tuiCoord32;

    public TuiCoords3Move(String path, String name, String moveName,
            String allowMoveLabel, Boolean allowMove,
            String coord1Name, String allowCoord1Label, Boolean allowCoord1, 
                    String coord11Label, Double coord11, String coord12Label, Double coord12, 
            String coord2Name, String allowCoord2Label, Boolean allowCoord2, 
                    String coord21Label, Double coord21,  String coord22Label, Double coord22, 
            String coord3Name, String allowCoord3Label, Boolean allowCoord3, 
                    String coord31Label, Double coord31,  String coord32Label, Double coord32, 
            Double coordMin, Double coordMax, Double coordStep)
            throws TuiException {

        // The outer panel stacks vertically: the master box row comes first, then the groups for
        // points 1, 2 and 3 in that order.
        super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, moveName);

        TuiPanel booleanPanel = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "boleanPanel", "booleanPanel", "");
        this.addComponent(booleanPanel);

        // The master box gets this panel as listener, so toggling it calls process with
        // tuiAllowMove as source.
        tuiAllowMove = new TuiBoolean("b1", "b1", allowMoveLabel, allowMove);
        tuiAllowMove.addTuiComponentListener(this);
        tuiAllowMove.addTuiComponentListener(this);
        booleanPanel.addComponent(tuiAllowMove);

        // ---------------------------------------------------
        scenePanel2 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel2", "panel2", coord1Name);
        this.addComponent(scenePanel2);

        // This row holds only the group's check box and sits above the group's two fields.
        TuiPanel scenePanel21 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel21", "panel21", "");

        tuiAllowCoord1 = new TuiBoolean("b1", "b1", allowCoord1Label, allowCoord1);
        tuiAllowCoord1.addTuiComponentListener(this);
        scenePanel21.addComponent(tuiAllowCoord1);
        scenePanel2.addComponent(scenePanel21);

        // All six fields share coordMin, coordMax and coordStep, so every coordinate has the same
        // range and step.
        tuiCoord11 = new TuiDouble("d11", "d11", coord11Label, coord11, coordMin, coordMax, coordStep);
        scenePanel2.addComponent(tuiCoord11);

        tuiCoord12 = new TuiDouble("d12", "d12", coord12Label, coord12, coordMin, coordMax, coordStep);
        scenePanel2.addComponent(tuiCoord12);

        // ----------------------------------------------------        
        scenePanel3 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel3", "panel3", coord2Name);
        this.addComponent(scenePanel3);

        TuiPanel scenePanel31 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel31", "panel31", "");
        tuiAllowCoord2 = new TuiBoolean("b2", "b2", allowCoord2Label, allowCoord2);
        tuiAllowCoord2.addTuiComponentListener(this);
        scenePanel31.addComponent(tuiAllowCoord2);
        scenePanel3.addComponent(scenePanel31);

        tuiCoord21 = new TuiDouble("d21", "d21", coord21Label, coord21, coordMin, coordMax, coordStep);
        scenePanel3.addComponent(tuiCoord21);

        tuiCoord22 = new TuiDouble("d22", "d22", coord22Label, coord22, coordMin, coordMax, coordStep);
        scenePanel3.addComponent(tuiCoord22);

        // ---------------------------------------------------        
        
        scenePanel4 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel4", "panel4", coord3Name);
        this.addComponent(scenePanel4);

        TuiPanel scenePanel41 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel41", "panel41", "");

        tuiAllowCoord3 = new TuiBoolean("b3", "b3", allowCoord3Label, allowCoord3);
        tuiAllowCoord3.addTuiComponentListener(this);
        scenePanel41.addComponent(tuiAllowCoord3);
        scenePanel4.addComponent(scenePanel41);

        tuiCoord31 = new TuiDouble("d31", "d31", coord31Label, coord31, coordMin, coordMax, coordStep);
        scenePanel4.addComponent(tuiCoord31);

        tuiCoord32 = new TuiDouble("d32", "d32", coord32Label, coord32, coordMin, coordMax, coordStep);
        scenePanel4.addComponent(tuiCoord32);

        // Group panels and fields start as allowMove and the group boxes set them, once every
        // field is there.
        process(tuiAllowMove, null);
    }

    /**
     * Each reads its box live, since process keeps no copy of the box states.
     */
    public boolean isMovingSelected() { return tuiAllowMove.getBoolean(); }
    public boolean isMovingCoord1Selected() { return tuiAllowCoord1.getBoolean(); }
    public boolean isMovingCoord2Selected() { return tuiAllowCoord2.getBoolean(); }
    public boolean isMovingCoord3Selected() { return tuiAllowCoord3.getBoolean(); }
    
    /**
     * Stores the column flag for later process calls, then updates the first field of each point
     * at once. Example: with enable true, the master box checked, and boxes 1 and 3 checked but
     * box 2 not, tuiCoord11 and tuiCoord31 end enabled and tuiCoord21 ends disabled.
     */
    public void enableFirstCoordinate(boolean enable) { 
        firstCoordinateAllowed = enable;

        boolean allowMove = tuiAllowMove.getBoolean();
        boolean allowCoord1 = tuiAllowCoord1.getBoolean();
        boolean allowCoord2 = tuiAllowCoord2.getBoolean();
        boolean allowCoord3 = tuiAllowCoord3.getBoolean();
        
        // The requested state is set first and then forced off for any field whose master or group
        // box is unchecked; in the opposite order, enable=true would override the boxes.
        tuiCoord11.setEnabled(enable);     
        tuiCoord21.setEnabled(enable);     
        tuiCoord31.setEnabled(enable);     
        if (!allowMove || !allowCoord1) tuiCoord11.setEnabled(false);
        if (!allowMove || !allowCoord2) tuiCoord21.setEnabled(false);
        if (!allowMove || !allowCoord3) tuiCoord31.setEnabled(false);
    }

    /**
     * Works the same as enableFirstCoordinate, but for the second field of each point (tuiCoord12,
     * tuiCoord22, tuiCoord32), and it stores secondCoordinateAllowed.
     */
    public void enableSecondCoordinate(boolean enable) { 
        secondCoordinateAllowed = enable;

        boolean allowMove = tuiAllowMove.getBoolean();
        boolean allowCoord1 = tuiAllowCoord1.getBoolean();
        boolean allowCoord2 = tuiAllowCoord2.getBoolean();
        boolean allowCoord3 = tuiAllowCoord3.getBoolean();
        
        tuiCoord12.setEnabled(enable);     
        tuiCoord22.setEnabled(enable);     
        tuiCoord32.setEnabled(enable);     
        if (!allowMove || !allowCoord1) tuiCoord12.setEnabled(false);
        if (!allowMove || !allowCoord2) tuiCoord22.setEnabled(false);
        if (!allowMove || !allowCoord3) tuiCoord32.setEnabled(false);
    }
    
    /**
     * Values are returned whether or not the field is currently enabled.
     */
    public double getCoord11() { return tuiCoord11.getDouble(); }
    public double getCoord12() { return tuiCoord12.getDouble(); }
    public double getCoord21() { return tuiCoord21.getDouble(); }
    public double getCoord22() { return tuiCoord22.getDouble(); }
    public double getCoord31() { return tuiCoord31.getDouble(); }
    public double getCoord32() { return tuiCoord32.getDouble(); }


    /**
     * Met à jour l'activation des champs selon les cases cochées.
     * @param source
     * @param tuiEvent
     */
    @Override
    public void process(TuiComponent source, TuiEvent tuiEvent) {
   
        // All four boxes are read up front; each branch uses only the ones it needs, and tuiEvent
        // is never read, so the constructor can pass null.
        boolean allowMove = tuiAllowMove.getBoolean();
        boolean allowCoord1 = tuiAllowCoord1.getBoolean();
        boolean allowCoord2 = tuiAllowCoord2.getBoolean();
        boolean allowCoord3 = tuiAllowCoord3.getBoolean();
        

        // For the master box, each group panel takes the master state. Then single fields are
        // switched off where their group box or column flag forbids them. This branch switches no
        // single field on.
        if (source == tuiAllowMove) {

            scenePanel2.setEnabled(allowMove);
            scenePanel3.setEnabled(allowMove);
            scenePanel4.setEnabled(allowMove);

            if (!allowCoord1 || !firstCoordinateAllowed) tuiCoord11.setEnabled(false);
            if (!allowCoord1 || !secondCoordinateAllowed) tuiCoord12.setEnabled(false);
            if (!allowCoord2 || !firstCoordinateAllowed) tuiCoord21.setEnabled(false);
            if (!allowCoord2 || !secondCoordinateAllowed) tuiCoord22.setEnabled(false);
            if (!allowCoord3 || !firstCoordinateAllowed) tuiCoord31.setEnabled(false);
            if (!allowCoord3 || !secondCoordinateAllowed) tuiCoord32.setEnabled(false);

        } else if (source == tuiAllowCoord1) {
            
            // Group box 1 sets both of its fields to its own state; if a column flag is false, the
            // block below switches one of the two back off.
            tuiCoord11.setEnabled(allowCoord1);
            tuiCoord12.setEnabled(allowCoord1);
            
        } else if (source == tuiAllowCoord2) {

            tuiCoord21.setEnabled(allowCoord2);
            tuiCoord22.setEnabled(allowCoord2); 

        } else if (source == tuiAllowCoord3) {

            tuiCoord31.setEnabled(allowCoord3);
            tuiCoord32.setEnabled(allowCoord3); 
        }
            
        // This runs after every branch, whatever the source, so a false column flag wins within
        // the call. Example: with firstCoordinateAllowed false and box 2 just checked, tuiCoord21
        // and tuiCoord22 are enabled above, then tuiCoord21 is disabled here, which leaves only
        // tuiCoord22 editable.
        if (!firstCoordinateAllowed) {
            tuiCoord11.setEnabled(false);
            tuiCoord21.setEnabled(false);
            tuiCoord31.setEnabled(false);
        }

        if (!secondCoordinateAllowed) {
            tuiCoord12.setEnabled(false);
            tuiCoord22.setEnabled(false);
            tuiCoord32.setEnabled(false);
        }
    }

}
