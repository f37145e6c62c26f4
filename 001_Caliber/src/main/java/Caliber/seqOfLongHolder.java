/*
 * Holds an int array as a Streamable for seqOfLong, delegating _read, _write and _type to
 * seqOfLongHelper, whose write throws BAD_PARAM when value is null.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class seqOfLongHolder implements Streamable {
    public int[] value;
    
    public seqOfLongHolder() { }
    
    public seqOfLongHolder(int[] _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = seqOfLongHelper.read(i); }
    public void _write(OutputStream o) { seqOfLongHelper.write(o,value); }
    public TypeCode _type() { return seqOfLongHelper.type(); }
}
