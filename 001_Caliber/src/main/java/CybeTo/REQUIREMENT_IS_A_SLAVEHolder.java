/*
 * Streamable wrapper for REQUIREMENT_IS_A_SLAVE with a public, mutable value. _read overwrites
 * value with what REQUIREMENT_IS_A_SLAVEHelper.read returns, _write passes value to the helper,
 * and _type reports the helper's cached TypeCode.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class REQUIREMENT_IS_A_SLAVEHolder implements Streamable {

  public REQUIREMENT_IS_A_SLAVE value; 
  public REQUIREMENT_IS_A_SLAVEHolder() {}
  public REQUIREMENT_IS_A_SLAVEHolder( REQUIREMENT_IS_A_SLAVE _vis_value ) {
    value = _vis_value;
  }

  public void _read( InputStream _input ) {
    value = REQUIREMENT_IS_A_SLAVEHelper.read( _input );
  }

  public void _write( OutputStream _output ) {
    REQUIREMENT_IS_A_SLAVEHelper.write( _output, value );
  }

  public TypeCode _type() {
    return REQUIREMENT_IS_A_SLAVEHelper.type();
  }

}
