/*
 * Number widget for integers that uses a US-locale integer format shared by all instances. The
 * constructor sets the grouping size to 0 so that digits are not grouped.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumber;

import java.text.DecimalFormat;
import java.util.Locale;

public class WidgetInteger extends WidgetNumber
{
	static final long serialVersionUID = 0L;

	static DecimalFormat fInt = (DecimalFormat) DecimalFormat.getIntegerInstance( Locale.US);

	public WidgetInteger( TuiNumber tuiNumber)
	{
		super( tuiNumber, fInt);

		fInt.setGroupingSize( 0);
	}
}
