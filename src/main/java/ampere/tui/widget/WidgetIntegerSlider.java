/*
 * Slider form of the number widget for integers. It passes a US-locale integer format shared
 * across instances, and the constructor sets the grouping size to 0 so digits are left ungrouped.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumberSlider;

import java.text.DecimalFormat;
import java.util.Locale;

public class WidgetIntegerSlider extends WidgetNumberSlider
{
	static final long serialVersionUID = 0L;

	static DecimalFormat fInt = (DecimalFormat) DecimalFormat.getIntegerInstance( Locale.US);

	public WidgetIntegerSlider( TuiNumberSlider tuiSlider)
	{
		super( tuiSlider, fInt);

		fInt.setGroupingSize( 0);
	}

	private void initComponents()
	{
	}
}
