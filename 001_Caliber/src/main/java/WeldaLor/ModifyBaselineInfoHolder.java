package WeldaLor;

import org.omg.CORBA.portable.Streamable;

/**
 * Mutable Streamable box for one ModifyBaselineInfo, used by ModifyBaselineInfoHelper.insert;
 * streaming and type lookup are delegated to that helper.
 */
final public class ModifyBaselineInfoHolder implements Streamable {

	/**
	 * Null after the no-argument constructor, until _read or the caller sets it.
	 */
	public ModifyBaselineInfo value;

	public ModifyBaselineInfoHolder () {
	}
	
	public ModifyBaselineInfoHolder (final ModifyBaselineInfo initial) {
		value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = ModifyBaselineInfoHelper.read(in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		ModifyBaselineInfoHelper.write(out,value);
	}
	
	public org.omg.CORBA.TypeCode _type () {
		return ModifyBaselineInfoHelper.type();
	}
}
