/*
 * Holds an ANewTrace array as a Streamable, delegating _read, _write and _type to
 * seqOfANewTraceHelper; a null array or a null element makes _write fail there with BAD_PARAM.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class seqOfANewTraceHolder implements Streamable {
    public ANewTrace[] value;
    
    public seqOfANewTraceHolder() { }
    
    public seqOfANewTraceHolder(ANewTrace[] _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = seqOfANewTraceHelper.read(i); }
    public void _write(OutputStream o) { seqOfANewTraceHelper.write(o,value); }
    public TypeCode _type() { return seqOfANewTraceHelper.type(); }
}
