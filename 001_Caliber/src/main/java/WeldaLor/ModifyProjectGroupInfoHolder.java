package WeldaLor;

import org.omg.CORBA.portable.Streamable;

/**
 * Mutable Streamable box for one ModifyProjectGroupInfo, used when inserting into an Any; _read,
 * _write and _type delegate to ModifyProjectGroupInfoHelper.
 */
final public class ModifyProjectGroupInfoHolder implements Streamable {

	/**
	 * Null after the no-argument constructor until _read or the caller fills it; the helper
	 * dereferences it on _write.
	 */
	public ModifyProjectGroupInfo value;

	public ModifyProjectGroupInfoHolder () {
	}
	
	public ModifyProjectGroupInfoHolder (final ModifyProjectGroupInfo initial) {
		value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = ModifyProjectGroupInfoHelper.read(in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		ModifyProjectGroupInfoHelper.write(out,value);
	}
	
	public org.omg.CORBA.TypeCode _type () {
		return ModifyProjectGroupInfoHelper.type();
	}
}
