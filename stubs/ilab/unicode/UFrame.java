// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.unicode;

import java.awt.Frame;

public class UFrame extends Frame
{
	public UFrame()
	{
	}

	public UFrame(String title)
	{
		super(title);
	}
}
