/*
 * CORBA user exception that holds one int, master; the message is the repository id, with a space
 * and the reason appended when a reason is passed.
 */
package CybeTo;

import org.omg.CORBA.UserException;

public final class REQUIREMENT_IS_A_SLAVE extends UserException
{
  public int master;
  public REQUIREMENT_IS_A_SLAVE() {super( REQUIREMENT_IS_A_SLAVEHelper.id() );}
  public REQUIREMENT_IS_A_SLAVE( int _master ) {
    super( REQUIREMENT_IS_A_SLAVEHelper.id() );
    this.master = _master;
  }
  public REQUIREMENT_IS_A_SLAVE( String _reason, int _master ) {
    super( REQUIREMENT_IS_A_SLAVEHelper.id() + " " + _reason );
    this.master = _master;
  }
} // class REQUIREMENT_IS_A_SLAVE
