/*
 * Defines a closed set of four server kinds, one shared instance per int code from 0 to 3. value()
 * exposes the code sent on the wire, and from_int maps a received code back to the same instance
 * so that == comparisons hold.
 */
package Caliber;

public final class eServerType implements org.omg.CORBA.portable.IDLEntity {
	private int value;

	public static final int _FRAMEWORK_SERVER = 0;
	public static final int _REQUIREMENT_SERVER = 1;
	public static final int _TEST_SERVER = 2;
	public static final int _OBJECT_MODEL_SERVER = 3;

	public static final eServerType FRAMEWORK_SERVER = new eServerType(_FRAMEWORK_SERVER);

	public static final eServerType REQUIREMENT_SERVER = new eServerType(_REQUIREMENT_SERVER);

	public static final eServerType TEST_SERVER = new eServerType(_TEST_SERVER);

	public static final eServerType OBJECT_MODEL_SERVER = new eServerType(_OBJECT_MODEL_SERVER);

	/**
	 * The class is final with a protected constructor, so only package Caliber can create
	 * instances.
	 */
	protected eServerType(int t) {
		value = t;
	}

	public int value() {
		return value;
	}

	/**
	 * For example, from_int(2) returns TEST_SERVER. Any code outside 0 to 3 throws BAD_PARAM
	 * rather than returning null.
	 */
	public static eServerType from_int(int i) {
		switch (i) {
			case _FRAMEWORK_SERVER:
				return FRAMEWORK_SERVER;
			case _REQUIREMENT_SERVER:
				return REQUIREMENT_SERVER;
			case _TEST_SERVER:
				return TEST_SERVER;
			case _OBJECT_MODEL_SERVER:
				return OBJECT_MODEL_SERVER;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

}
