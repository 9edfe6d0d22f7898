// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.awt;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

/**
 * A Panel laid out by GridBagLayout; each add puts a component in the next cell.
 */
public class BagPanel extends Panel
{
	public static final int LAST = GridBagConstraints.REMAINDER;
	boolean fill;

	public BagPanel(boolean fill)
	{
		this.fill = fill;
		setLayout(new GridBagLayout());
	}

	public void add(Component c, int width, int height, double weightx, double weighty)
	{
		GridBagConstraints g = new GridBagConstraints();
		g.gridwidth = width;
		g.gridheight = height;
		g.weightx = weightx;
		g.weighty = weighty;
		g.fill = fill ? GridBagConstraints.BOTH : GridBagConstraints.NONE;
		add(c, g);
	}
}
