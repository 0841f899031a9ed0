/*
 * Slider form of the number widget for floats; it passes the base class a US-locale decimal format
 * so values use a dot as the separator.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumberSlider;

import java.text.DecimalFormat;
import java.util.Locale;

public class WidgetFloatSlider extends WidgetNumberSlider
{
	static final long serialVersionUID = 0L;

	static DecimalFormat fFloat = (DecimalFormat) DecimalFormat.getInstance( Locale.US);

	public WidgetFloatSlider( TuiNumberSlider tuiSlider)
	{
		super( tuiSlider, fFloat);
	}

	private void initComponents()
	{
	}
}
