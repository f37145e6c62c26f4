package Caliber;

import org.omg.CORBA.UserException;

/**
  * This exception is raised to indicate
  * that the version requested for the <code>getSupportedFactory</code> method
  * is not supported
  */

public final class IDL_VERSION_NOT_SUPPORTED extends UserException
{

    public IDL_VERSION_NOT_SUPPORTED ()
    {
        super(IDL_VERSION_NOT_SUPPORTEDHelper.id());
    }

    public IDL_VERSION_NOT_SUPPORTED (String _reason)
    {
        // Reason "x" gives the message "IDL:Caliber/IDL_VERSION_NOT_SUPPORTED:1.0 x".
        super(IDL_VERSION_NOT_SUPPORTEDHelper.id() + ' ' + _reason);
    }

} // class IDL_VERSION_NOT_SUPPORTED
