/*
 * Carries a constraint action from a source widget: an action code, a comparison condition and an
 * optional fixed string. It also holds an int value and a string that are set after construction.
 */
package ampere.tui.widget;

public class WidgetConstraintEvent
{
	/**
	 * The values 4 to 6 are the conditions named on the actionCondition field.
	 */
	public static int ENABLE = 1;
	public static int SHOW   = 2;
	public static int SET    = 3;
	public static int EQUALS = 4;
	public static int LESS   = 5;
	public static int GREAT  = 6;

	WidgetComponent cSource;

	int actionCode   = 0;
	int actionCondition = 0; // EQUALS, LESS, GREAT
	String fixedString = null; // optional

	/**
	 * The constructor does not set these, so they stay 0 and null until their setters run.
	 */
	int    value  = 0;
	String string = null; // optional

	public WidgetConstraintEvent(WidgetComponent cSource, int actionCode,
			int actionCondition, String fixedString)
	{
		this.cSource = cSource;
		this.actionCode      = actionCode;
		this.actionCondition = actionCondition;
		this.fixedString     = fixedString;
	}

	public WidgetComponent getSource()
	{
		return cSource;
	}

	public int getCode()
	{
		return actionCode;
	}

	public int getCondition()
	{
		return actionCondition;
	}

	public void setValue( int value)
	{
		this.value = value;
	}
	public int getValue()
	{
		return value;
	}

	public void setString( String string)
	{
		this.string = string;
	}
	public String getString()
	{
		return string;
	}
}
