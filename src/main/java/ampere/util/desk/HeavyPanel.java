/*
 * Wraps a caller's AWT panel in a frame that can be moved, resized and collapsed, with every child
 * placed by hand under null layouts. The frame holds a title bar (a label and two buttons) above
 * the content, and a margin of gap pixels surrounds both. Dragging the label moves the frame
 * inside its parent. Pressing and dragging on the frame's own margin resizes it from the edges
 * that were touched, and mousePressed must record the start state that mouseDragged then reads.
 * The "_" button toggles a collapsed strip at the parent's bottom edge and back to the remembered
 * bounds, and the "X" button passes the title to the PanelListener.
 */
package ampere.util.desk;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class HeavyPanel
	extends Panel
	implements	MouseMotionListener, MouseListener, ActionListener
{
	static final long serialVersionUID = 0;

	// internal
	PanelListener listener = null;
	String title;
	Panel bar;
	Label label = null;
	Button button1 = null;
	Button button2 = null;
	Panel panel = new Panel();

	/**
	 * Remembered expanded bounds, which iconify() restores when un-collapsing; setBoundsLocal sets
	 * all four, while move updates x and y only when not collapsed.
	 */
	int xmem,ymem,wmem,hmem;

	/**
	 * Cursor position inside this panel at press time, kept so the grab point stays under the
	 * cursor during a drag; it is null if the cursor was not over the panel.
	 */
	Point mouseOfset = new Point();
	Point oldLocation = new Point();
	Dimension oldDim = new Dimension();
	/**
	 * Cursor position in parent coordinates at press time; resize deltas are measured from it, not
	 * from the previous drag event.
	 */
	Point oldMousePosition = new Point();

	boolean iconified = false;
	public static int NORTH = 1;
	public static int EAST = 2;
	public static int SOUTH = 3;
	public static int WEST = 4;
	int constraint = 0;
	int ofset = 0;
	/**
	 * Also the width of the border zone where a press starts a resize.
	 */
	int gap = 5; // margin
	int barHeight = 20;
	int iconeSize = 20;
	/**
	 * Edge being resized on each axis: -1 for left or top, 1 for right or bottom, 0 for none;
	 * mousePressed sets them and mouseReleased clears them.
	 */
	int xResizing = 0;
	int yResizing = 0;

	public HeavyPanel(PanelListener ls, String title, Panel panel) {
		this.listener = ls;
		this.panel = panel;
		this.title = title;

		// The outer size comes from the content's current size plus a margin on each side and the
		// bar height, so 200x100 content gives a 210x130 frame.
		Dimension dim = panel.getSize();

		Color color = Color.gray;
		Color colorBar = Color.lightGray;

		// Null layout means setBoundsLocal has to size and place every child itself.
		setLayout(null);
		addMouseListener(this);
		addMouseMotionListener(this);
		setBackground(color);

		bar = new Panel();
		bar.setLayout(null);
		bar.setLocation(gap,gap);
		bar.setBackground(color);

		label = null;
		button1 = null;
		button2 = null;
		try {
			label = new Label(title);
			label.setLocation(0,0);
			label.setBackground(colorBar);
			label.addMouseListener(this);
			label.addMouseMotionListener(this);

			button1 = new Button("_");
			button1.setSize(iconeSize,iconeSize);
			button1.setBackground(colorBar);
			button1.addActionListener(this);

			button2 = new Button("X");
			button2.setSize(iconeSize,iconeSize);
			button2.setBackground(colorBar);
			button2.addActionListener(this);
		}
		catch (HeadlessException ex) {
			;
		}
		bar.add(label);
		bar.add(button1);
		bar.add(button2);
		add(bar);
		add(panel);

		panel.setLocation(gap,barHeight+gap);
		panel.setBackground(color);

		int x = 0;
		int y = 0;
		setBoundsLocal(x,y,dim.width+2*gap,dim.height+barHeight+2*gap);
	}

	/**
	 * Puts the right edge ofset pixels in from the parent's right edge, and does nothing without a
	 * parent; a parent 800 wide, panel 210 wide and ofset 10 give x = 580.
	 */
	public void setRightAlignment(int ofset) {
		Container parent = getParent();
		if (parent != null ) {
			Point origine = getLocation();
			origine.x = parent.getWidth() - getWidth() - ofset;
			move(origine);
		}
	}

	/**
	 * Same, but measured against a given size and clamped by move(Dimension, Point), so no parent
	 * is needed.
	 */
	public void setRightAlignment(Dimension dim, int ofset) {
		Point origine = getLocation();
		origine.x = dim.width - getWidth() - ofset;
		move(dim, origine);
	}
	
	public void setLeftAlignment(int ofset) {
		Point origine = getLocation();
		origine.x = ofset;
		move(origine);
	}

	public void setLeftAlignment(Dimension dim, int ofset) {
		Point origine = getLocation();
		origine.x = ofset;
		move(dim, origine);
	}
	
	public void setTopAlignment(int ofset) {
		Point origine = getLocation();
		origine.y = ofset;
		move(origine);
	}

	public void setTopAlignment(Dimension dim, int ofset) {
		Point origine = getLocation();
		origine.y = ofset;
		move(dim, origine);
	}
	
	public void setBottomAlignment(int ofset) {
		Container parent = getParent();
		if (parent != null ) {
			Point origine = getLocation();
			origine.y = parent.getHeight() - getHeight() - ofset;
			move(origine);
		}
	}

	public void setBottomAlignment(Dimension dim, int ofset) {
		Point origine = getLocation();
		origine.y = dim.height - getHeight() - ofset;
		move(dim, origine);
	}
	
	/**
	 * Integer division centres to the pixel below half, so a spare height of 101 gives y = 50.
	 */
	public void setVerticalCentered() {
		Container parent = getParent();
		if (parent != null ) {
			Point origine = getLocation();
			origine.y = (parent.getHeight() - getHeight())/2;
			move(origine);
		}
	}

	public void setVerticalCentered(Dimension dim) {
		Point origine = getLocation();
		origine.y = (dim.height - getHeight())/2;
		move(dim, origine);
	}
	
	public void setHorizontalCentered() {
		Container parent = getParent();
		if (parent != null ) {
			Point origine = getLocation();
			origine.x = (parent.getWidth() - getWidth())/ 2;
			move(origine);
		}
	}

	public void setHorizontalCentered(Dimension dim) {
		Point origine = getLocation();
		origine.x = (dim.width - getWidth())/ 2;
		move(dim, origine);
	}
	
	/**
	 * repositions the panel with origine at the left top corner of parent component,
	 * keeping it inside the parent
	 */
	public void move(Point point) {
		// Clamps the point, which is modified in place: negative coordinates become 0, and a frame
		// that overflows is pulled back so its far edge meets the parent's, e.g. width 210 at x
		// 700 in 800 becomes x 590. The far-edge checks run last, so they win when the frame is
		// larger than the parent.
		if (point != null) {
			Container parent = getParent();
			Dimension dim = getSize();
			Dimension parentDim = parent.getSize();
			if (point.x < 0) point.x = 0;
			if (point.y < 0) point.y = 0;
			if (point.x + dim.width >= parentDim.width) point.x = parentDim.width - dim.width;
			if (point.y + dim.height >= parentDim.height) point.y = parentDim.height - dim.height;

			// While collapsed, the expanded position is left untouched, so restoring returns to
			// where the frame was before collapsing.
			if (! iconified) {
				xmem = point.x;
				ymem = point.y;
			}
			setLocation(point);
		}
	}

	public void move(Dimension parentDim,Point point) {
		if (point != null) {
			Dimension dim = getSize();
			if (point.x < 0) point.x = 0;
			if (point.y < 0) point.y = 0;
			if (point.x + dim.width >= parentDim.width) point.x = parentDim.width - dim.width;
			if (point.y + dim.height >= parentDim.height) point.y = parentDim.height - dim.height;

			if (! iconified) {
				xmem = point.x;
				ymem = point.y;
			}
			setLocation(point);
		}
	}
	
	/**
	 * resize and move the panel with origine at the left top corner of parent component
	 */
	public void resize(int x, int y, int width, int height) {
		Container parent = getParent();
		// Minimum size leaves room for the two buttons and the margins: 50 wide and 30 high with
		// the default field values.
		if (width < 2*iconeSize+2*gap) width = 2*iconeSize+2*gap;
		if (height < iconeSize+2*gap) height = iconeSize+2*gap;
		if (x < 0) x = 0;
		if (y < 0) y = 0;
		// Shrinks the frame instead of shifting it, so a dragged edge stops at the parent's
		// border.
		if (x + width >= parent.getWidth()) width = parent.getWidth() - x;
		if (y + height >= parent.getHeight()) height = parent.getHeight() - y;

		setBoundsLocal(x, y, width, height);
	}
	
	/**
	 * Records the bounds as the expanded ones and then lays out the children inside the margins.
	 * With 210x130 the inner area is 200x100: the label is 160 wide, the buttons sit at x 160 and
	 * 180, and the content is 200x80 below the bar.
	 */
	public void setBoundsLocal(int x, int y, int width, int height) {
		xmem = x;
		ymem = y;
		wmem = width;
		hmem = height;

		setBounds(x,y,width,height);
		Dimension dimCanvas = new Dimension(width - 2*gap, height - 2*gap - barHeight);
		bar.setSize(dimCanvas.width, barHeight);
		label.setSize(dimCanvas.width - 2*iconeSize, barHeight);
		button1.setLocation(dimCanvas.width - 2*iconeSize,0);
		button2.setLocation(dimCanvas.width - iconeSize,0);
		panel.setSize(dimCanvas.width, dimCanvas.height);
	}

	private void iconify() {
		Container parent = getParent();
		if (! iconified) {
			int height = iconeSize+2*gap;
			// Collapsed frames line up along the parent's bottom edge, each to the right of the
			// rightmost other collapsed HeavyPanel, and keep the expanded width wmem.
			int x = getNextPlace();
			setBounds(x,parent.getHeight()-height,wmem,height);
			panel.setVisible(false);
			iconified = true;
		}
		else {
			// Restores the remembered expanded bounds directly, without clamping them to the
			// parent again.
			setBounds(xmem,ymem,wmem,hmem);
			panel.setVisible(true);
			iconified = false;
		}
	}

	/**
	 * The first x to the right of the parent's other collapsed HeavyPanels.
	 */
	private int getNextPlace() {
		Container parent = getParent();
		int x = 0;
		for (Component component : parent.getComponents()) {
			if (component != this && component instanceof HeavyPanel && ((HeavyPanel) component).iconified)
				x = Math.max(x, component.getX() + component.getWidth());
		}
		return x;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		Component component = e.getComponent();
		// All the press-time state is captured here, because mouseDragged computes every step from
		// it rather than from the previous event.
		mouseOfset = getMousePosition(true);
		oldLocation = getLocation();
		oldDim = getSize();
		Container parent = getParent();
		oldMousePosition = parent.getMousePosition(true);
		
		// a press on the border selects the edges to resize
		if (component != label && component == this && !iconified && mouseOfset != null) {
			if (mouseOfset.x<=gap) xResizing = -1;
			if (mouseOfset.y<=gap) yResizing = -1;
			if (mouseOfset.x>=oldDim.width-gap) xResizing = 1;
			if (mouseOfset.y>=oldDim.height-gap) yResizing = 1;
		}
	}

	public void mouseReleased(MouseEvent e) {
		xResizing = 0;
		yResizing = 0;
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		Component component = (Component) e.getSource();
		if (component == button1) {
			iconify();
		}
		else if (component == button2 && listener != null) {
			listener.floatingGraphicPanelClosed(new PanelEvent(title));
		}
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
		Component component = e.getComponent();
		// Dragging by the title sets the top-left to the cursor position in the parent minus the
		// grab offset, so the grabbed point stays under the cursor.
		if (component == label) {
			Container parent = getParent();
			Point point = parent.getMousePosition(true);
			if (point != null && mouseOfset != null) {
				point.x -= mouseOfset.x;
				point.y -= mouseOfset.y;
				move(point);
			}
		}
		else if (component == this) {
			
			if (! iconified) {
				Container parent = getParent();
				Point mousePosition = parent.getMousePosition(true);
				// Each event starts again from the press-time bounds. A left or top edge moves the
				// origin and changes the size by the opposite amount, so a press at parent x 100
				// dragged to 80 on the left edge adds 20 to the width.
				Point point = new Point(oldLocation);
				int width = oldDim.width;
				int height = oldDim.height;
				
				if (mousePosition != null && mouseOfset != null && oldLocation != null) {
					if (xResizing<0) {
						point.x = mousePosition.x-mouseOfset.x;
						width -= (mousePosition.x - oldMousePosition.x);
					}
					if (yResizing<0) {
						point.y = mousePosition.y-mouseOfset.y;
						height -= (mousePosition.y - oldMousePosition.y);
					}
					if (xResizing>0) width += (mousePosition.x - oldMousePosition.x);
					if (yResizing>0) height += (mousePosition.y - oldMousePosition.y);
					
					resize(point.x,point.y,width, height);
				}
			}
		}
	}
}
