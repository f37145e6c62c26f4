package CybeTo;

/**
 * Interface definition: RequirementManager_v65.
 */

public interface RequirementManager_v65 extends RequirementManager_v65Operations, CybeTo.RequirementManager, org.omg.CORBA.portable.IDLEntity
{
}
