/*
 * A CORBA struct that carries a single int field, long1.
 */
package WeldaLor;

public final class GetInfoLong implements org.omg.CORBA.portable.IDLEntity {
    public int long1;

    public GetInfoLong() {
    }

    public GetInfoLong(final int long1) {
        this.long1 = long1;
    }
}
