package ampere.util.desk;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

/**
 * Bouton pour une boutonbar
 */
public class DefaultButton extends JButton implements MouseListener, ActionListener {

  static final long serialVersionUID = 0;

  // attributs de classe - utilise pour type
  /**
   * Button kinds accepted as _type.
   */
  public static int PUSH = 0;
  public static int TOGGLE = 1;
  public static int PUSH_CONTINUE = 2;
  public static int PUSH_CLICK = 3;
  /**
   * Event ids sent to the listener, separate from the kinds above even where the numbers match.
   */
  public static int SET = 0;
  public static int START = 1;
  public static int STOP = 2;
  /**
   * Milliseconds: the double-click window, and the hold delay before a continuing press starts.
   */
  public static int DOUBLE_CLICK_TIME = 200;
  public static int CONTINUE_TIME = 400;

  // attributs (de classe)
  int type;
  String command;

  ActionListener actionListener;

  private Timer timer1, timer2;

  int idButton;

  boolean selected = false;

  /**
   * @param fond - icone normale
   * @param pressed - icone pressed, utilisee aussi quand le bouton est selected
   * @param rollover - icone affichee lors du rollover
   * @param toolTip - cette chaine apparait quand la souris est sur le bouton (tape null pour le retirer)
   * @param _command - cette chaine est envoyee au listener comme commande
   * @param _type - 0=DefaultButton.PUSH - 1=DefaultButton.TOGGLE - 2=DefaultButton.PUSH_CONTINUE -
   *        3=DefaultButton.PUSH_CLICK
   * @param _actionListener - reference de l'ActionListener
   */
  public DefaultButton(ImageIcon fond, ImageIcon pressed, ImageIcon rollover, String toolTip,
      String _command, int _type, ActionListener _actionListener) {

    type = _type;
    command = _command;
    actionListener = _actionListener;

    // Both timers fire once and report to this button's actionPerformed; only timer2 is handled
    // there.
    timer1 = new Timer(DOUBLE_CLICK_TIME, this);
    timer1.setRepeats(false);
    timer2 = new Timer(CONTINUE_TIME, this);
    timer2.setRepeats(false);

    // set du bouton
    setActionCommand(_command);
    setLayout(new BorderLayout());
    setIcon(fond);
    if (pressed != null) {
      setPressedIcon(pressed);
      // A selected button looks pressed.
      setSelectedIcon(pressed);
      // pour qu'il reste ecraser lors du rollover
      setRolloverSelectedIcon(pressed);
    }
    if (rollover != null) setRolloverIcon(rollover);
    setToolTipText(toolTip);
    setContentAreaFilled(false);
    setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
    setBorderPainted(false);
    // gere les bords
    setMargin(new Insets(0, 2, 0, 2));

    // Behaviour comes from mouse presses and releases. The listener gets the command, an id of
    // SET, START or STOP, and the mouse button number as modifiers.
    addMouseListener(this);
  }

  @Override
  public void mouseClicked(MouseEvent e) {}

  @Override
  public void mousePressed(MouseEvent e) {
    // Presses on a disabled button are ignored; releases are not.
    if (!isEnabled()) return;

    // quel bouton de la souris
    if ((e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) {
      idButton = 1;
    }
    else if ((e.getModifiers() & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK) {
      idButton = 2;
    }
    else if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
      idButton = 3;
    }

    // PUSH BUTTON
    if (type == PUSH) {
      // notify QUID
      actionListener.actionPerformed(new ActionEvent(this, SET, command, idButton));
    }
    // TOGGLE BUTTON
    else if (type == TOGGLE) {
      // The flag flips before notifying: becoming selected sends START, leaving sends STOP.
      if (selected) {
        setSelected(false);
        actionListener.actionPerformed(new ActionEvent(this, STOP, command, idButton));
      }
      else {
        setSelected(true);
        actionListener.actionPerformed(new ActionEvent(this, START, command, idButton));
      }
    }
    // PUSH AND CONTINUE BUTTON
    else if (type == PUSH_CONTINUE) {
      // notify QUID
      actionListener.actionPerformed(new ActionEvent(this, SET, command, idButton));
      // timer pour passer en mode continu
      timer2.start();
    }
    // PUSH ON AND OFF BUTTON
    else if (type == PUSH_CLICK) {
      // Le bouton passe ON->OFF ou OFF->Timer, cela permet de gerer le
      // double click
      if (selected) {
        setSelected(false);
        actionListener.actionPerformed(new ActionEvent(this, STOP, command, idButton));
      }
      else {
        actionListener.actionPerformed(new ActionEvent(this, SET, command, idButton));
      }
      // A press within DOUBLE_CLICK_TIME of the previous one leaves the button selected and sends
      // STOP after the event above.
      if (timer1.isRunning()) { // double click
        timer1.stop();

        // on force le bouton a rester enfonce
        setSelected(true);
        // notifier Listener que le bouton est rester enfonce
        actionListener.actionPerformed(new ActionEvent(this, STOP, command, idButton));
      }
      // Each press restarts the double-click window.
      timer1.start();
    }
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    // Stopping timer2 means a press released before CONTINUE_TIME never sends START; STOP is sent
    // on every release.
    if (type == PUSH_CONTINUE) {
      // le bouton est relache, on stop le timer pour ne pas redemmarer le
      // continuer,
      // si il continuait, cela signifie qu'on n'a pas atteint le temps pour
      // continuer
      timer2.stop();
      setSelected(false);
      // notifier QUID que le bouton est relache
      actionListener.actionPerformed(new ActionEvent(this, STOP, command, idButton));

    }
  }

  public boolean getSelected() {
    return selected;
  }

  /**
   * Keeps the flag read by mousePressed in step with the button model.
   */
  @Override
  public void setSelected(boolean b) {
    selected = b;
    super.setSelected(b);
  }

  @Override
  public void mouseExited(MouseEvent e) {}

  @Override
  public void mouseEntered(MouseEvent e) {}

  @Override
  public void actionPerformed(ActionEvent e) {
    // Fires only while the press lasts, since a release stops timer2.
    if (e.getSource().equals(timer2) && type == PUSH_CONTINUE) {
      // avant le boutton n etait pas selected
      setSelected(true);
      // notify QUID
      actionListener.actionPerformed(new ActionEvent(this, START, command, idButton));
    }
  }
}
