package ampere.util.desk;

import ampere.util.icon.Icone;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Slider panel with a name label, four animation buttons and an optional value label. The slider
 * runs from 0 to nbSteps. value holds position / nbSteps, a fraction from 0 to 1, and the label
 * shows min + (max - min) * value.
 */
public class AnimationBar extends JPanel implements ActionListener {

  static final long serialVersionUID = 0;

  // attributs de classe
  public static int NONE = 0;
  public static int INTEGER = 1;
  public static int FLOAT = 2;
  /**
   * Mode values, also sent to actionListener as the event id. DISABLED shares 0 with NONE, which
   * is a value type, not a mode.
   */
  public static int DISABLED = 0;
  public static int ENABLED = 1;
  public static int RUNNING = 2;
  public static int WAITING = 3;
  public static int STEP = 4;
  public static int RESET = 5;

  // attributs

  int type = INTEGER; // type de la valeur
  // 0: desactive - 1: active - 2: en marche - 3: en attente - 4: pas a pas -
  // 5: remise a zero
  int mode = DISABLED;

  // attributs de l'interface graphique
  DecimalFormat valueFormat; // donne le format d'ecriture de la valeur
  JLabel jLabel2 = null;

  DefaultButton animButton, playButton, forwardButton, rewindButton;

  private JLabel jLabel1;
  private JPanel jPanel1;
  private JSlider jSlider1;

  ChangeListener changeListener;
  ActionListener actionListener;

  // attributs carac
  String label; // contient le nom de la Bar
  String tooltip; // cette chaine apparait quand on laisse la souris sur la
  // barre
  float min, max, value, nbSteps;

  // attributs d'auto - utilisation
  boolean prevent = true;

  /**
   * Creates new form AnimationBar
   */
  public AnimationBar(String _label, String _tooltip, ChangeListener changeL, ActionListener actionL,
      float value, float _min, float _max, int _type, int _nbSteps, int _nbChiffres) {

    label = _label;
    tooltip = _tooltip;
    min = _min;
    max = _max;
    nbSteps = _nbSteps;

    initComponents();

    initOtherComponents();

    // Must come before _setValue below: the slider minimum stays at 0, and positions above the
    // maximum would be clamped.
    jSlider1.setMaximum(_nbSteps);

    // formate la valeur - si elle est donnee
    if (_nbChiffres > 0) {
      // The value label exists only when a digit count is given; without it writeValue does
      // nothing.
      jLabel2 = new JLabel();
      // French locale, so the decimal separator is a comma.
      valueFormat = (DecimalFormat) NumberFormat.getInstance(Locale.FRANCE);

      if (_type == INTEGER) {

        valueFormat.setParseIntegerOnly(true);
        // Fixed width: with 3 digits, 7 shows as "007" and 1234 as "234", the high digits being
        // dropped.
        valueFormat.setMaximumIntegerDigits(_nbChiffres);
        valueFormat.setMinimumIntegerDigits(_nbChiffres);
      }
      else if (_type == FLOAT) {
        // Integer digits come from the position of the point in the text of min and max, a minus
        // sign included; the rest of _nbChiffres goes to the fraction. Min 0, max 250 and 5 digits
        // give "250,00"; with 3 digits or fewer there is no fraction.
        String sMin = String.valueOf(_min);
        int index1 = sMin.indexOf('.');

        String sMax = String.valueOf(_max);
        int index2 = sMax.indexOf('.');

        if (index2 > index1) index1 = index2;

        index2 = 0;
        if (_nbChiffres > index1) {
          index2 = _nbChiffres - index1;
        }

        valueFormat.setMaximumIntegerDigits(index1);
        valueFormat.setMinimumIntegerDigits(index1);
        valueFormat.setMaximumFractionDigits(index2);
        valueFormat.setMinimumFractionDigits(index2);
      }
      // The value label sits after the slider, at the line end.
      add(jLabel2, BorderLayout.AFTER_LINE_ENDS);
    }

    // ecriture de la valeur
    this._setValue(value);

    // Resets the slider, value and label to 0, replacing the value just written.
    setMode(DISABLED);

    // The listeners are stored last, so slider events fired during construction notify nobody.
    changeListener = changeL;
    actionListener = actionL;
  }

