package Caliber;

/** The Generic Factory is used to create most objects in the system.

    The factory is for creating UDAs, users, groups, elements, and parts. Graphs are not currently created by the generic factory (use GMCreate). */
public interface GenericFactory
    extends org.omg.CORBA.Object, 
            GenericFactoryOperations, 
            org.omg.CORBA.portable.IDLEntity

{

    
}
