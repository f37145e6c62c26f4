/*
 * Defines a closed set of three object-ID kinds, one shared instance per int code from 0 to 2.
 * from_int turns a wire code back into that same instance, so decoded values compare equal to the
 * constants with ==.
 */
package Caliber;

public final class eObjectIDType implements org.omg.CORBA.portable.IDLEntity {
	private int value;
	
	public static final int _eCALIBER_OBJECT_ID = 0;
	public static final int _eADAPTOR_OBJECT_ID = 1;
	public static final int _eGENERIC_OBJECT_OBJECT_ID = 2;
	
	/**
	 * Each constant is created once when the class is initialised, and these are the only
	 * instances from_int ever hands out.
	 */
	public static final eObjectIDType eCALIBER_OBJECT_ID = new eObjectIDType(_eCALIBER_OBJECT_ID);
	public static final eObjectIDType eADAPTOR_OBJECT_ID = new eObjectIDType(_eADAPTOR_OBJECT_ID);
	public static final eObjectIDType eGENERIC_OBJECT_OBJECT_ID = new eObjectIDType(_eGENERIC_OBJECT_OBJECT_ID);
	
	/**
	 * The class is final and the constructor protected, so only code in package Caliber can create
	 * extra instances.
	 */
	protected eObjectIDType(int i) {
		value = i;
	}
	
	public int value() {
		return value;
	}
	
	public static eObjectIDType from_int(int i) {
		switch (i) {
			case _eCALIBER_OBJECT_ID:
				return eCALIBER_OBJECT_ID;
			case _eADAPTOR_OBJECT_ID:
				return eADAPTOR_OBJECT_ID;
			case _eGENERIC_OBJECT_OBJECT_ID:
				return eGENERIC_OBJECT_OBJECT_ID;
			default:
				// Any code outside 0 to 2, for example 3 or -1, throws BAD_PARAM instead of
				// returning null.
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}
}
