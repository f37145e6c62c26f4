/*
 * Checks that renaming a glossary term to a name holding a reserved character is refused with an
 * IllegalArgumentException.
 */
package com.caltalix.caliber;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Term names may not hold the glossary's reserved characters.
 */
public class GlossaryTermTest
{
	@Test
	public void renameToANameWithAReservedCharacterIsRefused()
	{
		GlossaryTerm term = new GlossaryTerm(new WeldaLor.GlossaryTerm(7, "Ocean", "salt water"),
			new GlossaryID(3), null);
		try
		{
			term.setName("Ocean [deep]");
			fail("a reserved character was accepted");
		}
		catch (IllegalArgumentException ex)
		{
			// The name holds both "[" and "]"; the message must end with "[", not with "]".
			assertTrue(ex.getMessage(), ex.getMessage().endsWith("["));
		}
	}
}
