package CybeTo;

/**
 * Interface definition: RequirementManager.
 */

public interface RequirementManager extends RequirementManagerOperations, Caliber.UDAManager, Caliber.LifeCycle, org.omg.CORBA.portable.IDLEntity
{
}
