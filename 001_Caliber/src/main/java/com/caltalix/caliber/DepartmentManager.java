package com.caltalix.caliber;

import WeldaLor.AModifyDepartment;
import WeldaLor.ANewDepartment;
import WeldaLor.DUPLICATE_DEPARTMENT_NAME;
import WeldaLor.DepartmentInfo;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;

/**
 * Normally used internally to create, modify, delete, and get Departments.
 *
 * <p>Each CaliberObject manager caches the objects it retrieves from the database.</p>
 *
 * @see Department
 * @see DepartmentID
 */
public class DepartmentManager extends LockableCaliberObjectManager {
   /**
    * Creates a new DepartmentManager.
    *
    * <p>Called internally to create a new instance of a DepartmentManager and
    * associate it with the Session.</p>
    *
    * @param caliberSession Session to be associated with DepartmentManager.
    */
   public DepartmentManager(final Session caliberSession, CaliberObjectCache objectCache) {
      super(caliberSession, objectCache);
   }

   protected CaliberObjectID createImpl(final Object remoteNewInstance, final CaliberObject caliberObject)
      throws DuplicateObjectException, Exception {
      final ANewDepartment remoteNewDept = (ANewDepartment)remoteNewInstance;

      // The return value is ignored, so the UTF-8 conversion has to happen in place on the object
      // sent to the server.
      UnicodeHelper.allStringsToUTF8(remoteNewDept);

      try
      {
         final int newIDNumber = super.getFrameworkManager().createDepartment(remoteNewDept,
                                                                              "");
         return new DepartmentID(newIDNumber);
      }
      catch(final DUPLICATE_DEPARTMENT_NAME ex)
      {
         // Only the duplicate-name error is translated. Other server exceptions propagate
         // unchanged.
         throw new DuplicateObjectException();
      }
   }

   protected void modifyImpl(final int idNumber, final Object remoteModification, final CaliberObject caliberObject)
      throws DuplicateObjectException, Exception {
      final AModifyDepartment remoteMod = (AModifyDepartment)remoteModification;

      // The modification's strings are converted in place before sending, as in createImpl.
      UnicodeHelper.allStringsToUTF8(remoteMod);

      try
      {
         super.getFrameworkManager().modifyDepartment(idNumber, remoteMod, "");
      }
      catch(final DUPLICATE_DEPARTMENT_NAME ex)
      {
         throw new DuplicateObjectException();
      }
   }

   protected void removeImpl(final CaliberObjectID id) throws Exception {
      super.getFrameworkManager().deleteDepartment(id.getIDNumber(), "");
   }

   protected void lockImpl(final CaliberObjectID id)
      throws Exception {
      super.getFrameworkManager().reserveDepartment(id.getIDNumber());
   }

   public void unlockImpl(final CaliberObjectID id)
      throws Exception {
      super.getFrameworkManager().unreserveDepartment(id.getIDNumber());
   }

   /**
    * Gets a Department object matching the specified DepartmentID.
    *
    * @param id DepartmentID that identifies the Department to be retrieved.
    *
    * @return Department object retrieved; null if no such object exists.
    *
    * @exception RemoteServerException if there is a problem communicating with the
    *                                  Caliber server. This exception should be
    *                                  caught and processed appropriately by the
    *                                  programmer.
    *
    * @see DepartmentID
    * @see #getCaliberObjectIDClass()
    */
   protected CaliberObject getFromServer(final CaliberObjectID id) throws RemoteServerException {
      // No single-department call is made. All departments are fetched and scanned, so each lookup
      // costs a full server read and builds fresh objects.
      final Vector departments = this.getFromServer(AnyHelper.EMPTY_STRING);

      final Enumeration i = departments.elements();
      while(i.hasMoreElements())
      {
         final Department department = (Department)i.nextElement();
         if(department.getID().equals(id))
            return department;
      }

      // A missing ID gives null rather than an exception.
      return null;
   }

   /**
    * Gets all Department objects from the Caliber server.
    *
    * @return Array of Department objects retrieved; an empty array if none exist.
    *
    * @exception RemoteServerException if there is a problem communicating with
    *                                  the Caliber server.
    */
   public Department[] getAll() throws RemoteServerException {
      final Vector allDepartmentsList = this.getFromServer(AnyHelper.EMPTY_STRING);
      return (Department[])VectorHelper.toArray(allDepartmentsList, new Department[0]);
   }

   /**
    * Retrieves the specified Department objects from the cache, or from the
    * Caliber server if the objects have not been cached.
    * @param departmentIDs the IDs of the Departments to retrieve
    * @return the Departments retrieved
    * @throws RemoteServerException if there is a problem communicating with
    *                               the Caliber server.
    */
   public Department[] getAllDepartments(final DepartmentID[] departmentIDs)
      throws RemoteServerException {
      final CaliberObject[] cos = super.getAll(departmentIDs);
      final Department[] depts = new Department[cos.length];
      // arraycopy throws an ArrayStoreException if any cached element is not a Department.
      System.arraycopy(cos, 0, depts, 0, cos.length);
      return depts;
   }

   protected Vector getAllFromServer(final Vector objIDs)
      throws RemoteServerException {
      // The requested IDs are ignored, and every department is returned.
      return this.getFromServer(AnyHelper.EMPTY_STRING);
   }

   /**
    * Populates the Session's object cache with all Department objects from the
    * server.
    *
    * @exception RemoteServerException if there is a problem communicating with
    *                                  the Caliber server.  This exception
    *                                  should be caught and processed
    *                                  appropriately by the programmer.
    */
   public void populateCache() throws RemoteServerException {
      // This reads the whole department list once and adds every entry to the session cache.
      super.getCache().addAll(VectorHelper.toArray(this.getFromServer(AnyHelper.EMPTY_STRING)));
   }

   private Vector getFromServer(final Any filter) throws RemoteServerException {
      DepartmentInfo[] remoteDepartmentInfos = null;

      try
      {
         remoteDepartmentInfos = super.getFrameworkManager().getDepartmentInfo(filter);
      }
      catch(final Exception e)
      {
         throw new RemoteServerException("Exception throw in remote call to getDepartmentInfo()", e);
      }

      // Strings are converted back from UTF-8 in place before the Department objects copy them.
      UnicodeHelper.allStringsToDCE(remoteDepartmentInfos);

      final Vector results = new Vector();
      for(int i = 0; i < remoteDepartmentInfos.length; ++i)
      {
         // New objects are built on every call, so repeated reads never return the cached
         // instances.
         final Department department = new Department(remoteDepartmentInfos[i], super.getSession());
         results.addElement(department);
      }
      return results;
   }

   /**
    * Returns the Department class.
    *
    * @return The Department class.
    *
    * @see Department
    */
   protected Class getCaliberObjectIDClass() {
      return Department.class;
   }
}
