package Caliber;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA object reference type offering the VirtualRegistryOperations methods.
 */
public interface VirtualRegistry
    extends org.omg.CORBA.Object, VirtualRegistryOperations, IDLEntity {
}
