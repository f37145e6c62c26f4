/*
 * Holds one REQUIREMENT_ID_NUMBER_ALREADY_USED in a public mutable field so it can be passed as a
 * CORBA Streamable, for example into an Any or as an out parameter; _read, _write and _type all
 * delegate to the matching helper.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class REQUIREMENT_ID_NUMBER_ALREADY_USEDHolder implements Streamable {

  public REQUIREMENT_ID_NUMBER_ALREADY_USED value; 
  public REQUIREMENT_ID_NUMBER_ALREADY_USEDHolder() {}
  public REQUIREMENT_ID_NUMBER_ALREADY_USEDHolder( REQUIREMENT_ID_NUMBER_ALREADY_USED _vis_value ) {
    value = _vis_value;
  }

  public void _read( InputStream _input ) {
    value = REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.read( _input );
  }

  public void _write( OutputStream _output ) {
    REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.write( _output, value );
  }

  public TypeCode _type() {
    return REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.type();
  }

}
