package ampere.util.icon;

import ampere.util.io.OutStream;

import java.awt.Color;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class Icone {
	String nameIcon;
	ImageIcon icon;
	Image image;

	/**
	 * Constructor usable when no output is provided, for instance when the icon
	 * is a part of a class constructor.
	 *
	 * @param nameIcon
	 *            a String. Its name.
	 */
	public Icone(final String nameIcon) {
		this(nameIcon, null);
	}

	/**
	 * Constructor usable when an outStream is provided
	 *
	 * @param nameIcon
	 *            a String. Its name.
	 * @param outStream
	 *            an OutStream. A stream to report a missing icon.
	 */
	public Icone(String nameIcon, final OutStream outStream) {
		nameIcon = new String(nameIcon + ".gif");
		URL url = this.getClass().getResource(nameIcon);
		// The name resolves relative to this class's package, so "save" looks for save.gif beside
		// Icone.class.
		if (url != null) {
			icon = new ImageIcon(url);
		} else {
			if (outStream != null) {
				outStream.write("icone inconnu : " + nameIcon, Color.red, 1);
			} else {
				System.out.println("icone inconnu : " + nameIcon);
			}
			// A missing icon is reported and replaced by notFound.gif, so callers always get a
			// non-empty icon object. Style 1 makes the report italic on an OutPanel.
			url = this.getClass().getResource("notFound.gif");
			icon = new ImageIcon(url);
		}
		image = icon.getImage();
	}

	/**
	 * A getter returning the icon.
	 *
	 * @return an ImageIcon.
	 */
	public ImageIcon getIcon() {
		return icon;
	}

	/**
	 * A getter returning the image.
	 *
	 * @return an Image.
	 */
	public Image getImage() {
		return image;
	}

}
