package webshop.plugins.clock;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Label;
import java.text.DateFormat;
import java.util.Date;

/**
 * Shows the current time, and from start() keeps it current once a second.
 */
class Clock extends Applet implements Runnable
{
	Label time = new Label("", Label.CENTER);

	public void init()
	{
		setLayout(new BorderLayout());
		add("Center", time);
		tick();
	}

	void tick()
	{
		time.setText(DateFormat.getTimeInstance().format(new Date()));
	}

	/**
	 * The thread is a daemon, so it doesn't keep the program alive once its windows are closed.
	 */
	public void start()
	{
		Thread t = new Thread(this);
		t.setDaemon(true);
		t.start();
	}

	public void run()
	{
		while(true)
		{
			try{ Thread.sleep(1000); } catch(InterruptedException e){ return; }
			tick();
		}
	}
}
