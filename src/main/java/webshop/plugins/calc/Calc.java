/*
 * Runs a four-function calculator window. Codes 0–9 are digits, 10–13 are + - * /, 14 is equals
 * and 15 is the point; keyDown sends the same codes as the buttons use into command. num holds the
 * first operand and command the pending operator. clear marks that the next digit or point starts
 * a fresh number.
 */
package webshop.plugins.calc;

import ilab.awt.CommandHandler;
import ilab.unicode.UButton;
import ilab.unicode.UFrame;
import ilab.unicode.UTextField;
import ilab.webshop.plugin.PlugIn;
import ilab.webshop.plugin.PluginKernel;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Panel;

public class Calc extends UFrame implements CommandHandler, PlugIn
{
	UButton bn0;
	UButton bn1;
	UButton bn2;
	UButton bn3;
	UButton bn4;
	UButton bn5;
	UButton bn6;
	UButton bn7;
	UButton bn8;
	UButton bn9;

	UButton bn_plus;
	UButton bn_minus;
	UButton bn_mul;
	UButton bn_div;
	UButton bn_eq;
	UButton bn_dot;

	UTextField dis = new UTextField();
	float num;
	int command;
	boolean clear;

	public static void main(String [] args)
	{
		new Calc().start(null, null);
	}

	public void command(Object where, int what, String who)
	{
		String dText = dis.getText();
		// Appends the digit as a character, so code 7 gives '0' + 7, which is '7'.
		if(what < 10)
		{
			if(clear)
			{
				dText = "";
				clear = false;
			}
			dis.setText(dText + (char)('0' + what));
			return;
		}

		if(what == 15)
		{
			if(clear)
			{
				dText = "";
				clear = false;
			}
			dis.setText(dText + '.');
			return;
		}
		// Equals and the operators need a number on the display.
		if(dText.length() == 0) return;
		// Applies the pending operator to num and the display. For example, 12 + 3 = sets num to
		// 12 and command to 10, then shows "15.0". num and command are kept, so another = gives
		// 27.0. With no operator chosen yet, command is 0 and the display is unchanged.
		if(what == 14)
		{
			float d2 = new Float(dis.getText()).floatValue();
			switch(command)
			{
				case 10: dis.setText(num + d2 + ""); break;
				case 11: dis.setText(num - d2 + ""); break;
				case 12: dis.setText(num * d2 + ""); break;
				case 13: dis.setText(num / d2 + ""); break;
			}
			clear = true;
			return;
		}

		// Stores the displayed number as the first operand. A second operator in a row just
		// replaces the pending one.
		command = what;
		num = new Float(dis.getText()).floatValue();
		clear = true;
	}

	/**
	 * Fills the 4×4 grid row by row, giving a keypad with 7 8 9 on top and 0 . = / at the bottom.
	 */
	Panel CalcPanel()
	{
		Panel p = new Panel();
		p.setLayout(new GridLayout(4, 4));
		p.add(bn7); p.add(bn8); p.add(bn9); p.add(bn_plus);
		p.add(bn4); p.add(bn5); p.add(bn6); p.add(bn_minus);
		p.add(bn1); p.add(bn2); p.add(bn3); p.add(bn_mul);
		p.add(bn0); p.add(bn_dot); p.add(bn_eq); p.add(bn_div);
		return p;
	}

	/**
	 * The kernel and menu are ignored, so main can pass null for both.
	 */
	public boolean start(PluginKernel kernel, String menu)
	{
		show();
		pack();
		return true;
	}

	public boolean handleEvent(Event e)
	{
		if(e.id == Event.WINDOW_DESTROY) dispose();
		return super.handleEvent(e);
	}

	public Calc()
	{
		super("Calc");
		bn0 = new UButton(this, 0, "0");
		bn1 = new UButton(this, 1, "1");
		bn2 = new UButton(this, 2, "2");
		bn3 = new UButton(this, 3, "3");
		bn4 = new UButton(this, 4, "4");
		bn5 = new UButton(this, 5, "5");
		bn6 = new UButton(this, 6, "6");
		bn7 = new UButton(this, 7, "7");
		bn8 = new UButton(this, 8, "8");
		bn9 = new UButton(this, 9, "9");
		bn_plus = new UButton(this, 10, "+");
		bn_minus = new UButton(this, 11, "-");
		bn_mul = new UButton(this, 12, "*");
		bn_div = new UButton(this, 13, "/");
		bn_eq = new UButton(this, 14, "=");
		bn_dot = new UButton(this, 15, ".");

		// Typed keys reach the display only through keyDown.
		dis.setEditable(false);
		setLayout(new BorderLayout());
		add("Center", CalcPanel());
		add("North", dis);
	}

	/**
	 * Returns true for every key. Escape clears only the display, leaving num and the pending
	 * operator in place.
	 */
	public boolean keyDown(Event e, int key)
	{
		switch(key)
		{
			case '0': command(this, 0, null); break;
			case '1': command(this, 1, null); break;
			case '2': command(this, 2, null); break;
			case '3': command(this, 3, null); break;
			case '4': command(this, 4, null); break;
			case '5': command(this, 5, null); break;
			case '6': command(this, 6, null); break;
			case '7': command(this, 7, null); break;
			case '8': command(this, 8, null); break;
			case '9': command(this, 9, null); break;
			case '+': command(this, 10, null); break;
			case '-': command(this, 11, null); break;
			case '*': command(this, 12, null); break;
			case '/': command(this, 13, null); break;
			case '=': command(this, 14, null); break;
			case '.': command(this, 15, null); break;
			case Event.ESCAPE: dis.setText(""); break;
		}
		return true;
	}
}
