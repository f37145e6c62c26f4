/*
 * Streamable wrapper around one USER_NOT_LOGGED_IN value for out parameters and Any insertion.
 * Reading, writing and the TypeCode are all delegated to USER_NOT_LOGGED_INHelper.
 */
package Caliber;

public final class USER_NOT_LOGGED_INHolder
    implements org.omg.CORBA.portable.Streamable {
    public USER_NOT_LOGGED_IN value;
    public USER_NOT_LOGGED_INHolder() {
    }

    public USER_NOT_LOGGED_INHolder( USER_NOT_LOGGED_IN value ) {
        this.value = value;
}

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = USER_NOT_LOGGED_INHelper.read( input );
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        USER_NOT_LOGGED_INHelper.write( output, value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return USER_NOT_LOGGED_INHelper.type();
    }
}
