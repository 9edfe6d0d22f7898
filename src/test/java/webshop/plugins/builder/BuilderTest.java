/*
 * Tests the builder plugin by writing a builder.txt into a temporary shop folder, pointing the
 * webshop.base setting at it, starting the plugin with a PluginKernel and driving its controls
 * with posted AWT events. Results are read back from the kernel's order vector, which addToOrder
 * fills with "amount x name at price" lines, and from the row labels and the total field.
 */
package webshop.plugins.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilab.util.LineReader;
import ilab.webshop.plugin.PluginKernel;

import java.awt.Component;
import java.awt.Event;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuilderTest
{
	/**
	 * Posts an old-style Event with no argument, so the component handles it as though the user
	 * had acted.
	 */
	static void post(Component c, int id)
	{
		c.postEvent(new Event(c, id, null));
	}

	/**
	 * Scans the values of choiceRows for the row whose group has this name, casting each value;
	 * null when no row matches.
	 */
	static Controls row(Builder b, String name)
	{
		for(Object c : b.choiceRows.values()) if(((Controls)c).element.name.equals(name)) return (Controls)c;
		return null;
	}

	@Test
	void rowsCostsAddAndAddAll(@TempDir Path shop) throws Exception
	{
		// Each group is a name line, then one line per item whose last word is the price, so "Fast
		// disk 120.50" is item "Fast disk" at 120.50; a blank line ends a group.
		Files.writeString(shop.resolve("builder.txt"), "Memory\n8 GB 40\n16 GB 75\n\nDisk\nFast disk 120.50\n");
		// baseURL() reads this setting, so builder.txt is looked up inside the temporary folder.
		System.setProperty("webshop.base", shop.toString());
		PluginKernel kernel = new PluginKernel();
		Builder b = new Builder();
		assertTrue(b.start(kernel, null));
		assertTrue(b.isShowing());
		assertEquals(2, b.choiceRows.size());
		Controls memory = row(b, "Memory");
		Controls disk = row(b, "Disk");
		// The second item sits at index 2, with its price shown to two decimals.
		assertEquals("16 GB - 75.00", memory.choice.getItem(2));

		// Add All before any choice is made orders nothing.
		post(b.bnAddAll, Event.ACTION_EVENT);
		assertEquals(List.of(), kernel.order);
		assertEquals("None", disk.lb.getText());

		memory.choice.select(2);
		post(memory.choice, Event.ACTION_EVENT);
		memory.edit.setText("3");
		post(memory.edit, Event.KEY_RELEASE);
		// Three at 75 gives 225, shown raw on the row and to two decimals in the total.
		assertEquals("225.0", memory.lb.getText());
		assertEquals("Total: 225.00", b.edTotal.getText());

		post(memory.bn, Event.ACTION_EVENT);
		// Disk has no choice yet, so its button adds nothing.
		post(disk.bn, Event.ACTION_EVENT);
		assertEquals(List.of("3 x 16 GB at 75.00"), kernel.order);
		post(b.bnAddAll, Event.ACTION_EVENT);
		// Add All orders the memory row again rather than skipping a line already ordered.
		assertEquals(List.of("3 x 16 GB at 75.00", "3 x 16 GB at 75.00"), kernel.order);
		// A quantity that is no number orders nothing on its row, and Add All goes on to the others.
		memory.edit.setText("");
		disk.choice.select(1);
		post(memory.bn, Event.ACTION_EVENT);
		post(b.bnAddAll, Event.ACTION_EVENT);
		// The disk quantity was never edited and orders 1.
		assertEquals(List.of("3 x 16 GB at 75.00", "3 x 16 GB at 75.00", "1 x Fast disk at 120.50"), kernel.order);

		// A second start keeps two rows instead of adding the groups again.
		assertTrue(b.start(kernel, null));
		assertEquals(2, b.choiceRows.size());
		post(b, Event.WINDOW_DESTROY);
		assertFalse(b.isDisplayable());
	}

	@Test
	void missingFileIsReportedAndALaterStartTriesAgain(@TempDir Path shop) throws Exception
	{
		System.setProperty("webshop.base", shop.toString());
		StringBuffer err = new StringBuffer();
		PluginKernel kernel = new PluginKernel()
		{
			public void err(String message)
			{
				err.append(message);
			}
		};
		Builder b = new Builder();
		// Without builder.txt, start fails, reports the file name through err() and shows no
		// window.
		assertFalse(b.start(kernel, null));
		assertTrue(err.toString().contains("builder.txt"));
		assertFalse(b.isShowing());

		Files.writeString(shop.resolve("builder.txt"), "Disk\nFast disk 120\n");
		// The same instance succeeds once the file exists.
		assertTrue(b.start(kernel, null));
		assertTrue(b.isShowing());
		b.dispose();
	}

	@Test
	void loadReadsGroupsUpToBlankLinesAndEndOfInput()
	{
		// Leading and doubled blank lines, a price that is no number and no final newline are each
		// tested.
		LineReader r = new LineReader(new ByteArrayInputStream("\n\nMemory\n16 GB 75\n\n\nDisk\nFast disk x".getBytes()));
		// Blank lines are passed on, so load can see where a group ends.
		r.skip(false);
		Element memory = Element.load(r);
		assertEquals("Memory", memory.name);
		assertEquals("16 GB", memory.item(0).name);
		assertEquals(75f, memory.item(0).price);
		Element disk = Element.load(r);
		assertEquals(1, disk.size());
		assertEquals("Fast disk", disk.item(0).name);
		// The price "x" reads as 0.
		assertEquals(0f, disk.item(0).price);
		// Null once the input is used up.
		assertNull(Element.load(r));
	}
}
