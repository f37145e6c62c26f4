package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * An object that identifies a Department object. Extends
 * CaliberObjectID.
 *
 * @see Department
 * @see DepartmentManager
 */
public class DepartmentID extends CaliberObjectID {
   /**
    * Creates a DepartmentID for the Department with the specified id number.
    *
    * @param idNum Department id number.
    */
   public DepartmentID(final int idNum) {
      // The ID ties the number to Department and DEPARTMENT_OBJECT, so the same number under
      // another object type is a different ID.
      super(idNum, Department.class, eObjectType.DEPARTMENT_OBJECT);
   }
}
