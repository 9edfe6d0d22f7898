// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.unicode;

import java.awt.TextField;

public class UTextField extends TextField
{
	public UTextField()
	{
		this(0);
	}

	/**
	 * Input methods stay off: they would listen on the window, and a window with a listener no
	 * longer passes its events on to handleEvent().
	 */
	public UTextField(int columns)
	{
		super(columns);
		enableInputMethods(false);
	}
}
