/*
 * Starts the clock through PluginKernel.main, as the host would, finds its ClockFrame among the
 * open frames and checks that the shown time changes.
 */
package webshop.plugins.clock;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilab.webshop.plugin.PluginKernel;

import java.awt.Event;
import java.awt.Frame;

import org.junit.jupiter.api.Test;

class ClockTest
{
	@Test
	void hostStartShowsTheClockAndItsTimeMovesOn() throws Exception
	{
		PluginKernel.main(new String[] {"webshop.plugins.clock.ClockFrame"});
		Frame frame = null;
		for(Frame f : Frame.getFrames()) if(f instanceof ClockFrame) frame = f;
		// The Clock is the frame's first component.
		Clock clock = (Clock)frame.getComponent(0);
		assertTrue(clock.isShowing());
		String shown = clock.time.getText();
		assertFalse(shown.isEmpty());
		// Waiting longer than the one-second sleep in Clock.run lets tick() replace the text.
		Thread.sleep(1500);
		assertNotEquals(shown, clock.time.getText());

		frame.postEvent(new Event(frame, Event.WINDOW_DESTROY, null));
		assertFalse(frame.isDisplayable());
	}
}
