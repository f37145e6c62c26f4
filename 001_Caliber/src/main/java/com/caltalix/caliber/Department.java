package com.caltalix.caliber;

import WeldaLor.AModifyDepartment;
import WeldaLor.ANewDepartment;
import WeldaLor.DepartmentInfo;
import WeldaLor.ModifyDepartmentInfo;
import WeldaLor.eDepartmentFields;

import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Represents a Department.
 */
public final class Department extends LockableCaliberObject {
   private String description = "";
   /**
    * This value is the 30-character limit stated in the name javadocs and supplied to both
    * validators.
    */
   public final static int MAX_NAME_LENGTH          = 30;
   public final static int MAX_DESCRIPTION_LENGTH   = 10000;
   private static final String FIELD_DESCRIPTION = "description";

   private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER = new StringFieldValidator.MaximumLengthProvider() {
         public synchronized int getMaximumFieldLength(final String field) {
            // This is a reference comparison, so only the interned literal "name" or
            // FIELD_DESCRIPTION match. An equal string built at runtime falls through to the
            // exception.
            if(field == "name")
               return Department.MAX_NAME_LENGTH;
            else
            if(field == Department.FIELD_DESCRIPTION)
               return Department.MAX_DESCRIPTION_LENGTH;
            // Any field other than name and description is rejected, so adding a validated field
            // requires a branch here.
            throw new IllegalArgumentException("Unable to obtain maximum field length for supplied field: " + field);
         }
      };

   /**
    * Both validators share the same provider, so name and description limits are defined in one
    * place.
    */
   private static final StringFieldValidator STRING_VALIDATOR = new StringFieldValidator(Department.MAX_LENGTH_PROVIDER);
   private static final NameFieldValidator NAME_VALIDATOR = new NameFieldValidator(Department.MAX_LENGTH_PROVIDER);

   protected Department(final DepartmentInfo remoteDepartmentInfo, final Session session) {
      super(new DepartmentID(remoteDepartmentInfo.id_number), remoteDepartmentInfo.name, session);

      this.description = remoteDepartmentInfo.description;
   }

   /**
    * Creates a Department with the specified name.
    *
    * @param sName the name of the new Department.
    * @param s the Session creating the Department.
    *
    * @exception NullPointerException if the name string is null.
    * @exception IllegalArgumentException if the name string is empty.
    * @exception IllegalArgumentException if the name string exceeds 30 characters.
    */
   public Department(final String sName, final Session s) {
      super(sName, s);

      // The name is checked after the superclass constructor has run. An invalid name still makes
      // this constructor throw.
      Department.NAME_VALIDATOR.validate("name", sName);
   }

   public Department() {
   }

   /**
    * Sets the Department name.
    *
    * @exception NullPointerException if the newName string is null.
    * @exception IllegalArgumentException if the newName string is empty.
    * @exception IllegalArgumentException if the newName string exceeds 30 characters.
    */
   public void setName(final String newName) {
      // The key "name" must match the literals used by the length provider and getRemoteField.
      super.set("name", newName, Department.NAME_VALIDATOR);
   }

   /**
    * Sets the Department description.
    *
    * @param newDescription new description to be assigned to this Department
    * @exception IllegalArgumentException
    *                if newDescription exceeds 10,000 characters
    * @exception NullPointerException
    *                if newDescription is null
    */
   public void setDescription(final String newDescription) {
      super.set(Department.FIELD_DESCRIPTION, newDescription, Department.STRING_VALIDATOR);
   }

   /**
    * Retrieves the Department description.
    *
    * @return The description of the Department.
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * Returns this Department's ID.
    *
    * @return This Department's ID.
    * @see DepartmentID
    */
   public DepartmentID getDepartmentID() {
      return (DepartmentID)super.getID();
   }

   public boolean equals(final Object obj) {
      if(this == obj) {
         return true;
      }

      if(!super.equals(obj)) {
         return false;
      }

      final Department other = (Department)obj;
      // This line is reached only after super.equals succeeds. The cast assumes that success
      // implies a Department.
      return this.description.equals(other.description);
   }

   protected void onRollback() {
      final Department previousDepartmentState = (Department)super.previousState;

      // Only the description is restored here. It comes from the snapshot kept in previousState.
      this.description = previousDepartmentState.description;
   }

   public Object getRemoteNewInstanceImpl() {
      return
         new ANewDepartment(super.name,
                            this.description);
   }

   public Object getRemoteModificationImpl() {
      // if there are no modified fields, an exception is thrown to let the
      // application programmer know that nothing is being saved.
      final VectorSet modifiedFieldsSet = super.getModifiedFields();

      // An empty modification is reported as an error instead of being sent as a no-op.
      if(modifiedFieldsSet.isEmpty())
         throw new IllegalStateException("getRemoteModification() called when modifiedFieldsSet is empty.");

      final Vector remoteMods = new Vector();
      final Enumeration modifiedFieldEnum = modifiedFieldsSet.elements();

      while(modifiedFieldEnum.hasMoreElements())
      {
         final String modifiedField = (String)modifiedFieldEnum.nextElement();
         // The value is read back through the base class by field key, so the key must be one that
         // getRemoteField accepts.
         final Object modifiedFieldValue = super.get(modifiedField);

         // may throw an exception if modifiedField cannot be converted to a
         // remotely valid field
         final ModifyDepartmentInfo mod = new ModifyDepartmentInfo(Department.getRemoteField(modifiedField),
                                                                    AnyHelper.toAny(modifiedFieldValue));
         remoteMods.addElement(mod);
      }

      final ModifyDepartmentInfo[] deptModInfos = new ModifyDepartmentInfo[remoteMods.size()];
      // The vector is copied into an array sized exactly to it, and the elements keep the order of
      // the modified fields.
      VectorHelper.toArray(remoteMods, deptModInfos);

      return new AModifyDepartment(deptModInfos);
   }

   private static eDepartmentFields getRemoteField(final String field) {
      // This is a reference comparison like the length provider's. An unknown or non-interned
      // field throws, and the exception propagates out of getRemoteModificationImpl.
      if(field == "name")
         return eDepartmentFields.DEPARTMENT_NAME_STRING;
      else
      if(field == Department.FIELD_DESCRIPTION)
         return eDepartmentFields.DEPARTMENT_DESCRIPTION_STRING;

      throw new IllegalArgumentException("Cannot determine WeldaLor.eDepartmentFields for specified field:  " + field);
   }

   public String toString() {
      return super.paramString() + ",description=" + this.description + "]";
   }
}
