/*
 * Holds one form row, linking an Element to the choice, label, quantity field and Add button that
 * show it.
 */
package webshop.plugins.builder;

import ilab.unicode.UButton;
import ilab.unicode.ULabel;
import ilab.unicode.UTextField;

import java.awt.Choice;

class Controls
{
	Choice choice;
	ULabel lb;
	UTextField edit;
	UButton bn;
	Element element;

	public Controls(Element element, Choice choice, ULabel lb, UTextField edit, UButton bn)
	{
		this.element = element;
		this.choice = choice;
		this.lb = lb;
		this.edit = edit;
		this.bn = bn;
	}
}
