/*
 * Fills the request plugin's fields, posts its Add button, then checks the kernel's order lines
 * and the message field.
 */
package webshop.plugins.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilab.webshop.plugin.PluginKernel;

import java.awt.Event;
import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

class RequestTest
{
	PluginKernel kernel = new PluginKernel();
	Request r = new Request();

	/**
	 * Sets all three fields, then posts the action that Add would send.
	 */
	void add(String name, String price, String amount)
	{
		r.edName.setText(name);
		r.edPrice.setText(price);
		r.edNo.setText(amount);
		r.bnAdd.postEvent(new Event(r.bnAdd, Event.ACTION_EVENT, "Add"));
	}

	@Test
	void addPutsTheLineOnTheOrderAndSaysDone() throws Exception
	{
		assertTrue(r.start(kernel, null));
		// Spaces round the name are dropped, and 2.5 is ordered at 2.50.
		add(" Gift wrap ", "2.5", "2");
		assertEquals("Done", r.edMess.getText());
		add("Engraving", "10", "1");
		assertEquals(List.of("2 x Gift wrap at 2.50", "1 x Engraving at 10.00"), kernel.order);

		// Closing still reaches handleEvent once a field has the focus.
		for(int i = 0 ; i < 100 && !r.edName.hasFocus() ; ++i) Thread.sleep(20);
		EventQueue.invokeAndWait(() -> {});
		// The close is dispatched as a real WindowEvent and not as a posted Event.
		r.dispatchEvent(new WindowEvent(r, WindowEvent.WINDOW_CLOSING));
		assertFalse(r.isDisplayable());
	}

	@Test
	void aBadNumberIsReportedInTheMessageField()
	{
		r.start(kernel, null);
		add("Gift wrap", "2.5", "two");
		// "two" is no number, so the message reports it and the order stays empty.
		assertTrue(r.edMess.getText().contains("Bad number"));
		assertEquals(List.of(), kernel.order);
		r.dispose();
	}
}
