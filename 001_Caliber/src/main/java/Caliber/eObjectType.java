/*
 * Defines a closed set of 41 object kinds, each a single shared instance keyed by a contiguous int
 * code from 0 to 40. value() gives the code that eObjectTypeHelper writes as a long, and from_int
 * maps a code read from a stream back to the same instance. Because decoding never creates new
 * objects, values can be compared with == or switched on through value(). The codes must stay in
 * step with the member-name order in eObjectTypeHelper.type(), because the CORBA TypeCode maps
 * member position to value.
 */
package Caliber;

public final class eObjectType implements org.omg.CORBA.portable.IDLEntity {
	private int value;

	/**
	 * These codes run from 0 to 40 with no gaps or repeats. Each from_int case and each TypeCode
	 * member name depends on this exact numbering.
	 */
	public static final int _USER_OBJECT = 0;
	public static final int _PROJECT_OBJECT = 1;
	public static final int _GROUP_OBJECT = 2;
	public static final int _DEPARTMENT_OBJECT = 3;
	public static final int _REQUIREMENT_OBJECT = 4;
	public static final int _REQUIREMENT_TYPE_OBJECT = 5;
	public static final int _REQUIREMENT_PROFILE_OBJECT = 6;
	public static final int _UDA_OBJECT = 7;
	public static final int _TRACE_OBJECT = 8;
	public static final int _REQ_SECURITY_PROFILE_OBJECT = 9;
	/**
	 * Codes 10 to 18 continue the same sequence. Their position is the wire value, so reordering
	 * them changes what peers receive.
	 */
	public static final int _FOLDER_OBJECT = 10;
	public static final int _TD_SET_OBJECT = 11;
	public static final int _TD_TEST_OBJECT = 12;
	public static final int _TD_TEST_IN_SET_OBJECT = 13;
	public static final int _TD_STEP_OBJECT = 14;
	public static final int _BASELINE_OBJECT = 15;
	public static final int _REQUIREMENT_BASELINE_OBJECT = 16;
	public static final int _REQUIREMENT_ATTRIBUTES_OBJECT = 17;
	public static final int _TD_STEP_IN_SET_OBJECT = 18;
	/**
	 * Codes 19 and 20 continue the sequence; for example, a peer sending long 19 decodes to
	 * MESSAGE_OBJECT.
	 */
	public static final int _MESSAGE_OBJECT = 19;
	public static final int _DISCUSSION_OBJECT = 20;
	public static final int _SE_BUSINESS_PROCESS_OBJECT = 21;
	public static final int _SE_PACKAGE_OBJECT = 22;
	public static final int _SE_CLASS_OBJECT = 23;
	public static final int _SE_CLASS_METHOD_OBJECT = 24;
	public static final int _SE_USE_CASE_OBJECT = 25;
	public static final int _TERM_OBJECT = 26;
	public static final int _REGISTRY_ITEM_OBJECT = 27;
	public static final int _GENERIC_OBJECT_OBJECT = 28;
	public static final int _PROJECT_INTEGRATION_OBJECT = 29;
	public static final int _FW_SECURITY_PROFILE_OBJECT = 30;
	public static final int _LOCK_OBJECT = 31;
	public static final int _ATTACHMENT_OBJECT = 32;
	public static final int _TREE_OBJECT = 33;
	public static final int _GLOSSARY_OBJECT = 34;
	public static final int _SESSION_OBJECT = 35;
	public static final int _ELECTRONIC_SIGNATURE_OBJECT = 36;
	/**
	 * Code 37 is an ordinary member. Decoding 37 yields the non-null NULL_OBJECT_TYPE instance,
	 * not a Java null.
	 */
	public static final int _NULL_OBJECT_TYPE = 37;
	public static final int _IMAGE_OBJECT = 38;
	public static final int _USAGE_RECORD_OBJECT = 39;
	/**
	 * At 40, this is one past USAGE_RECORD_OBJECT (39) and equals the number of codes before it.
	 * It is still a full member with its own instance and from_int case.
	 */
	public static final int _MAX_OBJECT_TYPES = 40;

	/**
	 * Each instance is built once at class initialisation from its code. from_int returns these
	 * objects, so identity holds between decoded values and the constants.
	 */
	public static final eObjectType USER_OBJECT = new eObjectType(_USER_OBJECT);

	public static final eObjectType PROJECT_OBJECT = new eObjectType(_PROJECT_OBJECT);

	public static final eObjectType GROUP_OBJECT = new eObjectType(_GROUP_OBJECT);

	public static final eObjectType DEPARTMENT_OBJECT = new eObjectType(_DEPARTMENT_OBJECT);

	public static final eObjectType REQUIREMENT_OBJECT = new eObjectType(_REQUIREMENT_OBJECT);

	public static final eObjectType REQUIREMENT_TYPE_OBJECT = new eObjectType(_REQUIREMENT_TYPE_OBJECT);

