/*
 * Streamable box for one UTCValue, for out parameters and Any insertion. _read, _write and _type
 * delegate to UTCValueHelper, so the field order stays in one place.
 */
package Caliber;

public final class UTCValueHolder
    implements org.omg.CORBA.portable.Streamable {
    public UTCValue value;
    public UTCValueHolder() {
    }

    public UTCValueHolder( UTCValue value ) {
        this.value = value;
}

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = UTCValueHelper.read( input );
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        UTCValueHelper.write( output, value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return UTCValueHelper.type();
    }
}
