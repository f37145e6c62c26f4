package com.caltalix.caliber.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads image files for upload. Not the IDL class CybeTo.ImageHelper.
 */

public class ImageHelper
{
	/**
	 * Reads the whole file at <code>path</code>.
	 *
	 * @param path the directory and file name of the image, or the file:/// URL of an img src
	 * @return the bytes of the file
	 * @throws IOException if the file cannot be read
	 */
	public static byte[] getData(String path) throws IOException
	{
		InputStream is = new FileInputStream(path.replaceAll("file:///", ""));
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = is.read(buffer)) != -1)
			{
				baos.write(buffer, 0, count);
			}
			return baos.toByteArray();
		}
		finally
		{
			is.close();
		}
	}

	/**
	 * Returns the file name extension of <code>path</code> without the dot,
	 * e.g. "gif" for "c:\images\logo.gif", or "" when the file name has none.
	 */
	public static String getExtension(String path)
	{
		int dotIndex = path.lastIndexOf('.');
		int separatorIndex = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		if (dotIndex < 0 || dotIndex < separatorIndex)
		{
			return "";
		}
		return path.substring(dotIndex + 1);
	}
}