  /**
   * Moves the slider without calling changeListener, since prevent is false while the slider fires
   * its change event.
   */
  public void setValue(float f) {
    prevent = false;
    this._setValue(f);
    prevent = true;
  }

  /**
   * f is a fraction and the position truncates: 0.37 with 10 steps gives 3. When the position
   * changes, the slider event then overwrites value with 0.3; when it does not, value keeps 0.37.
   */
  public void _setValue(float f) {
    value = f;

    int iValue = (int) (f * nbSteps);
    jSlider1.setValue(iValue);
  }

  public void writeValue(float f) {
    if (jLabel2 != null) {
      // Affects the label only: min 0, max 50 and f 0.3 show 15.
      float fValue = min + (max - min) * f;
      String sValue = valueFormat.format(fValue);

      jLabel2.setText(sValue);
    }
  }

  public float getValue() {
    return value;
  }

  /**
   * Keeps the slider position and rereads it against the new step count, without changing the
   * slider maximum. Position 5 with 20 steps gives 0.25. No listener is notified.
   */
  public void setMinMax(float _min, float _max, int _nbSteps) {

    min = _min;
    max = _max;
    nbSteps = _nbSteps;

    int iValue = jSlider1.getValue();
    value = iValue / nbSteps;
    writeValue(value);
  }

  /**
   * action change mode animation d'un bouton
   */
  public void actionPerformed(ActionEvent e) {
    // Maps a button command and its event id (SET, START or STOP) to a mode.
    String command = e.getActionCommand();
    int action = e.getID();
    // Stays -1 for any unmatched pair; setMode then changes no widget, and -1 is still forwarded.
    int _mode = -1;

    if (command.equals("ANIMATE")) {
      if (action == DefaultButton.STOP) _mode = DISABLED;
      else if (action == DefaultButton.START) _mode = ENABLED;
    }
    else if (command.equals("PLAY")) {
      if (action == DefaultButton.STOP) _mode = WAITING;
      else if (action == DefaultButton.START) _mode = RUNNING;

    }
    else if (command.equals("STEP")) {
      if (action == DefaultButton.SET) _mode = STEP;
      else if (action == DefaultButton.START) _mode = RUNNING;
      else if (action == DefaultButton.STOP) _mode = WAITING;

    }
    else if (command.equals("REWIND")) {
      _mode = RESET;
    }

    setMode(_mode);

    // notify QUID
    if (actionListener != null) {
      // The new mode travels as the event id under the command "SET_MODE".
      actionListener.actionPerformed(new ActionEvent(this, _mode, "SET_MODE"));
    }
  }

  /**
   * DISABLED and ENABLED both return the slider to 0, and since prevent is true here,
   * changeListener hears that move. STEP changes no widget; the step itself is left to
   * actionListener.
   */
  public void setMode(int m) {
    mode = m;

    // modif de l'interface en fn du mode
    if (mode == DISABLED) {
      // modification des boutons
      animButton.setSelected(false);
      playButton.setSelected(false);

      playButton.setEnabled(false); // bouton play disabled
      forwardButton.setEnabled(false); // bouton forward// disabled
      rewindButton.setEnabled(false); // bouton rewind// disabled

      // defini la slider
      jSlider1.setEnabled(false);

      // defini les bornes de label valeur
      _setValue(0);
      writeValue(0);
    }
    if (mode == ENABLED) {
      // modification des boutons
      animButton.setSelected(true);
      playButton.setSelected(false);

      playButton.setEnabled(true); // bouton play// enabled
      forwardButton.setEnabled(true); // bouton forward// enabled
      rewindButton.setEnabled(true); // bouton rewind// enabled

      // defini la slider
      jSlider1.setEnabled(true);

      // defini les bornes de label valeur

      _setValue(0);
      writeValue(0);
    }
    // play + slider ne tournent pas, forward on
    else if (mode == WAITING) {
      // modification des boutons
      playButton.setSelected(false);

      forwardButton.setEnabled(true); // bouton forward// enabled

      // defini la slider
      jSlider1.setEnabled(true);
    }
    // play + slider tournent, forward off
    else if (mode == RUNNING) {
      // modification des boutons
      playButton.setSelected(true);

      forwardButton.setEnabled(false); // bouton forward//
      // disabled

      // defini la slider
      jSlider1.setEnabled(false);
    }
    // RESET
    else if (mode == RESET) {
      // defini les bornes de label valeur
      _setValue(0);
      writeValue(0);
    }
    // STEP
    else if (mode == STEP) {
    }
  }

