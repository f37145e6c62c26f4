package com.sun.tools.javac.util;

/**
 * A position in the source.
 */
public class Position {
    /**
     * The column of position pos.
     */
    public static int column(int pos) {
        // Keeps the low 10 bits, so 3077 gives column 5.
        return pos & COLUMNMASK;
    }
        
    /**
     * The line of position pos.
     */
    public static int line(int pos) {
        // Unsigned shift keeps lines of 2^21 and above from turning negative.
        return pos >>> LINESHIFT;
    }
    
    /**
     * The source position between line `lineNumber' and column `columnNumber'.
     */
    public static int make(int lineNumber, int columnNumber) {
        // columnNumber must stay below 1024 or it carries into the line bits; make(3, 5) is (3 <<
        // 10) + 5 = 3077.
        return (lineNumber << LINESHIFT) + columnNumber;
    }

    /**
     * The output format of source position `pos'.
     */
    public static String toString(int pos) {
        return "(" + (pos >>> LINESHIFT) + "," + (pos & COLUMNMASK) + ")";
    }

    /**
     * The number of bits reserved for the column number.
     */
    public static final int LINESHIFT = 10;

    /**
     * A mask to extract column number from a position.
     */
    public static final int COLUMNMASK = (1 << LINESHIFT) - 1;

    /**
     * The undefined position.
     */
    public static final int NOPOS = 0;

    /**
     * The first position in a file.
     */    
    public static final int FIRSTPOS = make(1, 1);

    /**
     * The maximum position in a file.
     */
    public static final int MAXPOS = Integer.MAX_VALUE;
    
}
