package webshop.plugins.clock;

import ilab.unicode.UFrame;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Event;

/**
 * Frame that shows the clock applet.
 */
class ClockFrame extends UFrame {
    public ClockFrame() {
        super();
        setTitle("Clock Plugin");
        setLayout(new BorderLayout());
        Applet clock = new Clock();
        add("Center", clock);
        clock.init();
        clock.start();
    }

    /**
     * Closing the window only disposes this frame; every other event returns false and is left
     * unhandled.
     */
    public boolean handleEvent(Event evt) {
        switch (evt.id) {
            case Event.WINDOW_DESTROY:
                dispose();
                return true;
        }
        return false;
    }
};
