/*
 * CORBA user exception that carries the requirement's slaves as an int array; the no-argument form
 * leaves slaves null until the helper's read fills it.
 */
package CybeTo;

import org.omg.CORBA.UserException;

public final class REQUIREMENT_IS_A_MASTER extends UserException
{
  public int[] slaves;
  public REQUIREMENT_IS_A_MASTER() {super( REQUIREMENT_IS_A_MASTERHelper.id() );}
  public REQUIREMENT_IS_A_MASTER( int[] _slaves ) {
    super( REQUIREMENT_IS_A_MASTERHelper.id() );
    this.slaves = _slaves;
  }
  public REQUIREMENT_IS_A_MASTER( String _reason, int[] _slaves ) {
    super( REQUIREMENT_IS_A_MASTERHelper.id() + " " + _reason );
    this.slaves = _slaves;
  }
} // class REQUIREMENT_IS_A_MASTER
