/*
 * Wraps one eMessagesReadState in a mutable Streamable so it can carry CORBA out and inout values.
 * All three stream and type methods delegate to eMessagesReadStateHelper.
 */
package Caliber;

public final class eMessagesReadStateHolder implements org.omg.CORBA.portable.Streamable {
	public eMessagesReadState value;
	
	public eMessagesReadStateHolder() {}
	
	public eMessagesReadStateHolder(eMessagesReadState initial) {
		value = initial;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream stream) {
		value = eMessagesReadStateHelper.read(stream);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream stream) {
		eMessagesReadStateHelper.write(stream, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return eMessagesReadStateHelper.type();
	}
}
