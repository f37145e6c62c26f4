package com.sun.tools.javac.util;

/** Standard definitions for ASCII characters.
 */
public interface LayoutCharacters {

    /** Tabulator character.
     */
    public static final byte TAB = 0x9;

    /** Line feed character.
     */
    public static final byte LF = 0xA;

    /** Form feed character.
     */
    public static final byte FF = 0xC;

    /** Carriage return character.
     */
    public static final byte CR = 0xD;

    /** End of input character.
     */
    public static final byte EOI = 0x1A;
    
}
