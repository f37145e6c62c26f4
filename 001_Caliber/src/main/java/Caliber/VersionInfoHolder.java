/*
 * Streamable box for one VersionInfo, used for out parameters and by VersionInfoHelper.insert.
 * _read, _write and _type delegate back to VersionInfoHelper.
 */
package Caliber;

public final class VersionInfoHolder
    implements org.omg.CORBA.portable.Streamable {
    public VersionInfo value;
    public VersionInfoHolder() {
    }

    public VersionInfoHolder( VersionInfo value ) {
        this.value = value;
}

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = VersionInfoHelper.read( input );
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        VersionInfoHelper.write( output, value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return VersionInfoHelper.type();
    }
}
