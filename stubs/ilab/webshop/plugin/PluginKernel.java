// Stand-in for the webshop host's kernel, which can't be had: the members the plugins call, and a
// main that does the host's part.
package ilab.webshop.plugin;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public class PluginKernel
{
	/**
	 * The order's lines, as "amount x name at price".
	 */
	public Vector order = new Vector();

	/**
	 * Starts the PlugIn class named by args[0] with a new kernel.
	 */
	public static void main(String [] args) throws Exception
	{
		PlugIn p = (PlugIn)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		p.start(new PluginKernel(), null);
	}

	/**
	 * The shop's base folder: the setting webshop.base, or the current folder. The "." entry makes
	 * the URL end in a slash even for a folder that doesn't exist, so names resolve inside it.
	 */
	public URL baseURL() throws MalformedURLException
	{
		return new File(System.getProperty("webshop.base", "."), ".").toURI().toURL();
	}

	public String localize(String text)
	{
		return text;
	}

	public String price(float amount)
	{
		return String.format("%.2f", amount);
	}

	public void addToOrder(String name, float price, int amount)
	{
		String line = amount + " x " + name + " at " + price(price);
		order.addElement(line);
		System.out.println("Order: " + line);
	}

	public void err(String message)
	{
		System.err.println(message);
	}
}
