/*
 * Builds a vertical panel for moving two points. It holds a master allow-move checkbox, then one
 * sub-panel per point with its own checkbox and two double fields, and all four fields share
 * coordMin, coordMax and coordStep. Whether a double field is enabled depends on three things: the
 * master checkbox, its point's checkbox, and a position flag set from outside through
 * enableFirstCoordinate or enableSecondCoordinate. process reacts to the three checkboxes, while
 * the two enable methods recompute their own fields directly, so the final state depends on which
 * of these ran last.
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

public class TuiCoords2Move extends TuiPanel implements TuiComponentListener {

  /**
   * Both position flags start true. firstCoordinateAllowed masks tuiCoord11 and tuiCoord21, and
   * secondCoordinateAllowed masks tuiCoord12 and tuiCoord22, across both points.
   */
  boolean firstCoordinateAllowed=true;
  boolean secondCoordinateAllowed=true;

  TuiPanel scenePanel2;
  TuiPanel scenePanel3;

  TuiInteger tuiInteger;
  TuiBoolean tuiAllowMove,tuiAllowCoord1,tuiAllowCoord2;
  /**
   * The first digit is the point (panel2 or panel3), and the second digit is the position within
   * that point.
   */
  TuiDouble tuiCoord11,tuiCoord12,tuiCoord21,tuiCoord22;

  public TuiCoords2Move(String path,String name,String moveName,
                        String allowMoveLabel,Boolean allowMove,
                        String coord1Name,String allowCoord1Label,Boolean allowCoord1,
                        String coord11Label,Double coord11,String coord12Label,Double coord12,
                        String coord2Name, String allowCoord2Label,Boolean allowCoord2,
                        String coord21Label,Double coord21,String coord22Label,Double coord22,
                        Double coordMin,Double coordMax,Double coordStep) throws TuiException
  {


    super(TuiComponent.PAGE_AXIS_BOX_PANEL,path,name,moveName);

    TuiPanel booleanPanel=new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,"boleanPanel","boleanPanel","");
    addComponent(booleanPanel);
    tuiAllowMove=new TuiBoolean("b1","b1",allowMoveLabel,allowMove);
    tuiAllowMove.addTuiComponentListener(this);
    booleanPanel.addComponent(tuiAllowMove);

    // first coordinate
    scenePanel2 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel2","panel2", coord1Name);
    addComponent(scenePanel2);

    TuiPanel scenePanel21 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,"panel21","panel21", "");
    tuiAllowCoord1 = new TuiBoolean("b1", "b1", allowCoord1Label, allowCoord1);
    tuiAllowCoord1.addTuiComponentListener(this);
    scenePanel21.addComponent(tuiAllowCoord1);
    scenePanel2.addComponent(scenePanel21);

    tuiCoord11 = new TuiDouble("d11", "d11", coord11Label, coord11,
                               coordMin, coordMax, coordStep);
    scenePanel2.addComponent(tuiCoord11);
    tuiCoord12 = new TuiDouble("d12", "d12", coord12Label, coord12,
                               coordMin, coordMax, coordStep);
    scenePanel2.addComponent(tuiCoord12);

