package Caliber;

/**
 * Signatures only; AdaptorObjectResolver and its stub both provide these methods.
 */
public interface AdaptorObjectResolverOperations 
{

  //  Maps an AdaptorObjectID to a CaliberObjectID
  //
  // @exception OBJECT_DOES_NOT_EXIST
  // The id cannot be resolved
  Caliber.CaliberObjectID getCaliberObjectID (Caliber.AdaptorObjectID oid) throws Caliber.OBJECT_DOES_NOT_EXIST;
} // interface AdaptorObjectResolverOperations
