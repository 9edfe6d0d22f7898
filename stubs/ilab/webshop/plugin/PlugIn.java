// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.webshop.plugin;

public interface PlugIn
{
	boolean start(PluginKernel kernel, String menu);
}
