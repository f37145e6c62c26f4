/*
 * Wraps a REQUIREMENT_IS_A_MASTER in the public value field so Any.insert_Streamable and out
 * parameters can handle it. Reading replaces value with a fresh exception from
 * REQUIREMENT_IS_A_MASTERHelper.read, and writing sends whatever value holds.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class REQUIREMENT_IS_A_MASTERHolder implements Streamable {

  public REQUIREMENT_IS_A_MASTER value; 
  public REQUIREMENT_IS_A_MASTERHolder() {}
  public REQUIREMENT_IS_A_MASTERHolder( REQUIREMENT_IS_A_MASTER _vis_value ) {
    value = _vis_value;
  }

  public void _read( InputStream _input ) {
    value = REQUIREMENT_IS_A_MASTERHelper.read( _input );
  }

  public void _write( OutputStream _output ) {
    REQUIREMENT_IS_A_MASTERHelper.write( _output, value );
  }

  public TypeCode _type() {
    return REQUIREMENT_IS_A_MASTERHelper.type();
  }

}
