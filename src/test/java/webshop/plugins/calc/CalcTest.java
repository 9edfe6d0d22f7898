/*
 * Drives the calculator plugin by pressing its UButtons and by typing characters into its display
 * field, then checks the display text after each sequence.
 */
package webshop.plugins.calc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import ilab.unicode.UButton;
import ilab.webshop.plugin.PluginKernel;

import java.awt.Event;

import org.junit.jupiter.api.Test;

class CalcTest
{
	static void press(UButton... buttons)
	{
		// The label goes as the event argument, as a plain AWT button would send it.
		for(UButton b : buttons) b.postEvent(new Event(b, Event.ACTION_EVENT, b.getLabel()));
	}

	static void type(Calc c, String keys)
	{
		// The character goes in the key field of a KEY_PRESS event aimed at the display.
		for(char k : keys.toCharArray()) c.dis.postEvent(new Event(c.dis, 0, Event.KEY_PRESS, 0, 0, k, 0));
	}

	@Test
	void buttonsCompute()
	{
		Calc c = new Calc();
		c.start(new PluginKernel(), null);
		press(c.bn8, c.bn_div, c.bn2, c.bn_eq);
		// Results show as a double, so 8 / 2 reads "4.0".
		assertEquals("4.0", c.dis.getText());
		// After "=", a new number starts a new sum: 1.5 + 2 gives 3.5.
		press(c.bn1, c.bn_dot, c.bn5, c.bn_plus, c.bn2, c.bn_eq);
		assertEquals("3.5", c.dis.getText());
		c.postEvent(new Event(c, Event.WINDOW_DESTROY, null));
		assertFalse(c.isDisplayable());
	}

	@Test
	void keysSendTheSameCodesAndEscapeClears()
	{
		Calc c = new Calc();
		c.start(new PluginKernel(), null);
		type(c, "8/2=");
		assertEquals("4.0", c.dis.getText());
		type(c, "1.5+2=");
		assertEquals("3.5", c.dis.getText());
		// Escape clears the display.
		type(c, "\u001b");
		assertEquals("", c.dis.getText());
		c.dispose();
	}
}
