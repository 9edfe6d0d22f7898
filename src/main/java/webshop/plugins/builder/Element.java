/*
 * Reads one group from builder.txt: a name line, then one item per line until a blank line or end
 * of input.
 */
package webshop.plugins.builder;

import ilab.util.LineReader;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A named group of Items, each of which has a name and price.
 */
class Element extends Vector
{
	String name;

	public void add(Item item)
	{
		addElement(item);
	}

	static Element load(LineReader reader)
	{
		String line;
		// Skips leading blank lines; end of input here means no group is left, so load returns
		// null.
		while((line = reader.line()) != null)
		{
			if(line.trim().length() == 0) continue;
			else break;
		}
		if(line == null) return null;
		String n = line.trim();
		if(n.length() == 0) return null;
		Element e = new Element(n);
		while((line = reader.line()) != null)
		{
			line = line.trim();
			if(line.length() == 0) break;
			// the last token is the price, everything before it is the item name
			StringTokenizer s = new StringTokenizer(line);
			int i = s.countTokens();
			String last = null;
			// Walks to the last token. For "Red shirt 12.50" the price is 12.5 and the name "Red
			// shirt".
			while(i > 0)
			{
				last = s.nextToken();
				i -= 1;
			}
			String name = line.substring(0, line.length() - last.length()).trim();
			String cost = last.trim();
			float price = 0;
			// A price that does not parse leaves the item at 0.
			try{ price = new Float(cost).floatValue(); } catch(NumberFormatException ex){ }
			e.add(new Item(name, price));
		}
		return e;
	}

	void show()
	{
		System.out.println("Element: " + name);
		for(int i=0 ; i<size() ; ++i)
		{
			Item item = item(i);
			System.out.println("  " + item.name + " = " + item.price);
		}
	}

	public Element(String name)
	{
		this.name = name;
	}

	public Item item(int i){ return (Item)elementAt(i); }
}
