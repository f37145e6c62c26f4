package javac006;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.tools.javac.util.Position;
import org.junit.Test;

/**
 * Position's line/column packing. The class shares its package with the JDK's own compiler, so the
 * first test makes sure the project's copy is the one loaded.
 */
public class PositionTest {

    @Test
    public void projectCopyIsLoaded() throws Exception {
        String where = Position.class.getResource("Position.class").toString();
        assertFalse(where, where.startsWith("jrt:"));
        // Read at run time, not inlined: the JDK's own NOPOS is -1.
        assertEquals(0, Position.class.getField("NOPOS").getInt(null));
    }

    @Test
    public void makeAndDecode() {
        int pos = Position.make(3, 5);
        assertEquals(3077, pos);
        assertEquals(3, Position.line(pos));
        assertEquals(5, Position.column(pos));
        assertEquals("(3,5)", Position.toString(pos));
        assertEquals(1, Position.line(Position.FIRSTPOS));
        assertEquals(1, Position.column(Position.FIRSTPOS));
    }

    @Test
    public void noPosDecodesToLineAndColumnZero() {
        assertEquals(0, Position.line(Position.NOPOS));
        assertEquals(0, Position.column(Position.NOPOS));
        assertEquals("(0,0)", Position.toString(Position.NOPOS));
    }

    @Test
    public void columnAtTheMaskEdge() {
        int pos = Position.make(7, Position.COLUMNMASK);
        assertEquals(7, Position.line(pos));
        assertEquals(1023, Position.column(pos));
        // One more carries into the line.
        pos = Position.make(7, Position.COLUMNMASK + 1);
        assertEquals(8, Position.line(pos));
        assertEquals(0, Position.column(pos));
    }

    @Test
    public void highLinesStayPositive() {
        int pos = Position.make(1 << 21, 4);
        assertEquals(1 << 21, Position.line(pos));
        assertEquals(4, Position.column(pos));
        assertEquals("(2097152,4)", Position.toString(pos));
    }
}