	public static final eObjectType REQUIREMENT_PROFILE_OBJECT = new eObjectType(_REQUIREMENT_PROFILE_OBJECT);

	public static final eObjectType UDA_OBJECT = new eObjectType(_UDA_OBJECT);

	public static final eObjectType TRACE_OBJECT = new eObjectType(_TRACE_OBJECT);

	public static final eObjectType REQ_SECURITY_PROFILE_OBJECT = new eObjectType(_REQ_SECURITY_PROFILE_OBJECT);

	public static final eObjectType FOLDER_OBJECT = new eObjectType(_FOLDER_OBJECT);

	public static final eObjectType TD_SET_OBJECT = new eObjectType(_TD_SET_OBJECT);

	public static final eObjectType TD_TEST_OBJECT = new eObjectType(_TD_TEST_OBJECT);

	public static final eObjectType TD_TEST_IN_SET_OBJECT = new eObjectType(_TD_TEST_IN_SET_OBJECT);

	public static final eObjectType TD_STEP_OBJECT = new eObjectType(_TD_STEP_OBJECT);

	public static final eObjectType BASELINE_OBJECT = new eObjectType(_BASELINE_OBJECT);

	public static final eObjectType REQUIREMENT_BASELINE_OBJECT = new eObjectType(_REQUIREMENT_BASELINE_OBJECT);

	public static final eObjectType REQUIREMENT_ATTRIBUTES_OBJECT = new eObjectType(_REQUIREMENT_ATTRIBUTES_OBJECT);

	public static final eObjectType TD_STEP_IN_SET_OBJECT = new eObjectType(_TD_STEP_IN_SET_OBJECT);

	public static final eObjectType MESSAGE_OBJECT = new eObjectType(_MESSAGE_OBJECT);

	public static final eObjectType DISCUSSION_OBJECT = new eObjectType(_DISCUSSION_OBJECT);

	public static final eObjectType SE_BUSINESS_PROCESS_OBJECT = new eObjectType(_SE_BUSINESS_PROCESS_OBJECT);

	public static final eObjectType SE_PACKAGE_OBJECT = new eObjectType(_SE_PACKAGE_OBJECT);

	public static final eObjectType SE_CLASS_OBJECT = new eObjectType(_SE_CLASS_OBJECT);

	public static final eObjectType SE_CLASS_METHOD_OBJECT = new eObjectType(_SE_CLASS_METHOD_OBJECT);

	public static final eObjectType SE_USE_CASE_OBJECT = new eObjectType(_SE_USE_CASE_OBJECT);

	public static final eObjectType TERM_OBJECT = new eObjectType(_TERM_OBJECT);

	public static final eObjectType REGISTRY_ITEM_OBJECT = new eObjectType(_REGISTRY_ITEM_OBJECT);

	/**
	 * The instance for code 28 sits in the same contiguous run as its neighbours.
	 */
	public static final eObjectType GENERIC_OBJECT_OBJECT = new eObjectType(_GENERIC_OBJECT_OBJECT);

	public static final eObjectType PROJECT_INTEGRATION_OBJECT = new eObjectType(_PROJECT_INTEGRATION_OBJECT);

	public static final eObjectType FW_SECURITY_PROFILE_OBJECT = new eObjectType(_FW_SECURITY_PROFILE_OBJECT);

	public static final eObjectType LOCK_OBJECT = new eObjectType(_LOCK_OBJECT);

	public static final eObjectType ATTACHMENT_OBJECT = new eObjectType(_ATTACHMENT_OBJECT);

	public static final eObjectType TREE_OBJECT = new eObjectType(_TREE_OBJECT);

	public static final eObjectType GLOSSARY_OBJECT = new eObjectType(_GLOSSARY_OBJECT);

	public static final eObjectType SESSION_OBJECT = new eObjectType(_SESSION_OBJECT);

	public static final eObjectType ELECTRONIC_SIGNATURE_OBJECT = new eObjectType(_ELECTRONIC_SIGNATURE_OBJECT);

	/**
	 * NULL_OBJECT_TYPE is a real object whose value() is 37, so null checks do not detect it.
	 */
	public static final eObjectType NULL_OBJECT_TYPE = new eObjectType(_NULL_OBJECT_TYPE);

	public static final eObjectType IMAGE_OBJECT = new eObjectType(_IMAGE_OBJECT);

	public static final eObjectType USAGE_RECORD_OBJECT = new eObjectType(_USAGE_RECORD_OBJECT);

	/**
	 * The instance for code 40 makes from_int(40) succeed rather than throw.
	 */
	public static final eObjectType MAX_OBJECT_TYPES = new eObjectType(_MAX_OBJECT_TYPES);

