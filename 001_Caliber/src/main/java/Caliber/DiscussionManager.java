package Caliber;

/** Commands for posting and reading messages to/from an object or UDA attribute. */
public interface DiscussionManager
    extends org.omg.CORBA.Object, 
            DiscussionManagerOperations, 
            org.omg.CORBA.portable.IDLEntity

{

    
}
