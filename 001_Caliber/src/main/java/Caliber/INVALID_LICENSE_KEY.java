/*
 * Field-less user exception. For example, new INVALID_LICENSE_KEY("x") has the message
 * "IDL:Caliber/INVALID_LICENSE_KEY:1.0 x".
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class INVALID_LICENSE_KEY extends UserException
{

    public INVALID_LICENSE_KEY ()
    {
        super(INVALID_LICENSE_KEYHelper.id());
    }

    public INVALID_LICENSE_KEY (String _reason)
    {
        super(INVALID_LICENSE_KEYHelper.id() + ' ' + _reason);
    }

} // class INVALID_LICENSE_KEY
