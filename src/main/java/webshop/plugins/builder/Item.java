package webshop.plugins.builder;

/**
 * One choice of a group: a name and a price.
 */
class Item
{
	String name;
	float price;

	public Item(String name, float price)
	{
		this.name = name;
		this.price = price;
	}
}
