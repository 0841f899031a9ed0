/*
 * Number widget for doubles that uses a US-locale decimal format, so the separator is a dot.
 * numberHasChanged writes the given number straight into the model.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumber;

import java.text.DecimalFormat;
import java.util.Locale;

public class WidgetDouble extends WidgetNumber
{
	static final long serialVersionUID = 0L;

	static DecimalFormat fLong = (DecimalFormat) DecimalFormat.getInstance( Locale.US);

	public WidgetDouble( TuiNumber tuiNumber)
	{
		super( tuiNumber, fLong);
	}

	public void numberHasChanged( Number number)
	{
		tuiNumber.value = number;
	}
}
