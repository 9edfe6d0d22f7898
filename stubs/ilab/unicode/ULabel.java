// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.unicode;

import java.awt.Label;

public class ULabel extends Label
{
	public ULabel(String text)
	{
		super(text);
	}
}
