/*
 * Defines a CORBA user exception with no fields; its message is the repository id, followed by a
 * space and the reason when one is given.
 */
package CybeTo;

import org.omg.CORBA.UserException;

public final class REQUIREMENT_ID_NUMBER_ALREADY_USED extends UserException
{
  public REQUIREMENT_ID_NUMBER_ALREADY_USED() {super( REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.id() );}
  public REQUIREMENT_ID_NUMBER_ALREADY_USED( String _reason ) {super( REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.id() + " " + _reason );}
} // class REQUIREMENT_ID_NUMBER_ALREADY_USED
