/*
 * A plugin window that shows a running Clock applet. The constructor builds the frame and starts
 * the applet. start() then sizes and shows the frame, and a window-close event disposes it.
 */
package webshop.plugins.clock;

import ilab.unicode.UFrame;
import ilab.webshop.plugin.PlugIn;
import ilab.webshop.plugin.PluginKernel;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Event;

public class ClockFrame extends UFrame implements PlugIn {
    public ClockFrame() {
        super();
        setTitle("Clock Plugin");
        setLayout(new BorderLayout());
        Applet clock = new Clock();
        add("Center", clock);
        // The frame drives the applet's lifecycle itself, so init must run before start.
        clock.init();
        clock.start();
    }

    public boolean start(PluginKernel kernel, String menu) {
        pack();
        show();
        return true;
    }

    public boolean handleEvent(Event evt) {
        switch (evt.id) {
            case Event.WINDOW_DESTROY:
                dispose();
                return true;
        }
        // Other events return false, so they are not marked as handled.
        return false;
    }
}
