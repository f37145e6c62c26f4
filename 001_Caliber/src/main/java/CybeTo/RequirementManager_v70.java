package CybeTo;

/**
 * Interface definition: RequirementManager_v70.
 */

public interface RequirementManager_v70 extends RequirementManager_v70Operations, CybeTo.RequirementManager_v65, org.omg.CORBA.portable.IDLEntity
{
}
