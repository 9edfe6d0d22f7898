// Stand-in for the ilab library, which can't be had: the members the plugins call.
package ilab.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

/**
 * Reads a stream line by line; passes over blank lines unless skip(false) is called.
 */
public class LineReader
{
	BufferedReader in;
	boolean skip = true;

	public LineReader(InputStream stream)
	{
		in = new BufferedReader(new InputStreamReader(stream));
	}

	public void skip(boolean skip)
	{
		this.skip = skip;
	}

	/**
	 * The next line, or null at the end.
	 */
	public String line()
	{
		try
		{
			String line;
			while((line = in.readLine()) != null && skip && line.trim().length() == 0);
			return line;
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void close() throws IOException
	{
		in.close();
	}
}
