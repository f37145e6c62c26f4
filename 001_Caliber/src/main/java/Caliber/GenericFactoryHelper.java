package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static helpers for GenericFactory object references; the instance methods forward to them.
 */
public final class GenericFactoryHelper {

    private static volatile TypeCode _type = null;

    private static boolean _initializing = false;

    /**
     * This method returns a GenericFactory by narrowing the given CORBA
     * object.  This performs the equivalent of a 'checked cast': if the
     * object does not support the GenericFactory repository id, a
     * BAD_PARAM exception is raised.
     */
    public static GenericFactory narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * This method returns a GenericFactory by narrowing the given CORBA
     * object.  This performs the equivalent of an 'unchecked cast': the
     * repository id of the object is not verified.
     */
    public static GenericFactory unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * When is_a is true the repository id check is skipped. A null reference yields null, and a
     * local GenericFactory is returned as is.
     */
    private static GenericFactory narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof GenericFactory)
            return (GenericFactory) obj;
        // _is_a may contact the remote object; a mismatch with id() raises BAD_PARAM.
        if (!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();
        // obj must be an ObjectImpl here, otherwise this cast throws ClassCastException.
        ObjectImpl objimpl = (ObjectImpl) obj;
        _GenericFactoryStub result = new _GenericFactoryStub();
        Delegate _delegate = objimpl._get_delegate();
        result._set_delegate(_delegate);
        return result;
    }

    public Object read_Object(InputStream is) {
        return read(is);
    }

    /**
     * Unlike write, null is rejected here, since instanceof is false for null.
     */
    public void write_Object(OutputStream os, Object obj) {
        if (!(obj instanceof GenericFactory))
            throw new BAD_PARAM();
        write(os, (GenericFactory) obj);
    }

    /**
     * This method returns the repository id for the interface
     * GenericFactory.
     */
    public String get_id() {
        return id();
    }

    /**
     * This method returns the TypeCode for an instance of the
     * GenericFactory.
     */
    public TypeCode get_type() {
        return type();
    }

    private static ORB _orb() {
        // The argument-less ORB.init() returns the singleton ORB, used here only to build
        // TypeCodes.
        return ORB.init();
    }

    /**
     * This method reads a GenericFactory object reference from the
     * input stream.
     */
    public static GenericFactory read(InputStream _input) {
        // Unchecked narrow: the id is not verified while unmarshalling.
        return narrow(_input.read_Object(_GenericFactoryStub.class), true);
    }

    /**
     * This method marshals a GenericFactory object reference to the
     * output stream.
     */
    public static void write(OutputStream _output, GenericFactory value) {
        if ((value != null) && !(value instanceof ObjectImpl))
            throw new BAD_PARAM();
        _output.write_Object(value);
    }

    /**
     * This method is used to write an instance of GenericFactory
     * into the <CODE>Any</CODE>.
     */
    public static void insert(Any any, GenericFactory value) {
        any.insert_Object(value, type());
    }

    /**
     * This method returns an instance of GenericFactory from the
     * <CODE>Any</CODE>.
     */
    public static GenericFactory extract(Any any) {
        org.omg.CORBA.Object _obj = any.extract_Object();
        // Checked narrow, so a reference of another type raises BAD_PARAM, unlike read.
        GenericFactory value = narrow(_obj);
        return value;
    }

    /**
     * This method returns the TypeCode for the object class corresponding
     * to this helper.
     */
    public static TypeCode type() {
        // Built once and cached; the lock is shared with the other helpers.
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(),
                                                       "GenericFactory");
                }
            }
        }
        return _type;
    }

    /**
     * This method returns the repository id for the interface
     * GenericFactory.
     */
    public static String id() {
        return "IDL:Caliber/GenericFactory:1.0";
    }
}
