/*
 * Keeps one eUDAPresentationType in a public mutable field so a call can hand it back through an
 * out or inout argument; all marshaling and the TypeCode come from eUDAPresentationTypeHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eUDAPresentationTypeHolder implements Streamable {
    public eUDAPresentationType value;

    public eUDAPresentationTypeHolder() {
    }

    public eUDAPresentationTypeHolder(eUDAPresentationType value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = eUDAPresentationTypeHelper.read(input);
    }

    public void _write(OutputStream output) {
        eUDAPresentationTypeHelper.write(output, value);
    }

    public TypeCode _type() {
        return eUDAPresentationTypeHelper.type();
    }
}
