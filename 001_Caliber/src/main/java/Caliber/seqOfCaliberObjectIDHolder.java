/*
 * Holds a CaliberObjectID array as a Streamable. _read replaces value with a freshly decoded
 * array, and _write sends it through seqOfCaliberObjectIDHelper, which rejects a null array or
 * element with BAD_PARAM.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class seqOfCaliberObjectIDHolder implements Streamable {
    public CaliberObjectID[] value;
    
    public seqOfCaliberObjectIDHolder() { }
    
    public seqOfCaliberObjectIDHolder(CaliberObjectID[] _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = seqOfCaliberObjectIDHelper.read(i); }
    public void _write(OutputStream o) { seqOfCaliberObjectIDHelper.write(o,value); }
    public TypeCode _type() { return seqOfCaliberObjectIDHelper.type(); }
}
