/*
 * Converts BaselineInfo records to and from CORBA streams and Any values, and builds their struct
 * TypeCode. read and write walk the same twelve fields in the same order, and hand the enum and
 * sequence fields to the Caliber helpers, so the two methods must change together to keep the wire
 * layout in step. insert stores the value through a BaselineInfoHolder, and extract rebuilds it
 * with read. type() builds the TypeCode once and then returns the cached copy to every later
 * caller.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class BaselineInfoHelper
{
	/**
	 * Called on each use; the no-argument ORB.init returns the process-wide singleton ORB, which
	 * is enough for the TypeCode factory calls below.
	 */
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static boolean _inited = false;
	private static boolean _initing = false;

	public BaselineInfoHelper()
	{
	}

	/**
	 * Cached TypeCode; volatile so the unlocked null test in type() sees an object another thread
	 * has fully built and published.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;

	/**
	 * Precondition: the stream is positioned at a BaselineInfo laid out as write emits it, because
	 * each field is consumed strictly in that order.
	 */
	public static BaselineInfo read(final org.omg.CORBA.portable.InputStream _input)
	{
		BaselineInfo _result = new BaselineInfo();

		_result.id_number=
			_input.read_long();

		_result.type=
			Caliber.eBaselineTypesHelper.read(_input);

		_result.name=
			_input.read_string();

		_result.description=
			_input.read_string();

		_result.lock_baseline=
			Caliber.eBaselineLockStatusHelper.read(_input);

		_result.baseline_initialized=
			_input.read_boolean();

		// read_ulong returns a Java int, so an unsigned value of 2^31 or more arrives negative;
		// for example 3000000000 becomes -1294967296.
		_result.date_initialized=
			_input.read_ulong();

		_result.last_modified_date=
			_input.read_ulong();

		_result.date_locked=
			_input.read_ulong();

		_result.send_baseline=
			_input.read_boolean();

		_result.signatories=
			Caliber.seqOfLongHelper.read(_input);

		_result.signature_meanings=
			Caliber.seqOfStringHelper.read(_input);
		return _result;
	}

	/**
	 * Emits the twelve fields in the order read expects; a null _vis_value throws
	 * NullPointerException on the first field access, before anything is written.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream _output, final BaselineInfo _vis_value)
	{
		_output.write_long(_vis_value.id_number);

		Caliber.eBaselineTypesHelper.write(_output,_vis_value.type);

		_output.write_string(_vis_value.name);

		_output.write_string(_vis_value.description);

		Caliber.eBaselineLockStatusHelper.write(_output,_vis_value.lock_baseline);

		_output.write_boolean(_vis_value.baseline_initialized);

		_output.write_ulong(_vis_value.date_initialized);

		_output.write_ulong(_vis_value.last_modified_date);

		_output.write_ulong(_vis_value.date_locked);

		_output.write_boolean(_vis_value.send_baseline);

		Caliber.seqOfLongHelper.write(_output,_vis_value.signatories);

		Caliber.seqOfStringHelper.write(_output,_vis_value.signature_meanings);
	}

	/**
	 * Stores the value in the Any through a BaselineInfoHolder rather than marshalling it here.
	 */
	public static void insert(final org.omg.CORBA.Any any, final BaselineInfo _vis_value)
	{
		any.insert_Streamable(new BaselineInfoHolder(_vis_value));
	}

	/**
	 * Precondition: the Any holds a BaselineInfo, because its content stream is decoded field by
	 * field with read and no TypeCode is compared first.
	 */
	public static BaselineInfo extract(final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
		BaselineInfo _vis_value = read(_input);
		return _vis_value;
	}

	/**
	 * True only while the locked build below runs; a re-entrant call on the same thread from a
	 * member helper sees it and gets a recursive TypeCode placeholder instead of recursing again.
	 */
	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{
		// The first test avoids locking once the TypeCode exists, and the second stops two threads
		// that both saw null from building it twice; the TypeCode.class monitor is shared with the
		// other helpers here.
		if (_type == null)
		{
			synchronized(TypeCode.class)
			{
				if (_type == null)
				{
					if ( _initializing )
						return _orb().create_recursive_tc ( id() );

					_initializing = true;
					// One entry per field, in the same order as read and write, so that Any values
					// decode against the same layout.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[12];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[0] = new org.omg.CORBA.StructMember("id_number",_tcOf_members0,null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					// Nested helper TypeCodes are built while the lock is held, which is where a
					// re-entrant type() call can arrive.
					_tcOf_members1 = Caliber.eBaselineTypesHelper.type();
					_members[1] = new org.omg.CORBA.StructMember("type",_tcOf_members1,null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember("name",_tcOf_members2,null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					_tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[3] = new org.omg.CORBA.StructMember("description",_tcOf_members3,null);
					org.omg.CORBA.TypeCode _tcOf_members4 = null;
					_tcOf_members4 = Caliber.eBaselineLockStatusHelper.type();
					_members[4] = new org.omg.CORBA.StructMember("lock_baseline",_tcOf_members4,null);
					org.omg.CORBA.TypeCode _tcOf_members5 = null;
					_tcOf_members5 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members[5] = new org.omg.CORBA.StructMember("baseline_initialized",_tcOf_members5,null);
					org.omg.CORBA.TypeCode _tcOf_members6 = null;
					_tcOf_members6 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_members[6] = new org.omg.CORBA.StructMember("date_initialized",_tcOf_members6,null);
					org.omg.CORBA.TypeCode _tcOf_members7 = null;
					_tcOf_members7 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_members[7] = new org.omg.CORBA.StructMember("last_modified_date",_tcOf_members7,null);
					org.omg.CORBA.TypeCode _tcOf_members8 = null;
					_tcOf_members8 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_members[8] = new org.omg.CORBA.StructMember("date_locked",_tcOf_members8,null);
					org.omg.CORBA.TypeCode _tcOf_members9 = null;
					_tcOf_members9 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members[9] = new org.omg.CORBA.StructMember("send_baseline",_tcOf_members9,null);
					org.omg.CORBA.TypeCode _tcOf_members10 = null;
					_tcOf_members10 = Caliber.seqOfLongHelper.type();
					_members[10] = new org.omg.CORBA.StructMember("signatories",_tcOf_members10,null);
					org.omg.CORBA.TypeCode _tcOf_members11 = null;
					_tcOf_members11 = Caliber.seqOfStringHelper.type();
					_members[11] = new org.omg.CORBA.StructMember("signature_meanings",_tcOf_members11,null);
					// Assigning the volatile field is the publishing step, so no thread sees a
					// half-built struct; _initializing is cleared only after it.
					_type = _orb().create_struct_tc(BaselineInfoHelper.id(),"BaselineInfo",_members);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	/**
	 * Repository id that names this struct in its TypeCode and identifies it across ORBs.
	 */
	public static String id()
	{
		return "IDL:WeldaLor/BaselineInfo:1.0";
	}
}
