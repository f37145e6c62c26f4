package MPX;

/**
 * Declares MPX_REGISTRY as a CORBA object type carrying the registry key names.
 */
public interface MPX_REGISTRY extends org.omg.CORBA.Object, MPX.MPX_REGISTRYOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface MPX_REGISTRY
