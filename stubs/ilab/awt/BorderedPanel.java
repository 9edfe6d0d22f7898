// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A Panel that holds one component and draws a border round it, and the title when there is one.
 */
public class BorderedPanel extends Panel
{
	String title;

	public BorderedPanel(Component inner, String title)
	{
		this.title = title;
		setLayout(new BorderLayout());
		add("Center", inner);
	}

	public Insets getInsets()
	{
		return new Insets(title == null ? 8 : 20, 8, 8, 8);
	}

	public void paint(Graphics g)
	{
		Dimension d = getSize();
		int top = title == null ? 3 : 10;
		g.drawRect(3, top, d.width - 7, d.height - top - 4);
		if(title != null) g.drawString(title, 10, 14);
	}
}
