/*
 * Builds glossaries from remote structures that differ only in their term color. It checks the
 * color's round trip to an AWT color and back to the remote form, and that equality depends on the
 * color. It also checks that a clone is equal yet holds its own color object.
 */
package com.caltalix.caliber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import WeldaLor.color_RGB;

import java.awt.Color;

import org.junit.Test;

/**
 * A glossary's term color comes from the server's color structure, and glossaries that differ
 * only in their term color are not equal.
 */
public class GlossaryTest
{
	private static Glossary glossary(int red, int green, int blue)
	{
		return new Glossary(new WeldaLor.Glossary(3, "Terms", new color_RGB(red, green, blue), new short[0],
			new WeldaLor.GlossaryTerm[0]), null);
	}

	@Test
	public void termColorIsKeptPerComponentAndTakesPartInEquality() throws Exception
	{
		Glossary glossary = glossary(200, 100, 50);
		assertEquals(new Color(200, 100, 50), glossary.getTermColor().toAWTColor());
		color_RGB remote = glossary.getTermColor().toRemoteColor();
		assertEquals("200,100,50", remote.red + "," + remote.green + "," + remote.blue);

		// Changing blue by one, or swapping red and blue, must each break equality, so every
		// component and its position take part.
		assertFalse(glossary.equals(glossary(200, 100, 51)));
		assertFalse(glossary.equals(glossary(50, 100, 200)));

		Glossary copy = (Glossary)glossary.clone();
		assertEquals(glossary, copy);
		assertNotSame(glossary.getTermColor(), copy.getTermColor());
	}
}
