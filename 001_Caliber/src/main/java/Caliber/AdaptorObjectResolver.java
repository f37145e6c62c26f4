/*
 * Remote reference type that joins a CORBA object reference with the resolver operations.
 */
package Caliber;

public interface AdaptorObjectResolver 
    extends org.omg.CORBA.Object, Caliber.AdaptorObjectResolverOperations, org.omg.CORBA.portable.IDLEntity
{

}
