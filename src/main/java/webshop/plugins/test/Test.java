/*
 * Minimal plugin window titled Builder. The constructor prints two trace lines. start() stores the
 * kernel and shows the frame, returning false if that throws, and closing the window disposes it.
 */
package webshop.plugins.test;

import ilab.unicode.UFrame;
import ilab.webshop.plugin.PlugIn;
import ilab.webshop.plugin.PluginKernel;

import java.awt.Event;

public class Test
        extends UFrame
        implements PlugIn {

    PluginKernel kernel;

    public Test() {
        super("Builder");
        System.out.println("Builder Constructor");
        System.out.println("Builder Constructor Done");
    }

    public boolean start(PluginKernel kernel, String params) {
        try {
            this.kernel = kernel;
            show();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean handleEvent(Event evt) {
        if (evt.id == Event.WINDOW_DESTROY)
            dispose();
        // After disposing, the event is still passed on to UFrame.
        return super.handleEvent(evt);
    }

}
