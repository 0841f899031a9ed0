/*
 * Groups components in a transparent, line-bordered panel laid out along one box axis, with a
 * separator label kept as the first entry. Each add stores the component in a list and updates
 * running size bounds. setHorizontal and setVertical switch the axis, swap the separator image and
 * pad each later entry along the new axis.
 */
package ampere.util.desk;

import ampere.util.icon.Icone;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class DefaultToolbox extends JPanel {

  static final long serialVersionUID = 0;

  ImageIcon separatorH = (new Icone("separatorH1")).getIcon();
  ImageIcon separatorV = (new Icone("separatorV2")).getIcon();

  /**
   * Running bounds from add: dimMin keeps the largest width and largest height seen, and dimMax
   * keeps the sums of all widths and of all heights.
   */
  Dimension dimMin;
  Dimension dimMax = new Dimension();

  Vector<JComponent> buttons;

  private JLabel jLabel1;

  public DefaultToolbox() {
    super();

    dimMin = new Dimension();
    buttons = new Vector<>();

    // Must come after creating dimMin and buttons, because the separator goes through
    // add(JComponent), which updates both.
    initComponents();

    jLabel1.setIcon(separatorV);
  }

  public void setHorizontal() {
    Border border = new EmptyBorder(new Insets(0, 5, 0, 5));

    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

    jLabel1.setIcon(separatorV);

    // l'element 0 est le separateur
    for (int i = 1; i < buttons.size(); i++) {
      buttons.elementAt(i).setBorder(border);
    }
    invalidate();
  }

  public void setVertical() {
    Border border = new EmptyBorder(new Insets(5, 0, 5, 0));

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    jLabel1.setIcon(separatorH);

    // Starting at 1 leaves the separator without padding.
    for (int i = 1; i < buttons.size(); i++) {
      buttons.elementAt(i).setBorder(border);
    }
    invalidate();
  }

  /**
   * Example: from empty bounds, adding 20x16 and then 30x24 gives dimMin 30x24 and dimMax 50x40.
   */
  public void add(JComponent comp) {
    Dimension dim = comp.getPreferredSize();

    if (dim.height > dimMin.height) dimMin.height = dim.height;
    if (dim.width > dimMin.width) dimMin.width = dim.width;

    dimMax.height += dim.height;
    dimMax.width += dim.width;

    buttons.addElement(comp);

    super.add(comp);
  }

  /**
   * Enables or disables every button; the separator at 0 is left as it is.
   */
  public void enableToolbox(boolean flag) {
    for (int i = 1; i < buttons.size(); i++) {
      buttons.elementAt(i).setEnabled(flag);
    }
  }

  private void initComponents() {
    jLabel1 = new JLabel();

    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

    setBorder(new LineBorder(new java.awt.Color(0, 0, 0)));
    setOpaque(false);
    add(jLabel1);
  }
}
