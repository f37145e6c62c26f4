/*
 * Carries one RequirementChange in the public value field for CORBA Streamable use. _read and
 * _write delegate to RequirementChangeHelper's read and write, so the stream order is set there,
 * and _type returns the helper's shared TypeCode.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RequirementChangeHolder implements Streamable {

  public RequirementChange value; 
  public RequirementChangeHolder() {}
  public RequirementChangeHolder( RequirementChange _vis_value ) {
  value = _vis_value; }

  public void _read( InputStream _input ) {
    value = RequirementChangeHelper.read( _input );
  }

  public void _write( OutputStream _output ) {
    RequirementChangeHelper.write( _output, value );
  }

  public TypeCode _type() {
    return RequirementChangeHelper.type();
  }
}
