package CybeTo;

import org.omg.CORBA.UserException;

public final class REQUESTED_MASTER_IS_A_SLAVE extends UserException
{
  /**
   * Id of the master of the requirement that was asked to become a master.
   */
  public int master_of_requested_master;
  public REQUESTED_MASTER_IS_A_SLAVE() {super( REQUESTED_MASTER_IS_A_SLAVEHelper.id() );}
  public REQUESTED_MASTER_IS_A_SLAVE( int _master_of_requested_master ) {
    super( REQUESTED_MASTER_IS_A_SLAVEHelper.id() );
    this.master_of_requested_master = _master_of_requested_master;
  }
  public REQUESTED_MASTER_IS_A_SLAVE( String _reason, int _master_of_requested_master ) {
    super( REQUESTED_MASTER_IS_A_SLAVEHelper.id() + " " + _reason );
    this.master_of_requested_master = _master_of_requested_master;
  }
} // class REQUESTED_MASTER_IS_A_SLAVE
