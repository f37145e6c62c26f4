package Caliber;

/**
 * This interface contains the methods of GenericFactory that
 * are common to all the mutually exclusive bindings which
 * implement it.
 */

public interface GenericFactoryOperations  {

    /**
     * Returns an untyped reference; unsupported versions raise IDL_VERSION_NOT_SUPPORTED.
     */
    org.omg.CORBA.Object getSupportedFactory(short idl_version) throws IDL_VERSION_NOT_SUPPORTED, SERVER_ERROR;
}
