// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.awt;

public interface CommandHandler
{
	void command(Object where, int what, String who);
}
