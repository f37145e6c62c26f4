/*
 * Mutable box that lets a GenericObjectObjectID travel as an out or inout parameter or inside an
 * Any. Each Streamable call forwards to GenericObjectObjectIDHelper, so the wire format is defined
 * in one place.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GenericObjectObjectIDHolder implements Streamable{

    public GenericObjectObjectID value;

    /**
     * value stays null until _read fills it or a caller assigns it.
     */
    public GenericObjectObjectIDHolder () {

    }

    public GenericObjectObjectIDHolder (GenericObjectObjectID initialValue) {
        value = initialValue;
    }

    public void _read (InputStream i) {
        value = GenericObjectObjectIDHelper.read (i);
    }

    public void _write (OutputStream o) {
        GenericObjectObjectIDHelper.write (o, value);
    }

    public TypeCode _type () {
        return GenericObjectObjectIDHelper.type ();
    }

}