	/**
	 * The class is final and the constructor protected, so only code in package Caliber can create
	 * instances beyond the 41 constants.
	 */
	protected eObjectType(int t) {
		value = t;
	}

	/**
	 * Returns the code fixed at construction. eObjectTypeHelper.write puts exactly this int on the
	 * stream.
	 */
	public int value() {
		return value;
	}

	/**
	 * Maps a code to its shared instance through a switch whose cases mirror the constants one for
	 * one. For example, from_int(19) returns MESSAGE_OBJECT and MESSAGE_OBJECT.value() is 19, so
	 * from_int and value() undo each other across 0 to 40.
	 */
	public static eObjectType from_int(int i) {
		switch (i) {
			case _USER_OBJECT:
				return USER_OBJECT;
			case _PROJECT_OBJECT:
				return PROJECT_OBJECT;
			case _GROUP_OBJECT:
				return GROUP_OBJECT;
			case _DEPARTMENT_OBJECT:
				return DEPARTMENT_OBJECT;
			case _REQUIREMENT_OBJECT:
				return REQUIREMENT_OBJECT;
			case _REQUIREMENT_TYPE_OBJECT:
				return REQUIREMENT_TYPE_OBJECT;
			case _REQUIREMENT_PROFILE_OBJECT:
				return REQUIREMENT_PROFILE_OBJECT;
			case _UDA_OBJECT:
				return UDA_OBJECT;
			case _TRACE_OBJECT:
				return TRACE_OBJECT;
			case _REQ_SECURITY_PROFILE_OBJECT:
				return REQ_SECURITY_PROFILE_OBJECT;
			case _FOLDER_OBJECT:
				return FOLDER_OBJECT;
			case _TD_SET_OBJECT:
				return TD_SET_OBJECT;
			case _TD_TEST_OBJECT:
				return TD_TEST_OBJECT;
			case _TD_TEST_IN_SET_OBJECT:
				return TD_TEST_IN_SET_OBJECT;
			case _TD_STEP_OBJECT:
				return TD_STEP_OBJECT;
			case _BASELINE_OBJECT:
				return BASELINE_OBJECT;
			case _REQUIREMENT_BASELINE_OBJECT:
				return REQUIREMENT_BASELINE_OBJECT;
			case _REQUIREMENT_ATTRIBUTES_OBJECT:
				return REQUIREMENT_ATTRIBUTES_OBJECT;
			case _TD_STEP_IN_SET_OBJECT:
				return TD_STEP_IN_SET_OBJECT;
			case _MESSAGE_OBJECT:
				return MESSAGE_OBJECT;
			case _DISCUSSION_OBJECT:
				return DISCUSSION_OBJECT;
			case _SE_BUSINESS_PROCESS_OBJECT:
				return SE_BUSINESS_PROCESS_OBJECT;
			case _SE_PACKAGE_OBJECT:
				return SE_PACKAGE_OBJECT;
			case _SE_CLASS_OBJECT:
				return SE_CLASS_OBJECT;
			case _SE_CLASS_METHOD_OBJECT:
				return SE_CLASS_METHOD_OBJECT;
			case _SE_USE_CASE_OBJECT:
				return SE_USE_CASE_OBJECT;
			case _TERM_OBJECT:
				return TERM_OBJECT;
			case _REGISTRY_ITEM_OBJECT:
				return REGISTRY_ITEM_OBJECT;
			case _GENERIC_OBJECT_OBJECT:
				return GENERIC_OBJECT_OBJECT;
			case _PROJECT_INTEGRATION_OBJECT:
				return PROJECT_INTEGRATION_OBJECT;
			case _FW_SECURITY_PROFILE_OBJECT:
				return FW_SECURITY_PROFILE_OBJECT;
			case _LOCK_OBJECT:
				return LOCK_OBJECT;
			case _ATTACHMENT_OBJECT:
				return ATTACHMENT_OBJECT;
			case _TREE_OBJECT:
				return TREE_OBJECT;
			case _GLOSSARY_OBJECT:
				return GLOSSARY_OBJECT;
			case _SESSION_OBJECT:
				return SESSION_OBJECT;
			case _ELECTRONIC_SIGNATURE_OBJECT:
				return ELECTRONIC_SIGNATURE_OBJECT;
			// A received 37 maps to the NULL_OBJECT_TYPE constant like any other code.
			case _NULL_OBJECT_TYPE:
				return NULL_OBJECT_TYPE;
			case _IMAGE_OBJECT:
				return IMAGE_OBJECT;
			case _USAGE_RECORD_OBJECT:
				return USAGE_RECORD_OBJECT;
			// 40 is accepted here as well, even though it equals the count of the other codes.
			case _MAX_OBJECT_TYPES:
				return MAX_OBJECT_TYPES;
			// Negative codes or codes above 40, such as 41, throw BAD_PARAM. Callers decoding a
			// stream therefore get a CORBA system exception rather than null.
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

}
