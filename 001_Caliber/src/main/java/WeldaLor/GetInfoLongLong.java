/*
 * A CORBA struct of two int fields, long1 and long2, which the default constructor leaves at zero.
 */
package WeldaLor;

public final class GetInfoLongLong implements org.omg.CORBA.portable.IDLEntity {
    public int long1;
    public int long2;

    public GetInfoLongLong() {
    }

    public GetInfoLongLong(final int long1, final int long2) {
        this.long1 = long1;
        this.long2 = long2;
    }
}
