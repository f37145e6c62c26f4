/*
 * A CORBA struct of three int fields, long1 to long3. They are set together by the second
 * constructor or left at zero by the default one.
 */
package WeldaLor;

public final class GetInfoLongLongLong implements org.omg.CORBA.portable.IDLEntity {
    public int long1;
    public int long2;
    public int long3;

    public GetInfoLongLongLong() {
    }

    public GetInfoLongLongLong(final int long1, final int long2, final int long3) {
        this.long1 = long1;
        this.long2 = long2;
        this.long3 = long3;
    }
}
