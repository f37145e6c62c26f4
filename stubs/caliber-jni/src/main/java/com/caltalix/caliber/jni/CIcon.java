package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's icon: one red, green and blue value per pixel.
 */
public class CIcon
{
	private final int[] red;
	private final int[] green;
	private final int[] blue;

	public CIcon(int[] red, int[] green, int[] blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * @return the number of pixels
	 */
	public int getSize()
	{
		return red.length;
	}

	public int getRedValueAt(int i)
	{
		return red[i];
	}

	public int getGreenValueAt(int i)
	{
		return green[i];
	}

	public int getBlueValueAt(int i)
	{
		return blue[i];
	}
}
