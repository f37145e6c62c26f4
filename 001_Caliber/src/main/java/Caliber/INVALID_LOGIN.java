/*
 * Field-less user exception whose message is the repository id, with an optional reason added
 * after a space.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class INVALID_LOGIN extends UserException
{

    public INVALID_LOGIN ()
    {
        super(INVALID_LOGINHelper.id());
    }

    public INVALID_LOGIN (String _reason)
    {
        super(INVALID_LOGINHelper.id() + ' ' + _reason);
    }

} // class INVALID_LOGIN