// second coordinate
    scenePanel3 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel3","panel3", coord2Name);
    addComponent(scenePanel3);

    TuiPanel scenePanel31 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,"panel31","panel31", "");
    tuiAllowCoord2 = new TuiBoolean("b2", "b2", allowCoord2Label, allowCoord2);
    tuiAllowCoord2.addTuiComponentListener(this);
    scenePanel31.addComponent(tuiAllowCoord2);
    scenePanel3.addComponent(scenePanel31);

    tuiCoord21 = new TuiDouble("d21", "d21", coord21Label, coord21,
                               coordMin, coordMax, coordStep);
    scenePanel3.addComponent(tuiCoord21);
    tuiCoord22 = new TuiDouble("d22", "d22", coord22Label, coord22,
                               coordMin, coordMax, coordStep);
    scenePanel3.addComponent(tuiCoord22);

    // The initial state follows allowMove and the point checkboxes, as process sets them on later
    // toggles, once every field is there.
    process(tuiAllowMove, null);
}

  public boolean isMovingSelected()
{
return tuiAllowMove.getBoolean();
}

  public boolean isMovingCoord1Selected()
{
return tuiAllowCoord1.getBoolean();
}


 public boolean isMovingCoord2Selected()
{
return tuiAllowCoord2.getBoolean();
}

  /**
   * Stores the flag for later events, sets the first field of each point to en, then switches off
   * any field whose point checkbox or the master checkbox is unticked. For example, with en true,
   * move ticked, point 1 ticked and point 2 unticked, tuiCoord11 ends enabled and tuiCoord21
   * disabled. The panels are left untouched.
   */
  public void enableFirstCoordinate(boolean en)
  {
  firstCoordinateAllowed=en;
  boolean move_is_allowed=tuiAllowMove.getBoolean();
  boolean allow_coord1=tuiAllowCoord1.getBoolean();
  boolean allow_coord2=tuiAllowCoord2.getBoolean();
  tuiCoord11.setEnabled(en);
  tuiCoord21.setEnabled(en);
  if (!move_is_allowed|| !allow_coord1) tuiCoord11.setEnabled(false);
  if (!move_is_allowed|| !allow_coord2) tuiCoord21.setEnabled(false);
  }

  /**
   * Works like enableFirstCoordinate, but for the second field of each point (tuiCoord12 and
   * tuiCoord22) and the secondCoordinateAllowed flag.
   */
  public void enableSecondCoordinate(boolean en)
  {
  secondCoordinateAllowed=en;
  boolean move_is_allowed=tuiAllowMove.getBoolean();
  boolean allow_coord1=tuiAllowCoord1.getBoolean();
  boolean allow_coord2=tuiAllowCoord2.getBoolean();
  tuiCoord12.setEnabled(en);
  tuiCoord22.setEnabled(en);
  if (!move_is_allowed|| !allow_coord1) tuiCoord12.setEnabled(false);
  if (!move_is_allowed|| !allow_coord2) tuiCoord22.setEnabled(false);
  }

  public double getCoord11()
{
return tuiCoord11.getDouble();
}

public double getCoord12()
{
return tuiCoord12.getDouble();
}


public double getCoord21()
{
return tuiCoord21.getDouble();
}

  public double getCoord22()
{
return tuiCoord22.getDouble();
}

public void  process(TuiComponent source,TuiEvent tuiEvent)
{
boolean move_is_allowed=tuiAllowMove.getBoolean();
boolean allow_coord1=tuiAllowCoord1.getBoolean();
boolean allow_coord2=tuiAllowCoord2.getBoolean();
// Toggling the master checkbox enables or disables both point panels. In this branch, individual
// fields are only ever switched off, where their point checkbox or position flag forbids them, and
// never switched on.
if (source==tuiAllowMove)
   {
   scenePanel2.setEnabled(move_is_allowed);
   scenePanel3.setEnabled(move_is_allowed);

   if (!allow_coord1 ||!firstCoordinateAllowed)   tuiCoord11.setEnabled(false);
   if (!allow_coord1 ||!secondCoordinateAllowed) tuiCoord12.setEnabled(false);
   if (!allow_coord2 ||!firstCoordinateAllowed)   tuiCoord21.setEnabled(false);
   if (!allow_coord2 ||!secondCoordinateAllowed) tuiCoord22.setEnabled(false);
   }

else if (source==tuiAllowCoord1)
   {
   tuiCoord11.setEnabled(allow_coord1);
   tuiCoord12.setEnabled(allow_coord1);
   }

else if (source==tuiAllowCoord2)
   {
   tuiCoord21.setEnabled(allow_coord2);
   tuiCoord22.setEnabled(allow_coord2);
   }
// This runs after every branch, whatever the source, so the position flags always decide the final
// state of the fields.
if (!firstCoordinateAllowed )
{
   tuiCoord11.setEnabled(false);
   tuiCoord21.setEnabled(false);
}  
// With secondCoordinateAllowed false, ticking point 1 enables tuiCoord11 and tuiCoord12 above,
// then this block turns tuiCoord12 back off, leaving only tuiCoord11 usable.
if (!  secondCoordinateAllowed)  
{
   tuiCoord12.setEnabled(false);
   tuiCoord22.setEnabled(false);
}

}

}
