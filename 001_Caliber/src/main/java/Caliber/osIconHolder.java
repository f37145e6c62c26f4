/*
 * Holds a byte array as a Streamable osIcon, and reading and writing go through osIconHelper, so
 * its 768-byte bound and null check apply. The constructor keeps the given array itself.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class osIconHolder implements Streamable {
    public byte[] value;
    
    public osIconHolder() { }
    
    public osIconHolder(byte[] _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = osIconHelper.read(i); }
    public void _write(OutputStream o) { osIconHelper.write(o,value); }
    public TypeCode _type() { return osIconHelper.type(); }
}
