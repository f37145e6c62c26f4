/*
 * Lets a RequirementCreateResult travel as a CORBA Streamable: value is public and is replaced on
 * each _read by RequirementCreateResultHelper.read, _write hands it to the helper's write, and
 * _type returns the helper's cached TypeCode.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RequirementCreateResultHolder implements Streamable {

  public RequirementCreateResult value; 
  public RequirementCreateResultHolder() {}
  public RequirementCreateResultHolder( RequirementCreateResult _vis_value ) {
  value = _vis_value; }

  public void _read( InputStream _input ) {
    value = RequirementCreateResultHelper.read( _input );
  }

  public void _write( OutputStream _output ) {
    RequirementCreateResultHelper.write( _output, value );
  }

  public TypeCode _type() {
    return RequirementCreateResultHelper.type();
  }
}
