/*
 * Base class for each Swing widget bound to a TuiComponent. A subclass builds jComponent in its
 * constructor and implements _updateWidget to copy model state into it. User events go up through
 * process to the bound model, and focus changes go to an optional listener. updateWidget is the
 * entry point that decides whether a refresh runs at all.
 */
package ampere.tui.widget;

import ampere.tui.TuiComponent;
import ampere.tui.TuiEvent;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public abstract class WidgetComponent extends WidgetContainer
{
	/**
	 * This stays null until it is set, and while it is null the focus calls do nothing.
	 */
	WidgetFocusListener focusListener = null;

	// internal variables
	protected JComponent jComponent;
	/**
	 * It can be replaced through setTuiComponent, and process always forwards to the model that is
	 * current at the time.
	 */
	TuiComponent tuiComponent;

	public abstract void _updateWidget();

	public WidgetComponent(TuiComponent tuiComponent)
	{
		this.tuiComponent = tuiComponent;
	}

	public void setTuiComponent(TuiComponent tuiComponent)
	{
		this.tuiComponent = tuiComponent;
	}

	public JComponent getJComponent()
	{
		return jComponent;
	}

	/**
	 * focus management
	 */
	public void setFocusListener( WidgetFocusListener focusListener)
	{
		this.focusListener = focusListener;
	}

	public void focusHasGained()
	{
		if( focusListener != null)
			focusListener.widgetFocusHasGained( this);
	}

	public void focusHasLost()
	{
		if( focusListener != null)
			focusListener.widgetFocusHasLost( this);
	}

	public void process(WidgetComponent source, TuiEvent tuiEvent)
	{
		tuiComponent.process( source, tuiEvent);
	}

	/**
	 * Skips only a tab page that its JTabbedPane hides because another tab is selected.
	 */
	public void updateWidget()
	{
		// jComponent must already be built by the subclass constructor, or this check throws
		// NullPointerException.
		if( jComponent.isVisible() || !(jComponent.getParent() instanceof JTabbedPane))
			_updateWidget();
	}
}
