// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.unicode;

import ilab.awt.CommandHandler;

import java.awt.Button;
import java.awt.Event;

/**
 * A button that hands its press to a CommandHandler, when it has one; otherwise the press goes on
 * to the window's action(), as in plain AWT.
 */
public class UButton extends Button
{
	CommandHandler handler;
	int what;

	public UButton(String label)
	{
		super(label);
	}

	public UButton(CommandHandler handler, int what, String label)
	{
		super(label);
		this.handler = handler;
		this.what = what;
	}

	public boolean action(Event e, Object arg)
	{
		if(handler == null) return false;
		handler.command(this, what, getLabel());
		return true;
	}
}
