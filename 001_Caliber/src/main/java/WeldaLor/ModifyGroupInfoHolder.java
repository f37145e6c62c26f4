package WeldaLor;

import org.omg.CORBA.portable.Streamable;

/**
 * Mutable Streamable wrapper for one ModifyGroupInfo so it can be inserted into an Any; all
 * streaming goes through ModifyGroupInfoHelper.
 */
final public class ModifyGroupInfoHolder implements Streamable {

	/**
	 * Null after the no-argument constructor until it is set.
	 */
	public ModifyGroupInfo value;

	public ModifyGroupInfoHolder () {
	}
	
	public ModifyGroupInfoHolder (final ModifyGroupInfo initial) {
		value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = ModifyGroupInfoHelper.read(in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		ModifyGroupInfoHelper.write(out,value);
	}
	
	public org.omg.CORBA.TypeCode _type () {
		return ModifyGroupInfoHelper.type();
	}
}
