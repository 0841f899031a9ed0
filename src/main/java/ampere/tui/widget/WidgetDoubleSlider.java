/*
 * Slider form of the number widget for doubles; it gives the base class a US-locale decimal format
 * so the separator is a dot.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumberSlider;

import java.text.DecimalFormat;
import java.util.Locale;

public class WidgetDoubleSlider extends WidgetNumberSlider
{
	static final long serialVersionUID = 0L;

	static DecimalFormat fLong = (DecimalFormat) DecimalFormat.getInstance( Locale.US);

	public WidgetDoubleSlider( TuiNumberSlider tuiSlider)
	{
		super( tuiSlider, fLong);
	}

	private void initComponents()
	{
	}
}
