/*
 * Streamable box for one VirtualRegistry reference, used for out parameters. _read, _write and
 * _type delegate to VirtualRegistryHelper, so reading performs the unchecked narrow.
 */
package Caliber;

public final class VirtualRegistryHolder
    implements org.omg.CORBA.portable.Streamable {
    public VirtualRegistry value;
    public VirtualRegistryHolder() {
    }

    public VirtualRegistryHolder( VirtualRegistry value ) {
        this.value = value;
}

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = VirtualRegistryHelper.read( input );
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        VirtualRegistryHelper.write( output, value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return VirtualRegistryHelper.type();
    }
}
