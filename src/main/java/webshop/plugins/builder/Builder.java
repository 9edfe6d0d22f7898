/*
 * Builds an order form from the builder.txt file found at the kernel's base URL. Each group read
 * by Element.load becomes one row holding a choice of priced items, a cost label, a quantity field
 * and an Add button. Add sends the chosen item and quantity to the kernel's order, and Add All
 * does the same for every row. Changing a choice or typing in a field recomputes each row's cost
 * and the total. start must store the kernel before prepare runs, because loading, localizing and
 * pricing all go through it.
 */
package webshop.plugins.builder;

import ilab.awt.BagPanel;
import ilab.awt.BorderedPanel;
import ilab.awt.CommandHandler;
import ilab.unicode.UButton;
import ilab.unicode.UFrame;
import ilab.unicode.ULabel;
import ilab.unicode.UTextField;
import ilab.util.LineReader;
import ilab.webshop.plugin.PlugIn;
import ilab.webshop.plugin.PluginKernel;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Panel;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Builder extends UFrame implements PlugIn, CommandHandler
{
	/**
	 * The shared panel and edTotal are static, so every Builder instance draws into the same
	 * components.
	 */
	static LineReader reader;
	PluginKernel kernel;
	// "Add" button -> its row's controls
	Hashtable buttonRows = new Hashtable();
	// choice -> its row's controls
	Hashtable choiceRows = new Hashtable();
	/**
	 * Static lists set up here and not otherwise touched in this class.
	 */
	static Vector elements = new Vector();
	static Vector boxes = new Vector();
	static UTextField edTotal = new UTextField(20);
	UButton bnAddAll;
	static BagPanel panel;
	boolean loaded;

	static final int L = BagPanel.LAST;

	/**
	 * Lays out the bottom strip: a stretching empty panel pushes the total field and the Add All
	 * button to the right, and L closes the row.
	 */
	BagPanel status()
	{
		BagPanel p = new BagPanel(true);
		p.add(new Panel(), 1, 1, 1.0, 0.0);
		p.add(edTotal, 1, 1, 0.0, 0.0);
		p.add(bnAddAll, L, 1, 0.0, 0.0);
		return p;
	}

	void msg(String message){}

	/**
	 * Guarded by loaded in start, so the file is read and the window laid out just once per
	 * instance.
	 */
	void prepare() throws IOException
	{
		URL base = kernel.baseURL();
		URL url = new URL(base, "builder.txt");
		LineReader r = new LineReader(url.openStream());
		r.skip(false);
		// The panel must exist before load, which adds every row to it, and bnAddAll must exist
		// before status places it.
		panel = panel();
		bnAddAll = new UButton(kernel.localize("Add All"));
		BorderedPanel bp = new BorderedPanel(panel, null);
		setLayout(new BorderLayout());
		add("Center", bp);
		add("South", status());
		load(r);
		pack();
		loaded = true;
		r.close();
	}

	void add(Controls c)
	{
		int n;
		try
		{
			n = Integer.parseInt(c.edit.getText());
		}
		catch(NumberFormatException ee){ return; }
		int choice = c.choice.getSelectedIndex();
		// Index 0 is the "None" entry, so item n sits at choice index n + 1, and a row left at
		// None, or with a quantity that is no number, orders nothing.
		if(choice <= 0) return;
		Item item = c.element.item(choice - 1);
		// Sends the item's name, its unit price and the typed count to the kernel.
		kernel.addToOrder(item.name, item.price, n);
	}

	public Builder()
	{
		super("Builder");
		edTotal.setEditable(false);
		edTotal.setText("0");
	}

	/**
	 * Goes through each row whose choice is past None and orders it with its own quantity; rows at
	 * None get their label reset instead.
	 */
	void addall()
	{
		Enumeration e = choiceRows.keys();
		while(e.hasMoreElements())
		{
			Choice choice = (Choice)e.nextElement();
			Controls c = (Controls)choiceRows.get(choice);
			int n = choice.getSelectedIndex();
			if(n <= 0)
			{
				c.lb.setText(kernel.localize("None"));
				continue;
			}
			add(c);
		}
	}

	/**
	 * Runs the form standalone with a freshly made kernel.
	 */
	public static void main(String [] args) throws Exception
	{
		new Builder().start(new PluginKernel(), null);
	}

	public void command(Object where, int what, String who)
	{
		switch(what)
		{
		}
	}

	/**
	 * Reads groups until Element.load returns null, each one giving one row of seven components.
	 * The last component uses L to end the row.
	 */
	void load(LineReader r)
	{
		System.out.println("Loading...");
		Element e;
 		while((e = Element.load(r)) != null)
 		{
 			Choice ch = new Choice();
 			ch.addItem(kernel.localize("None"));
 			for(int i=0 ; i<e.size() ; ++i)
 			{
 				Item item = e.item(i);
 				ch.addItem(item.name + " - " + kernel.price(item.price));
 			}
 			UButton bn = new UButton(kernel.localize("Add"));
 			UTextField ed = new UTextField(2);
 			ed.setText("1");
 			ULabel lb = new ULabel(kernel.localize("None") + "     ");
 			Controls cc = new Controls(e, ch, lb, ed, bn);
 			// Both maps hold the same Controls, so a row can be found from its Add button or from
 			// its choice.
 			buttonRows.put(bn, cc);
 			choiceRows.put(ch, cc);

 			panel.add(new ULabel(e.name), 1, 1, 1.0, 0.0);
 			panel.add(ch, 1, 1, 1.0, 0.0);
 			panel.add(lb, 1, 1, 0.0, 0.0);
 			panel.add(new Panel(), 1, 1, 0.0, 0.0);
 			panel.add(ed, 1, 1, 0.0, 0.0);
 			panel.add(new Panel(), 1, 1, 0.0, 0.0);
 			panel.add(bn, L, 1, 0.0, 0.0);
 		}
	}

	public boolean start(PluginKernel kernel, String menu)
	{
		System.out.println("Starting");
		try
		{
			this.kernel = kernel;
			// If prepare throws, loaded stays false and the next start tries again.
			if(!loaded) prepare();
			show();
			return true;
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			kernel.err(t + "");
			return false;
		}
	}

	public boolean action(Event e, Object what)
	{
		Object obj = e.target;
		// Checked before the UButton branch because bnAddAll is also a UButton but has no entry in
		// buttonRows.
		if(obj == bnAddAll) addall();
		else if(obj instanceof UButton)
		{
			UButton bn = (UButton)obj;

			Controls c = (Controls)buttonRows.get(bn);
			add(c);
		}
		if(obj instanceof Choice) recalc();
		return false;
	}

	/**
	 * Key releases in any text field, including the quantity fields, trigger a recalculation, so
	 * costs follow what is typed.
	 */
	public boolean handleEvent(Event e)
	{
		if(e.id == Event.WINDOW_DESTROY) dispose();
		if((e.target instanceof UTextField) && e.id == Event.KEY_RELEASE) recalc();
		return super.handleEvent(e);
	}

	BagPanel panel()
	{
		return new BagPanel(true);
	}

	/**
	 * For each row, cost is unit price times quantity, shown in the row's label and summed. For
	 * example, price 2.5 with quantity 3 shows 7.5. A quantity that is not a number returns at
	 * once, so the total keeps its old text.
	 */
	void recalc()
	{
		float total = 0;
		Enumeration e = choiceRows.keys();
		while(e.hasMoreElements())
		{
			Choice choice = (Choice)e.nextElement();
			Controls c = (Controls)choiceRows.get(choice);
			int n = choice.getSelectedIndex();
			if(n <= 0)
			{
				c.lb.setText(kernel.localize("None"));
				continue;
			}
			Item item = c.element.item(n - 1);

			float cost = item.price;
			try
			{
				n = Integer.parseInt(c.edit.getText());
			}
			catch(NumberFormatException ee){ return; }
			cost *= n;
			c.lb.setText(cost + "");
			total += cost;
		}
		edTotal.setText(kernel.localize("Total") + ": " + kernel.price(total));
	}
}
