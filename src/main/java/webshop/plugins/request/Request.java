/*
 * Window for adding a custom item to the order. The user types a name, price and amount, and the
 * Add button passes them to the kernel's addToOrder. The outcome or the error text appears in a
 * read-only message field. start() must run before anything else, since it stores the kernel that
 * the labels, the button and action() all use.
 */
package webshop.plugins.request;

import ilab.awt.BagPanel;
import ilab.awt.BorderedPanel;
import ilab.unicode.UButton;
import ilab.unicode.UFrame;
import ilab.unicode.ULabel;
import ilab.unicode.UTextField;
import ilab.webshop.plugin.PlugIn;
import ilab.webshop.plugin.PluginKernel;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Panel;

public class Request
        extends UFrame
        implements PlugIn {
    PluginKernel kernel;
    UTextField edName = new UTextField(30);
    UTextField edPrice = new UTextField(5);
    UTextField edNo = new UTextField(5);
    UTextField edMess = new UTextField(5);
    UButton bnAdd;

    /**
     * Passed to BagPanel.add for the last component of each row in panel().
     */
    static final int L = BagPanel.LAST;

    public Request() {
        super("Custom Request");
    }

    /**
     * Runs the window standalone with a fresh kernel and no params.
     */
    public static void main(String argv[]) {
        new Request().start(new PluginKernel(), null);
    }

    public boolean start(PluginKernel kernel, String params) {
        try {
            this.kernel = kernel;
            edNo.setText("1");
            edMess.setEditable(false);
            // The button is created here rather than at field init because its label needs the
            // kernel's localize.
            bnAdd = new UButton(kernel.localize("Add"));

            setLayout(new BorderLayout());
            add("Center", panel());
            pack();
            show();

            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public boolean action(Event evt, Object what) {
        if (evt.target == bnAdd) {
            try {
                String name = edName.getText().trim();
                // Any throwable from parsing or from addToOrder goes to the catch, so a price of
                // "abc" adds nothing and shows the bad-number message with the exception text.
                int amount = Integer.parseInt(edNo.getText());
                float price = new Float(edPrice.getText()).floatValue();
                kernel.addToOrder(name, price, amount);
                edMess.setText(kernel.localize("Done"));
            } catch (Throwable t) {
                edMess.setText(kernel.localize("4Bad number") + ": " +
                        t.getMessage());
            }
        }
        // Returns false even after handling Add, so the event is never reported as consumed.
        return false;
    }

    public boolean handleEvent(Event evt) {
        if (evt.id == Event.WINDOW_DESTROY)
            dispose();
        return super.handleEvent(evt);
    }

    Panel panel() {
        BagPanel pan = new BagPanel(true);
        pan.add(new ULabel(kernel.localize("Name")), 1, 1, 1., 0.);
        pan.add(new ULabel(kernel.localize("Price")), 1, 1, 0., 0.);
        pan.add(new ULabel(kernel.localize("Amount")), L, 1, 0., 0.);
        pan.add(edName, 1, 1, 1., 0.);
        pan.add(edPrice, 1, 1, 0., 0.);
        pan.add(edNo, L, 1, 0., 0.);
        pan.add(edMess, 1, 1, .1, 0.);
        pan.add(bnAdd, L, 1, 0., 0.);
        return new BorderedPanel(pan, null);
    }

}
