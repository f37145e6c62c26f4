package com.caltalix.caliber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An image for upload is read whole from its file, and its type is the file name's extension.
 */
public class ImageTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File write(File dir, String name, byte[] data) throws Exception
	{
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		return file;
	}

	@Test
	public void readsTheWholeFileAndItsExtension() throws Exception
	{
		byte[] data = new byte[20000];
		for (int i = 0; i < data.length; i++)
		{
			data[i] = (byte)(i * 31);
		}
		Image image = new Image(write(folder.getRoot(), "diagram.png", data).getPath());
		assertArrayEquals(data, image.getData());
		assertTrue(image.toString(), image.toString().endsWith(",extension=png]"));

		// a dot in a folder name is no extension of the file
		File dottedFolder = folder.newFolder("images.v2");
		Image plain = new Image(write(dottedFolder, "diagram", new byte[0]).getPath());
		assertArrayEquals(new byte[0], plain.getData());
		assertTrue(plain.toString(), plain.toString().endsWith(",extension=]"));
	}
}
