/*
 * Holds an int array as a Streamable for seqOfGroupId. _read, _write and _type go through
 * seqOfGroupIdHelper, and _write with a null value throws BAD_PARAM there.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class seqOfGroupIdHolder implements Streamable {
    public int[] value;
    
    public seqOfGroupIdHolder() { }
    
    public seqOfGroupIdHolder(int[] _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = seqOfGroupIdHelper.read(i); }
    public void _write(OutputStream o) { seqOfGroupIdHelper.write(o,value); }
    public TypeCode _type() { return seqOfGroupIdHelper.type(); }
}
