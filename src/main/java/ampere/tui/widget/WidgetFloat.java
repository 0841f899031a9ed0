/*
 * Number widget for floats that uses a US-locale decimal format, so the separator is a dot.
 * numberHasChanged stores the number directly in the model's value.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumber;

import java.text.DecimalFormat;
import java.util.Locale;

public class WidgetFloat extends WidgetNumber
{
	static final long serialVersionUID = 0L;

	static DecimalFormat fFloat = (DecimalFormat) DecimalFormat.getInstance( Locale.US);

	public WidgetFloat( TuiNumber tuiNumber)
	{
		super( tuiNumber, fFloat);
	}

	public void numberHasChanged( Number number)
	{
		tuiNumber.value = number;
	}
}
