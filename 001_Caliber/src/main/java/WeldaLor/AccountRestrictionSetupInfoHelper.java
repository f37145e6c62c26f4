package WeldaLor;

/**
 * Helper class for : AccountRestrictionSetupInfo
 */
public final class AccountRestrictionSetupInfoHelper
{
    /**
     * Return the AccountRestrictionSetupInfo TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built once under a lock on TypeCode.class, then returned from the cache without locking.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
				    // Guards against re-entry while members are being built by returning a
				    // recursive TypeCode.
				    if (_initializing) {
				        return _orb().create_recursive_tc(id());
				    }
					_initializing = true;
				    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
                    org.omg.CORBA.TypeCode _tc;
                    // IDL short is 16 bits, so each of the first six fields holds -32768 to 32767.
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short );
				    members[0] = new org.omg.CORBA.StructMember("maximum_password_age", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short );
				    members[1] = new org.omg.CORBA.StructMember("minimum_password_age", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short );
				    members[2] = new org.omg.CORBA.StructMember("minimum_password_length", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short );
				    members[3] = new org.omg.CORBA.StructMember("password_uniqueness", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short );
				    members[4] = new org.omg.CORBA.StructMember("days_to_warn_of_password_expiration", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short );
				    members[5] = new org.omg.CORBA.StructMember("userLoginFailureLimit", _tc, null);
                    // userLoginFailurePeriod is an unsigned 32-bit ulong carried in a Java int;
                    // see read() for values above 2147483647.
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_ulong );
				    members[6] = new org.omg.CORBA.StructMember("userLoginFailurePeriod", _tc, null);
		            _type = _orb().create_struct_tc(id(), "AccountRestrictionSetupInfo", members);
		            _initializing = false;
                }
            }
        }
        return _type;
    }

    /**
     * Return the AccountRestrictionSetupInfo IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:WeldaLor/AccountRestrictionSetupInfo:1.0";
    }

    /**
     * Read AccountRestrictionSetupInfo from a marshalled stream
     * @param istream the input stream
     * @return the readed AccountRestrictionSetupInfo value
     */
    public static AccountRestrictionSetupInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        AccountRestrictionSetupInfo new_one = new AccountRestrictionSetupInfo();

        // Order matches write() and the member list: the six shorts come first and the ulong comes
        // last.
        new_one.maximum_password_age = istream.read_short();
        new_one.minimum_password_age = istream.read_short();
        new_one.minimum_password_length = istream.read_short();
        new_one.password_uniqueness = istream.read_short();
        new_one.days_to_warn_of_password_expiration = istream.read_short();
        new_one.userLoginFailureLimit = istream.read_short();
        // read_ulong returns a Java int, so a wire value of 4294967295 appears as -1, and anything
        // above 2147483647 comes back negative.
        new_one.userLoginFailurePeriod = istream.read_ulong();

        return new_one;
    }

    /**
     * Write AccountRestrictionSetupInfo into a marshalled stream
     * @param ostream the output stream
     * @param value AccountRestrictionSetupInfo value to be writed on the stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, AccountRestrictionSetupInfo value)
    {
        ostream.write_short(value.maximum_password_age);
        ostream.write_short(value.minimum_password_age);
        ostream.write_short(value.minimum_password_length);
        ostream.write_short(value.password_uniqueness);
        ostream.write_short(value.days_to_warn_of_password_expiration);
        ostream.write_short(value.userLoginFailureLimit);
        // A negative int is sent as its unsigned bit pattern, so -1 goes out as 4294967295.
        ostream.write_ulong(value.userLoginFailurePeriod);
    }

    /**
     * Inserts AccountRestrictionSetupInfo into a Any
     * @param any the instance for the insertion
     * @param value AccountRestrictionSetupInfo value to be writed on the stream
     */
    public static void insert(org.omg.CORBA.Any any, AccountRestrictionSetupInfo value)
    {
        // The Holder supplies marshalling and TypeCode for the Any.
        any.insert_Streamable(new AccountRestrictionSetupInfoHolder(value));
    }

    /**
     * Extracts AccountRestrictionSetupInfo from a Any
     * @param any the instance for the extraction
     * @return the extracted AccountRestrictionSetupInfo value
     */
    public static AccountRestrictionSetupInfo extract(org.omg.CORBA.Any any)
    {
        AccountRestrictionSetupInfo result;
        // Assumes the Any holds an AccountRestrictionSetupInfo and decodes it in read() order.
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        result = read(input);
        return result;
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;
}
