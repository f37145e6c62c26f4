package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

/**
 * A class that has only static fields which are used in other classes in this
 * package.
 * <p>
 */
public class CaliberConstants 
{
	/**
	 * These are compile-time constants and get inlined, so changing one requires recompiling every
	 * class that uses it.
	 */
	public static final String STRING_EMPTY = "";
	public static final String STRING_ONE_SPACE = " ";
	public static final String CALIBER_RM = "caliberrm";
	public static final String STRING_DOT = ".";
}
