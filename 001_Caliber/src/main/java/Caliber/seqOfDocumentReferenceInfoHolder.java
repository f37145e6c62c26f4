/*
 * Holds a DocumentReferenceInfo array as a Streamable so it can travel through streams and Any
 * values. Each of _read, _write and _type defers to seqOfDocumentReferenceInfoHelper, whose write
 * rejects a null array or null element.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class seqOfDocumentReferenceInfoHolder implements Streamable {
    public DocumentReferenceInfo[] value;
    
    public seqOfDocumentReferenceInfoHolder() { }
    
    public seqOfDocumentReferenceInfoHolder(DocumentReferenceInfo[] _vis_value) { value = _vis_value; }
    
    public void _read(InputStream i) { value = seqOfDocumentReferenceInfoHelper.read(i); }
    public void _write(OutputStream o) { seqOfDocumentReferenceInfoHelper.write(o,value); }
    public TypeCode _type() { return seqOfDocumentReferenceInfoHelper.type(); }
}