  /**
   * Reports the animation mode, not the Swing enabled flag. Every mode but DISABLED, -1 included,
   * counts as enabled.
   */
  @Override
  public boolean isEnabled() {
    if (mode == DISABLED) return false;
    else return true;
  }

  /**
   * Needs the widgets built by initComponents, and must run before setMode, which uses the buttons
   * created here.
   */
  void initOtherComponents() {

    this.setBorder(new EmptyBorder(new Insets(1, 10, 1, 10)));

    // resize du slider
    jSlider1.setMaximumSize(new Dimension(100, 50));
    jSlider1.setMinimumSize(new Dimension(50, 10));
    jSlider1.setPreferredSize(new Dimension(100, 10));

    setOpaque(false);
    setToolTipText(tooltip);
    // defini le label avec son nom
    jLabel1.setText(label);

    JPanel panel = jPanel1;

    // charge les icones des boutons
    ImageIcon animIcon = new Icone("anim").getIcon();
    ImageIcon playIcon = new Icone("play").getIcon();
    ImageIcon playIconPressed = new Icone("play_selected").getIcon();
    ImageIcon playIconRollover = new Icone("play_rollover").getIcon();
    ImageIcon forwardIcon = new Icone("forward").getIcon();
    ImageIcon forwardIconPressed = new Icone("forward_selected").getIcon();
    ImageIcon forwardIconRollover = new Icone("forward_rollover").getIcon();
    ImageIcon rewindIcon = new Icone("rewind").getIcon();
    ImageIcon rewindIconPressed = new Icone("rewind_selected").getIcon();
    ImageIcon rewindIconRollover = new Icone("rewind_rollover").getIcon();

    // define les boutons du tableau
    animButton = new DefaultButton(animIcon, animIcon, animIcon,
        "mode animation", "ANIMATE", DefaultButton.TOGGLE, this);

    playButton = new DefaultButton(playIcon, playIconPressed, playIconRollover, "Démarrer",
        "PLAY", DefaultButton.TOGGLE, this);

    // A press gives SET (STEP mode), holding past CONTINUE_TIME gives START (RUNNING), and release
    // gives STOP (WAITING).
    forwardButton = new DefaultButton(forwardIcon, forwardIconPressed, forwardIconRollover, "pas a pas",
        "STEP", DefaultButton.PUSH_CONTINUE, this);

    // A push button sends only SET; any id on REWIND gives RESET.
    rewindButton = new DefaultButton(rewindIcon, rewindIconPressed, rewindIconRollover,
        "Retour au temps 0", "REWIND", DefaultButton.PUSH, this);

    panel.add(animButton);

    panel.add(playButton);

    panel.add(forwardButton);

    panel.add(rewindButton);
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  private void initComponents() {
    jPanel1 = new JPanel();
    jLabel1 = new JLabel();
    jSlider1 = new JSlider();

    setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 10, 1, 10));
    setOpaque(false);
    setLayout(new java.awt.BorderLayout());

    jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.LINE_AXIS));

    jLabel1.setText("jLabel1");
    jPanel1.add(jLabel1);

    add(jPanel1, java.awt.BorderLayout.BEFORE_LINE_BEGINS);

    jSlider1.addChangeListener(new javax.swing.event.ChangeListener() {
      @Override
      public void stateChanged(javax.swing.event.ChangeEvent evt) {
        jSlider1StateChanged(evt);
      }
    });

    add(jSlider1, java.awt.BorderLayout.CENTER);

  }

  private void jSlider1StateChanged(javax.swing.event.ChangeEvent evt) {
    JSlider eventSource = (JSlider) evt.getSource();

    // nbSteps is a float, so this divides exactly: position 3 of 10 gives 0.3.
    value = eventSource.getValue() / nbSteps;
    writeValue(value);
    // prevent is false only inside setValue.
    if (changeListener != null && prevent) {
      changeListener.stateChanged(new ChangeEvent(this));
    }
  }
}
