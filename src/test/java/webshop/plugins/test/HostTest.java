/*
 * Starts the test plugin through PluginKernel.main by class name and checks that its frame is
 * showing and closes on WINDOW_DESTROY.
 */
package webshop.plugins.test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilab.webshop.plugin.PluginKernel;

import java.awt.Event;
import java.awt.Frame;

import org.junit.jupiter.api.Test;

class HostTest
{
	@Test
	void hostStartsThePluginNamedAndItsFrameShows() throws Exception
	{
		PluginKernel.main(new String[] {"webshop.plugins.test.Test"});
		Frame test = null;
		// The name is written in full because the simple name Test refers to JUnit's annotation
		// here.
		for(Frame f : Frame.getFrames()) if(f instanceof webshop.plugins.test.Test) test = f;
		assertTrue(test.isShowing());
		test.postEvent(new Event(test, Event.WINDOW_DESTROY, null));
		assertFalse(test.isDisplayable());
	}
}
