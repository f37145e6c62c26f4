/*
 * A CORBA struct of three ints and one string. Unlike the all-int structs, its default constructor
 * sets string1 to an empty string instead of leaving it null.
 */
package WeldaLor;

public final class GetInfoLongLongLongString implements org.omg.CORBA.portable.IDLEntity {
    public int long1;
    public int long2;
    public int long3;
    public String string1;

    public GetInfoLongLongLongString() {
        this.string1 = "";
    }

    public GetInfoLongLongLongString(final int long1, final int long2, final int long3, final String string1) {
        this.long1 = long1;
        this.long2 = long2;
        this.long3 = long3;
        this.string1 = string1;
    }
}
