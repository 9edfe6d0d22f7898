// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.unicode;

import java.awt.TextField;

public class UTextField extends TextField
{
	public UTextField()
	{
	}

	public UTextField(int columns)
	{
		super(columns);
	}
}
