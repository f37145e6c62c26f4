package com.caltalix.caliber;

import WeldaLor.color_RGB;

import java.awt.Color;

/**
 * The red, green and blue components, each 0 to 255, of the color used to
 * colorize the terms of a glossary.
 * 
 * @see Glossary
 */
public final class GlossaryTermColor implements Cloneable
{
	private final int red;

	private final int green;

	private final int blue;

	public GlossaryTermColor(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
			throw new InternalError(ex.toString());
		}
	}

	/**
	 * Two colors are equal when all three components are.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		GlossaryTermColor other = (GlossaryTermColor)obj;
		return red == other.red && green == other.green && blue == other.blue;
	}

	public int hashCode()
	{
		return (red << 16) | (green << 8) | blue;
	}

	/**
	 * @return the color as the server's color structure
	 */
	color_RGB toRemoteColor()
	{
		return new color_RGB(red, green, blue);
	}

	/**
	 * @return the color as an AWT Color
	 */
	public Color toAWTColor()
	{
		return new Color(red, green, blue);
	}

	public String toString()
	{
		return getClass().getName() + "[red=" + red + ",green=" + green + ",blue=" + blue + "]";
	}
}
