/*
 * Wraps one eUDAUTCDefaultValueType in a public mutable field so it can be passed where a
 * Streamable is needed. _read, _write and _type each delegate to eUDAUTCDefaultValueTypeHelper,
 * and _write with a null value fails there with BAD_PARAM.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eUDAUTCDefaultValueTypeHolder implements Streamable {
    public eUDAUTCDefaultValueType value;
    
    public eUDAUTCDefaultValueTypeHolder() { }
    
    public eUDAUTCDefaultValueTypeHolder(eUDAUTCDefaultValueType _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = eUDAUTCDefaultValueTypeHelper.read(i); }
    public void _write(OutputStream o) { eUDAUTCDefaultValueTypeHelper.write(o,value); }
    public TypeCode _type() { return eUDAUTCDefaultValueTypeHelper.type(); }
}
