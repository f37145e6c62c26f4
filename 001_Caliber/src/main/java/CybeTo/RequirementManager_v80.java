/*
 * Joins the v80 operations with RequirementManager_v70, so a v80 reference also works wherever a
 * v70 one is expected.
 */
package CybeTo;

public interface RequirementManager_v80 extends RequirementManager_v80Operations, RequirementManager_v70, org.omg.CORBA.portable.IDLEntity
{
} // interface RequirementManager_v80
