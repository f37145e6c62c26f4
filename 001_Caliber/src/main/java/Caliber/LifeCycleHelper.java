/*
 * Turns generic CORBA object references into LifeCycle references and moves them through streams
 * and Any values. narrow returns null for null input and returns the object itself if it is
 * already a LifeCycle. Otherwise it wraps the object's delegate in a new _LifeCycleStub, so the
 * stub talks to the same target. The checked form first asks the object whether it supports this
 * repository id. read narrows without that check, while extract uses the checked form. type()
 * caches an interface TypeCode built from id().
 */
package Caliber;

public final class LifeCycleHelper {

    public static LifeCycle narrow (org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    public static LifeCycle unchecked_narrow (org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }
    private static LifeCycle narrow (org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if ( obj instanceof LifeCycle)
            return (LifeCycle)obj;
        // Only the checked path calls _is_a; an object that does not report
        // IDL:Caliber/LifeCycle:1.0 is rejected with BAD_PARAM. unchecked_narrow and read trust
        // the caller and skip the check.
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // This cast requires any reference that reaches this point to be an ObjectImpl, since its
        // delegate is what the stub reuses.
        org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) obj;

        _LifeCycleStub stub = new _LifeCycleStub();
        org.omg.CORBA.portable.Delegate delegate = objectImpl._get_delegate();
        stub._set_delegate(delegate);
        return stub;
    }
    public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream istream) {
        return (java.lang.Object)read(istream);
    }
    public void write_Object (org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value) {
        // Values that are not LifeCycle are rejected with BAD_PARAM before the typed static write
        // is reached.
        if (!(value instanceof LifeCycle))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (LifeCycle)value);
    }
    public  String get_id () {
        return id();
    }
    public  org.omg.CORBA.TypeCode get_type () {
        return type();
    }

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static LifeCycle read (org.omg.CORBA.portable.InputStream istream) {
        // The stream is given the stub class to build the reference, and the result is then
        // narrowed without a type query.
        return narrow(istream.read_Object(_LifeCycleStub.class),true);
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream,LifeCycle value) {
        // A null reference passes through to write_Object; only a non-null value that is not an
        // ObjectImpl is refused.
        if ((value!=null && !(value instanceof org.omg.CORBA.portable.ObjectImpl)))
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object(value);
    }

    public static void insert (org.omg.CORBA.Any a,LifeCycle that) {
        a.insert_Object(that,type() );
    }

    public static LifeCycle extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.Object _ob = a.extract_Object();
        // Checked narrow, so a reference of another interface makes extract throw BAD_PARAM.
        LifeCycle narrow=narrow(_ob);
        return narrow;
    }


    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing = false;

    public static org.omg.CORBA.TypeCode type() {
        // Lazily created under a class-wide lock. The volatile field lets later reads skip
        // synchronization.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    _type = orb().create_interface_tc(LifeCycleHelper.id(),"LifeCycle");
                }
            }
        }
        return _type;
    }

	public static String id() {
		return "IDL:Caliber/LifeCycle:1.0";
	}

}
