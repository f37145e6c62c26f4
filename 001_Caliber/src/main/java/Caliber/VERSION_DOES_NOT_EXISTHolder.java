/*
 * Holds one VERSION_DOES_NOT_EXIST value where a Streamable is needed, such as out parameters or
 * Any insertion. _read, _write and _type all forward to VERSION_DOES_NOT_EXISTHelper.
 */
package Caliber;

public final class VERSION_DOES_NOT_EXISTHolder
    implements org.omg.CORBA.portable.Streamable {
    public VERSION_DOES_NOT_EXIST value;
    public VERSION_DOES_NOT_EXISTHolder() {
    }

    public VERSION_DOES_NOT_EXISTHolder( VERSION_DOES_NOT_EXIST value ) {
        this.value = value;
}

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = VERSION_DOES_NOT_EXISTHelper.read( input );
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        VERSION_DOES_NOT_EXISTHelper.write( output, value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return VERSION_DOES_NOT_EXISTHelper.type();
    }
}
