package com.caltalix.caliber.security;

import CybeTo.SecurityProfileInfo;
import CybeTo.eTypeAccessPrivilege;
import CybeTo.eTypeDeletePrivilege;
import CybeTo.eUDAModifyPrivilege;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.ProjectID;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementID;
import com.caltalix.caliber.RequirementTypeID;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.User;
import com.caltalix.caliber.UserManager;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeID;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Privilege decisions for requirements come from per-project server profiles cached in memory.
 * Every other object type is judged only by whether the user is an administrator.
 */
public final class CaliberSecurityManager
{
    // actions used by security manager
    public static final int ACTION_EDIT = 0;
    /**
     * Only values 0 to 3 are valid actions. checkPermission throws IllegalArgumentException for
     * anything else, and getActionAsString reports "[unknown]".
     */
    public static final int ACTION_READ = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_CREATE = 3;

    // private final const ints used for remote attributes that aren't listed yet (e.g. default attributes)
    private static final int REQ_ATTRIB_NAME = 2000000;
    /**
     * These numbers serve as attribute keys in udaModHash and are resolved to names locally by
     * getAttributeName.
     */
    private static final int REQ_ATTRIB_DESCRIPTION = 2000001;
    private static final int REQ_ATTRIB_VALIDATION = 2000002;
    private static final int REQ_ATTRIB_STATUS = 2000003;
    private static final int REQ_ATTRIB_PRIORITY = 2000004;
    private static final int REQ_ATTRIB_OWNER = 2000006;
    private static final int REQ_ATTRIB_DOC_REFERENCE = 2000007;
    private static final int REQ_ATTRIB_RESPONSIBILITIES = 2000008;
    private static final int REQ_ATTRIB_DISCUSSIONS = 2000010;

    // cached caliber session for access to RequirementManager interfaces
    private final Session session;

    // store cache of projects that have been added to security manager
    private Vector projectsInCache = new Vector();

    // important caches used internally by security manager
    private boolean userIsAdministrator;
    /**
     * These tables are filled only by addProjectToSecurityCache and are never cleared, so
     * privileges stay as they were first loaded for as long as this instance lives.
     */
    private Hashtable typeAccessPrivHash = new Hashtable();
    private Hashtable typeDeletePrivHash = new Hashtable();
    private Hashtable udaModHash = new Hashtable();

    /**
     * Unique project/type/attribute key used internally by security manager
     */
    private final class UDATypeAssociationID
    {
        /**
         * The key holds only the type and attribute numbers and no project. It is combined with
         * the project number by projectKey before it is stored, so each project keeps its own entries.
         */
        private final int typeIDNumber;
        private final int udaIDNumber;
        private final int hashCode;

        public UDATypeAssociationID(int typeIDNumber, int udaIDNumber)
        {
            this.typeIDNumber = typeIDNumber;
            this.udaIDNumber = udaIDNumber;

            // hash the string form of both numbers combined
            StringBuffer sb = new StringBuffer();
            sb.append(typeIDNumber);
            sb.append(",");
            sb.append(udaIDNumber);
            // The hash is taken from the text "type,uda", so type 12 with attribute 3 hashes
            // "12,3" while type 1 with attribute 23 hashes "1,23". The comma keeps such pairs
            // apart, and the result stays consistent with equals, which compares both numbers.
            this.hashCode = sb.toString().hashCode();
        }

        /**
         * Instances of any other class, and null, are never equal to this key.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
                return true;

            if (obj == null || getClass() != obj.getClass())
                return false;

            UDATypeAssociationID other = (UDATypeAssociationID)obj;
            return (typeIDNumber == other.typeIDNumber && udaIDNumber == other.udaIDNumber);
        }

        public int hashCode()
        {
            return hashCode;
        }

        public String toString()
        {
            return new StringBuilder().append(getClass().getName()).append("[").append("typeIDNumber=").append(typeIDNumber).append(",udaIDNumber=").append(udaIDNumber).append("]").toString();
        }
    };

    /**
     * The administrator flag is fetched once here. isUserAdministrator returns this stored value
     * and never asks the server again, so a change of role on the server is not seen by this
     * instance.
     */
    public CaliberSecurityManager(Session session)
    {
        this.session = session;

        // cache this value, as it's very important
        for (int i=0; i<3; i++)
        {
            try
            {
                userIsAdministrator = this.session.getRemoteRequirementManager().amIAnAdministrator();
                break;
            }
            catch (Exception e)
            {
                if (i == 2)
                {
                    userIsAdministrator = false;
                    throw new RuntimeException("Unable to determine if current user is admin...disabling admin privilages.\n\tRemote Exception:  " + e);
                }
            }
        }
    }

    /**
     * Assert that the current security identity has permission to create Requirements or Types (if at all possible). <b>Note:</b> This should not be used to check
     * if an administrator can create new attributes, types, groups, or tree types.
     *
     * @exception CaliberSecurityException
     *            If the current user lacks permission to create objects of this type.
     */
    public void checkUserCanCreate(CaliberObject calObj)
    {
        // Requirements are refused with IllegalArgumentException. Their creation depends on type
        // and project, so callers must use checkReqCreatePermission instead.
        if (calObj instanceof Requirement)
            throw new IllegalArgumentException("calObj instanceof Requirement");

        if (isUserAdministrator() == false)
            throw new CaliberSecurityException("Current user must be an administrator to create objects of this type.");
    }

    /**
     * Asserts that the current user has the permissions necessary to modify a database object.
     *
     * @param calObj
     *            The Caliber object to check to see if the current user has modification privilages.
     * @param fieldName
     *            The DynamicBean field name it's attribute ID matches.
     * @exception CaliberSecurityException
     *                Thrown if the current identity does not have modification permissions for the specified field.
     */
    public void checkUserCanModify(CaliberObject calObj, String fieldName) throws CaliberSecurityException
    {
        if (calObj == null)
            throw new NullPointerException("calObj parameter is null");

        // if it's a requirement, use checkReqModPermission
        if (calObj instanceof Requirement)
        {
            Requirement req = (Requirement)calObj;
            // Only the field names listed in getRemoteReqAttribID are accepted. Any other name
            // throws IllegalArgumentException before any remote call is made.
            int attribID = getRemoteReqAttribID(fieldName);
            checkReqModPermission(req, attribID);
        }
        else
        {
            // check that user is an administrator...if not, punt
            try
            {
                checkUserIsAdministrator();
            }
            catch (CaliberSecurityException ex)
            {
                // The original exception is replaced with one whose message names this method.
                throw new CaliberSecurityException("checkUserCanModify failed because the current user is not an administrator");
            }
        }
    }

    /**
     * Asserts that the current user is an administrator in caliber. <b>Calls isUserAdministrator and delivers a CaliberSecurityException if false is returned.</b>
     *
     * @exception CaliberSecurityException
     *                Thrown the current user is not an administrator.
     */
    public void checkUserIsAdministrator() throws CaliberSecurityException
    {
        if (isUserAdministrator() == false)
            throw new CaliberSecurityException("Current user must be an administrator to perform this action.");
    }

    /**
     * Asserts that the current user has permission to create requirements of requested type in the select project.
     *
     * @param typeID
     *            RequirementTypeID obtained via Caliber API.
     * @param projID
     *            ProjectID obtained via Caliber API.
     */
    public void checkReqCreatePermission(RequirementTypeID typeID, ProjectID projID) throws CaliberSecurityException
    {
        // check to ensure we've cached up the project
        if (projectsInCache.contains(projID) == false)
        {
            // addProjectToSecurityCache runs once per project here. After that, lookups are
            // answered from the tables until a type number is missing from them.
            addProjectToSecurityCache(projID);
        }

        // obtain the grant privilege
        eTypeAccessPrivilege priv = getTypeAccessPrivilage(typeID, projID);
        // Access values are 0 for none, 1 for read and 2 for add. Only 2 allows creation, and any
        // value outside 0 to 2 also ends in the exception below.
        switch (priv.value())
        {
        case 0: // fall through
        case 1:
            throw new CaliberSecurityException("The current user does not have permission to create requirements of this type.");

        case 2:
            return;
        }

        throw new CaliberSecurityException("The current user does not have permission to create requirements of this type.");
    }

    /**
     * Asserts that the current user has permission to delete the Requirement with the specified ID. The security context of the requirement is required as well as the
     * associated project ID and type ID. The method only throws an exception if the user does not have permission. Also note: This call sets up a project cache if the
     * specific project has not been cached yet.
     *
     * @param reqID
     *            RequirementID representing the requirement of interest.
     */
    public void checkReqDeletePermission(RequirementID reqID, RequirementTypeID typeID, ProjectID projID) throws CaliberSecurityException
    {
        // check to ensure we've cached up the project
        if (projectsInCache.contains(projID) == false)
        {
            addProjectToSecurityCache(projID);
        }

        // obtain the grant privilege
        eTypeDeletePrivilege priv = getTypeDeletePrivilage(typeID, projID);
        // Delete values are 1 for owned only and 2 for all. A value of 1 allows deletion only when
        // the current user owns the requirement, which costs a remote fetch of the requirement.
        // Every other value ends in the exception below.
        switch (priv.value())
        {
        case 1:
            // if the current user is the owner of the requirement, then we're ok to continue
            if (isRequirementOwnedByUser(reqID) == true)
                return;
            else
                break;

        case 2:
            return;
        }

        throw new CaliberSecurityException("The current user does not have permission to delete requirements of this type.");
    }

    /**
     * Asserts that the current user has permission to read the requirement specified by the reqID parameter.
     *
     * @param reqID
     *            RequirementID designating the requirement of interest (<b>Note:</b> Currently, only Requirements are supported for this method.)
     * @see public void checkPermission(Class coClass, CaliberObjectID coID, int action) throws CaliberSecurityException
     * @exception CaliberSecurityException
     *                Occurs if the current user lacks read permission for the specified requirement.
     */
    public void checkReqReadPermission(RequirementID reqID) throws CaliberSecurityException
    {
        checkPermission(Requirement.class, reqID, ACTION_READ);
    }

    /**
     * Asserts that the current user has permission to modify the requirement specified by the req and attribID parameter.
     *
     * @param req
     *            The requirement to modify.
     * @param attribID
     *            Unique ID of the Caliber attribute.
     * @see public void checkPermission(Class coClass, CaliberObjectID coID, int action) throws CaliberSecurityException
     * @exception CaliberSecurityException
     *                Occurs if the current user lacks modification permission for the specified attribute on the selected requirement.
     */
    public void checkReqModPermission(Requirement req, AttributeID attribID) throws CaliberSecurityException
    {
        checkReqModPermission(req, attribID.getIDNumber());
    }

    /**
     * Asserts that the current user has permission to modify the requirement specified by the req and attribID parameter.
     *
     * @param req
     *            The requirement to modify.
     * @param attribIDNumber
     *            Unique ID of the Caliber attribute.
     * @see public void checkPermission(Class coClass, CaliberObjectID coID, int action) throws CaliberSecurityException
     * @exception CaliberSecurityException
     *                Occurs if the current user lacks modification permission for the specified attribute on the selected requirement.
     */
    public void checkReqModPermission(Requirement req, int attribIDNumber) throws CaliberSecurityException
    {
        // obtain requirement/typeID
        ProjectID pID = null;
        RequirementTypeID typeID = null;
        // Each failed attempt prints its trace and sleeps 500 ms before it is counted, so three
        // failures wait about 1.5 s in total before the exception. Only RemoteServerException is
        // retried here; any other exception passes straight to the caller.
        for (int i = 0; i < 3; i++)
        {
            try
            {
                pID = (ProjectID)req.getProject().getID();
                typeID = (RequirementTypeID)req.getRequirementType().getID();
            }
            catch (RemoteServerException ex)
            {
                System.err.println("Failed on attempt #" + (i + 1));
                ex.printStackTrace(System.err);

                // sleep for 500 milliseconds
                try
                {
                    // An interrupt during the sleep is swallowed, and the next attempt goes ahead.
                    Thread.sleep(500);
                }
                catch (InterruptedException iex)
                {
                }

                // after the third attempt, we'll throw an exception
                if (i == 2)
                    throw new CaliberSecurityException("Unable to find project or type id associated for requirement due to remote server failure.  See remote exceptions above.");

                continue;
            }
            break;
        }

        // check to see if the project is cached. if it isn't, cache it
        if (projectsInCache.contains(pID) == false)
        {
            addProjectToSecurityCache(pID);
        }

        // now key into Hashtable for requried type and look up security
        UDATypeAssociationID udaTypeID = new UDATypeAssociationID(typeID.getIDNumber(), attribIDNumber);
        // The key is built from the requirement's type number and the attribute number, which is
        // the same pairing addProjectToSecurityCache uses when it fills udaModHash.
        eUDAModifyPrivilege modificationPrivilege = (eUDAModifyPrivilege)udaModHash.get(projectKey(pID, udaTypeID));

        // if priv is ALL, then let current user modify
        if (modificationPrivilege.value() == 2)
            return;

        // if priv is OWNED and user owns requirement, then let current user modify
        if (modificationPrivilege.value() == 1 && isRequirementOwnedByUser(req) == true)
            return;

        // ok, if we are here, punt...let the user have it
        String attributeName = null;
        try
        {
            // A remote failure while fetching the name does not replace the security exception. A
            // placeholder name goes into the message instead.
            attributeName = getAttributeName(attribIDNumber);
        }
        catch (RemoteServerException ex)
        {
            attributeName = "[unable to obtain attribute name]";
        }
        String message = "Security Exception:\n\tAttempted a modification on attribute:  " + attributeName + "\n\tRequirement:  " + req.getName() + "\n\tGranted Privilege:  "
                + getPrivilegeAsString(modificationPrivilege) + "\n" + "\tUser is administrator:  " + isUserAdministrator() + "\n" + "\tUser is requirements owner:  "
                + isRequirementOwnedByUser(req) + "\n";
        // The message is built before this line and isRequirementOwnedByUser runs again in the
        // constructor arguments, so a denied modify can make several rounds of remote owner
        // lookups.
        throw new CaliberSecurityException(message, Requirement.class, req.getID(), modificationPrivilege, isUserAdministrator(), isRequirementOwnedByUser(req));
    }

    /**
     * Returns a boolean if the current user is an administrator. The value is obtained from the remote server when the security manager is constructed
     * and cached internally afterwards.
     *
     * @return True if current user is an administrator.
     */
    public boolean isUserAdministrator()
    {
        return userIsAdministrator;
    }

    /**
     * Indicates whether the requirement specified owned by the user or not.
     *
     * @param requirementID
     *            The ID of a requirement to check.
     * @return True if the requirement is owned by the user or false otherwise.
     */
    private boolean isRequirementOwnedByUser(RequirementID requirementID)
    {
        Requirement requirement = null;
        for (int i = 0; i < 3; i++)
        {
            try
            {
                // Three attempts are made with no sleep between them, and the third failure
                // throws.
                requirement = (Requirement)session.get(requirementID);
                break;
            }
            catch (Exception e)
            {
                System.err.println("Attempt to obtain requiremnet failed on attempt #" + (i + 1));
                e.printStackTrace(System.err);

                // after the third attempt, we'll throw an exception
                if (i == 2)
                    throw new CaliberSecurityException("Unable to find owner of requirement due to remote server failure.  See remote exceptions above.");
            }
        }

        // once we have the requirement, we can call refactored implementation
        return isRequirementOwnedByUser(requirement);
    }

    /**
     * Determines if the user is the owner of the requirement. This is used internally and not part of the public/private API of the security manager.
     *
     * @param requirement
     *            The requirement to investigate.
     * @return True if the user is the owner of the specified requirement.
     */
    private boolean isRequirementOwnedByUser(Requirement requirement)
    {
        for (int i = 0; i < 3; i++)
        {
            try
            {
                // The current user is looked up again on every call, which means three remote
                // calls per attempt. The owner comparison relies on User.equals.
                String userIDString = session.getCurrentUser().getUserIDString();
                UserManager userMan = (UserManager)session.getManager(User.class);
                User currentUser = userMan.findByUserIDString(userIDString);
                return requirement.getOwner().equals(currentUser);
            }
            catch (Exception e)
            {
                System.err.println("Attempt to find owner of requirement failed on attempt #" + (i + 1));
                e.printStackTrace(System.err);

                // sleep for 500 milliseconds
                try
                {
                    Thread.sleep(500);
                }
                catch (InterruptedException ex)
                {
                }

                // after the third attempt, we'll throw an exception
                if (i == 2)
                    throw new CaliberSecurityException("Unable to find owner of requirement due to remote server failure.  See remote exceptions above.");
            }
        }

        // not reachable: every attempt either returns or throws
        throw new RuntimeException();
    }

    /**
     * Loads a project into the hashMap security cache for further use.
     *
     * @param pID
     *            Project ID desired to lookup security information into hashMap.
     */
    private void addProjectToSecurityCache(ProjectID pID)
    {
        SecurityProfileInfo securityProfileInfo = null;
        for (int i = 0; i < 3; i++)
        {
            try
            {
                // Up to three attempts are made with no pause between them. The third failure
                // throws a CaliberSecurityException, and a success leaves the loop at the break.
                securityProfileInfo = session.getRemoteRequirementManager().getMySecurityForProject(pID.getIDNumber());
                UnicodeHelper.allStringsToDCE(securityProfileInfo);
            }
            catch (Exception e)
            {
                System.err.println("getMySecurityForProject failed on attempt #" + (i + 1));
                e.printStackTrace(System.err);

                // after the third attempt, we'll throw an exception
                if (i == 2)
                    throw new CaliberSecurityException("Unable to obtain security settings for current user due to remote server failure.  See remote exception above.");

                continue;
            }
            break;
        }

        // The project is marked as cached only after all of its entries are stored. If this method
        // throws before then, the project stays uncached and the next check asks the server again.
        if (securityProfileInfo == null)
            throw new CaliberSecurityException("Unable to obtain a security profile for project.  Project ID = " + pID);

        // first, add to the type caches
        for (int accessIndex = 0; accessIndex < securityProfileInfo.access_privileges.length; accessIndex++)
        {
            // The access and delete tables are keyed by project and type number, so a type seen
            // again in another project keeps separate values.
            typeAccessPrivHash.put(projectKey(pID, new Integer(securityProfileInfo.access_privileges[accessIndex].type_id_number)), securityProfileInfo.access_privileges[accessIndex].access_privilege);
            typeDeletePrivHash.put(projectKey(pID, new Integer(securityProfileInfo.access_privileges[accessIndex].type_id_number)), securityProfileInfo.access_privileges[accessIndex].delete_privilege);

            // While we're here, add the attribute modifications
            for (int udaIndex = 0; udaIndex < securityProfileInfo.access_privileges[accessIndex].uda_privileges.length; udaIndex++)
            {
                UDATypeAssociationID udaTypeID = new UDATypeAssociationID(securityProfileInfo.access_privileges[accessIndex].type_id_number,
                        securityProfileInfo.access_privileges[accessIndex].uda_privileges[udaIndex].uda_id_number);
                udaModHash.put(projectKey(pID, udaTypeID), securityProfileInfo.access_privileges[accessIndex].uda_privileges[udaIndex].access_privilege);
            }
        }

        // now make it known we've already cached this project...
        projectsInCache.addElement(pID);
    }

    /**
     * Given an action, obtain a string description.
     */
    private String getActionAsString(int action)
    {
        switch (action)
        {
        case ACTION_EDIT:
            return "EDIT";

        case ACTION_READ:
            return "READ";

        case ACTION_DELETE:
            return "DELETE";

        case ACTION_CREATE:
            return "CREATE";

        default:
            return "[unknown]";
        }
    }

    /**
     * Represent this modification enum as a string.
     *
     * @param obj
     *            The modification privilege to discover state in string form. <b>(Only accepts RequirementManager eUDAModifyPrivilege,
     *            eTypeAccessPrivilege, or eTypeDeletePrivilege objects.)</b>
     * @return The string value or "[unknown]".
     */
    private String getPrivilegeAsString(Object obj)
    {
        // determine grant privilege type
        if (obj instanceof eUDAModifyPrivilege)
        {
            eUDAModifyPrivilege udaModPriv = (eUDAModifyPrivilege)obj;
            switch (udaModPriv.value())
            {
            case 0:
                return "MODIFY_PRIVILEGE_NONE";

            case 1:
                return "MODIFY_PRIVILEGE_OWNED";

            case 2:
                return "MODIFY_PRIVILEGE_ALL";

            default:
                return "[unknown]";
            }
        }
        else if (obj instanceof eTypeAccessPrivilege)
        {
            eTypeAccessPrivilege typePriv = (eTypeAccessPrivilege)obj;
            switch (typePriv.value())
            {
            case 0:
                return "ACCESS_PRIVILEGE_NONE";

            case 1:
                return "ACCESS_PRIVILEGE_READ";

            case 2:
                return "ACCESS_PRIVILEGE_ADD";

            default:
                return "[unknown]";
            }
        }
        else if (obj instanceof eTypeDeletePrivilege)
        {
            eTypeDeletePrivilege typePriv = (eTypeDeletePrivilege)obj;
            switch (typePriv.value())
            {
            case 0:
                return "DELETE_PRIVILEGE_ALL";

            case 1:
                return "DELETE_PRIVILEGE_ALL";

            case 2:
                return "DELETE_PRIVILEGE_ALL";

            default:
                return "[unknown]";
            }
        }

        // otherwise, return unknown
        return "[unknown]";
    }

    /**
     * Obtains the name of the attribute.
     *
     * @param attribIDNumber
     *            Unique ID number of a Caliber attribute.
     * @exception RemoteServerException
     *                If the remote lookup of the attribute fails.
     */
    private String getAttributeName(int attribIDNumber) throws RemoteServerException
    {
        // switch on value first to handle any default attributes
        switch (attribIDNumber)
        {
        // The fixed attribute numbers from 2000000 upward are named locally, with no remote call.
        // Any other number is looked up on the server as a user-defined attribute.
        case REQ_ATTRIB_NAME:
            return "Requirement Name";

        case REQ_ATTRIB_DESCRIPTION:
            return "Requirement Description";

        case REQ_ATTRIB_VALIDATION:
            return "Requirement Validation";

        case REQ_ATTRIB_STATUS:
            return "Requirement Status";

        case REQ_ATTRIB_PRIORITY:
            return "Requirement Priority";

        case REQ_ATTRIB_OWNER:
            return "Requirement Owner";

        case REQ_ATTRIB_DOC_REFERENCE:
            return "Requirement Reference";

        case REQ_ATTRIB_RESPONSIBILITIES:
            return "Requirement Responsiblities";

        case REQ_ATTRIB_DISCUSSIONS:
            return "Requirement Discussions";
        }

        // ok, we have a user-defined attribute, obtain name
        AttributeID attributeID = new AttributeID(attribIDNumber);
        // A lookup that returns null gives "[null]" instead of throwing.
        Attribute attribute = (Attribute)session.get(attributeID);
        if (attribute != null)
        {
            return attribute.getName();
        }
        else
        {
            return "[null]";
        }
    }

    /**
     * Converts requirement field name to remote attribute id
     *
     * @param field
     *            Field name
     * @return Remote attribute ID.
     */
    private static int getRemoteReqAttribID(String field)
    {
        // A null field throws NullPointerException at the first equals call.
        // REQ_ATTRIB_DISCUSSIONS has no field name, so it cannot be reached through this method.
        if (field.equals("description"))
            return REQ_ATTRIB_DESCRIPTION;

        if (field.equals("documentReferences"))
            return REQ_ATTRIB_DOC_REFERENCE;

        if (field.equals("name"))
            return REQ_ATTRIB_NAME;

        if (field.equals("ownerUserID"))
            return REQ_ATTRIB_OWNER;

        if (field.equals("priority"))
            return REQ_ATTRIB_PRIORITY;

        if (field.equals("status"))
            return REQ_ATTRIB_STATUS;

        if (field.equals("responsibilities"))
            return REQ_ATTRIB_RESPONSIBILITIES;

        if (field.equals("validation"))
            return REQ_ATTRIB_VALIDATION;

        throw new IllegalArgumentException("unknown field value = " + field);
    }


    /**
     * Determines if the tree (type) node is viewable by the current user. <B>Note:</b> This does <b>not</b> verify access to any specific requirement. The requirement
     * itself must be checked to determine if it's viewable.
     *
     * @param typeID
     *            The type ID of interest in the project.
     * @param projID
     *            ProjectID associated with the type ID of interest.
     * @return True if the type is viewable by the current user or false otherwise.
     */
    public boolean isTreeTypeNodeViewable(RequirementTypeID typeID, ProjectID projID)
    {
        // check to ensure we've cached up the project
        if (projectsInCache.contains(projID) == false)
        {
            addProjectToSecurityCache(projID);
        }

        // obtain the access/read privilege              
        eTypeAccessPrivilege priv = getTypeAccessPrivilage(typeID, projID);
        // Any value other than 0, including read only, makes the type node viewable.
        if (priv.value() == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Check permissions of current user for the specified class type, caliber object id, and requested action.
     *
     * @param coClass
     *            Class representing the object type that will checked.
     * @param coID
     *            ID of the object of interest.
     * @param action
     *            The action you want to assert.
     * @exception CaliberSecurityException
     *                Thrown if the action specified is not permitted.
     * @exception IllegalArgumentException
     *                Thrown if the following preconditions are met:
     *                <ul>
     *                <li>An unknown action is selected.</li>
     *                <li>The specified action is not valid (e.g. CaliberSecurityManager.ACTION_EDIT cannnot be used for com.caltalix.caliber.Requirement objects,
     *                use CaliberSecurityManager.hasReqEditPermission(...) instead.)</li>
     *                <li>The coID is not compatible with coClass (e.g. coClass = Requirement and coID is ProjectID, etc.)</li>
     *                </ul>
     */
    public void checkPermission(Class coClass, CaliberObjectID coID, int action) throws CaliberSecurityException
    {
        // For objects other than Requirement, anyone may read and only administrators may edit, delete or create.
        if (coClass.equals(Requirement.class))
        {
            // check id
            if ((coID instanceof RequirementID) == false)
                throw new IllegalArgumentException("Illegal Argument:  if 'Class coClass' parameter is of type " + "Requirement.class, then "
                        + "'CaliberObjectID coID' must be of type " + "RequirementID");

            // first thing, obtain the assciated type and project id
            Requirement req = null;
            ProjectID pID = null;
            RequirementTypeID typeID = null;            
            // This retry loop matches the one in checkReqModPermission. Only RemoteServerException
            // is retried, with a 500 ms sleep after each failure, and the third failure throws.
            for (int i = 0; i < 3; i++)
            {
                try
                {
                    // The object fetched here is kept in req, and the ownership checks further
                    // down reuse it.
                    req = (Requirement)session.get(coID);
                    pID = (ProjectID)req.getProject().getID();
                    typeID = (RequirementTypeID)req.getRequirementType().getID();
                }
                catch (RemoteServerException ex)
                {
                    System.err.println("Failed on attempt #" + (i + 1));
                    ex.printStackTrace(System.err);

                    // sleep for 500 milliseconds
                    try
                    {
                        Thread.sleep(500);
                    }
                    catch (InterruptedException iex)
                    {
                    }

                    // after the third attempt, we'll throw an exception
                    if (i == 2)
                        throw new CaliberSecurityException("Unable determine security due to a remote server" + "failure.  See remote exceptions above.");

                    continue;
                }
                break;
            }

            // check to see if the project is cached. if it isn't, cache it
            if (projectsInCache.contains(pID) == false)
            {
                addProjectToSecurityCache(pID);
            }

            // obtain the grant privilege
            eTypeAccessPrivilege priv = getTypeAccessPrivilage(typeID, pID);
            eTypeDeletePrivilege delPriv = getTypeDeletePrivilage(typeID, pID);
            int nPriv = priv.value();
            int nDelPriv = delPriv.value();

            // otherwise, switch on action and return if it is permitted
            switch (action)
            {
            // This is rejected only after the requirement and its project security have been
            // loaded, so an invalid action still costs the remote lookups above.
            case ACTION_EDIT:
                throw new IllegalArgumentException("action:  ACTION_EDIT (" + action + ") is not valid for the "
                        + "Requirement class, call hasReqEditPermission() " + "instead.");

            case ACTION_READ:
                // Read is granted for access privilege 1 (read) or 2 (add). Only 0 or an unknown
                // value denies it.
                switch (nPriv)
                {
                case 1:
                case 2:
                    return;                    

                default:
                    break;
                }
                break;

            case ACTION_DELETE:
            {
                // check the delete privilege
                switch (nDelPriv)
                {
                // Delete privilege 1 allows deletion only of requirements the current user owns,
                // and 2 allows deletion of all of them.
                case 1:
                    if (isRequirementOwnedByUser(req))
                    {
                        return;
                    }
                    break;

                case 2:
                    return;

                default:
                    break;
                }
                String message = "Security Exception, delete privileges not granted:\n\tAction:  " + getActionAsString(action) + "\n\tClass:  " + coClass.getName()
                        + "\n\tCaliberObjectID:  " + coID + "\n\tUser is administrator:  " + isUserAdministrator() + "\n";
                // The exception carries the delete privilege, not the access privilege, so callers
                // can see which grant was refused.
                throw new CaliberSecurityException(message, Requirement.class, coID, delPriv, isUserAdministrator(), isRequirementOwnedByUser(req));
            }

            case ACTION_CREATE:
                // Create needs access privilege 2 (add). Read-only access is not enough.
                switch (nPriv)
                {
                case 2:
                    return;

                default:
                    break;
                }
                break;

            default:
                throw new IllegalArgumentException("action: " + action + " is out of bounds");
            }

            // if we get here, something is awry
            String message = "Security Exception:\n\tAction:  " + getActionAsString(action) + "\n\tClass:  " + coClass.getName() + "\n\tCaliberObjectID:  " + coID
                    + "\n\tUser is administrator:  " + isUserAdministrator() + "\n";
            // The failure path calls isRequirementOwnedByUser, which makes its own remote calls
            // and can itself throw a CaliberSecurityException in place of this one.
            throw new CaliberSecurityException(message, Requirement.class, coID, priv, isUserAdministrator(), isRequirementOwnedByUser(req));
        }
        else
        {
            switch (action)
            {
            // Objects other than Requirement are readable by anyone. Edit, delete and create on
            // them need administrator rights.
            case ACTION_READ:
                // read for everyone
                return;

            case ACTION_EDIT:
            case ACTION_DELETE:
            case ACTION_CREATE:
                if (this.isUserAdministrator())
                    return;
            	String message = "Security Exception:\n\tAction:  " + getActionAsString(action) + "\n\tClass:  " + coClass.getName() + "\n\tCaliberObjectID:  " + coID
                + "\n\tUser is administrator:  " + isUserAdministrator() + "\n";
        		// No privilege value applies here, so null is passed and ownership is reported as
        		// false.
        		throw new CaliberSecurityException(message, Requirement.class, coID, null, isUserAdministrator(), false); 
            
            default:
                throw new IllegalArgumentException("action: " + action + " is out of bounds");
            }
        }
    }

    /**
     * This method obtains hashtable keys for this project to indicate the privilege is cached for faster reference.
     *
     * @param typeID
     *            TypeID representing the type desired.
     * @param projectID
     *            ProjectID of the project for which the privilege is desired.
     * @return The access privilege for the specified type.
     */
    private eTypeAccessPrivilege getTypeAccessPrivilage(RequirementTypeID typeID, ProjectID projectID)
    {
        // if our type isn't present, then load up the project
        Integer typeIDInteger = new Integer(typeID.getIDNumber());
        // A miss reloads the project even if that project is already listed as cached, so a type
        // missing from the earlier load gets one more fetch. A second miss throws a
        // RuntimeException rather than a CaliberSecurityException.
        String privKey = projectKey(projectID, typeIDInteger);
        if (typeAccessPrivHash.containsKey(privKey) == false)
        {
            // if we don't have that key, then we need to cache up the project
            addProjectToSecurityCache(projectID);

            // look up key again, this time should be there
            if (typeAccessPrivHash.containsKey(privKey) == false)
                throw new RuntimeException("Unable to obtain access privilage for specified type " + "from remote server.\n\t RequirementTypeID: " + typeID);
        }

        // ok, now we should have our grant privilege
        return (eTypeAccessPrivilege)typeAccessPrivHash.get(privKey);
    }

    /**
     * This method obtains hashtable keys for this project to indicate the privilege is cached for faster reference.
     *
     * @param typeID
     *            TypeID representing the type desired.
     * @param projectID
     *            ProjectID of the project for which the privilege is desired.
     * @return The delete privilege for the specified type.
     */
    private eTypeDeletePrivilege getTypeDeletePrivilage(RequirementTypeID typeID, ProjectID projectID)
    {
        // if our type isn't present, then load up the project
        Integer typeIDInteger = new Integer(typeID.getIDNumber());
        // This works the same way as getTypeAccessPrivilage: a missing type reloads the project
        // once, and a second miss throws a RuntimeException.
        String privKey = projectKey(projectID, typeIDInteger);
        if (typeDeletePrivHash.containsKey(privKey) == false)
        {
            // if we don't have that key, then we need to cache up the project
            addProjectToSecurityCache(projectID);

            // look up key again, this time should be there
            if (typeDeletePrivHash.containsKey(privKey) == false)
                throw new RuntimeException("Unable to obtain delete privilage for specified type " + "from remote server.\n\t RequirementTypeID: " + typeID);
        }

        // ok, now we should have our grant privilege
        return (eTypeDeletePrivilege)typeDeletePrivHash.get(privKey);
    }

    /**
     * Builds a cache key that combines the project number with a type or type/attribute key.
     */
    private static String projectKey(ProjectID projectID, Object key)
    {
        return projectID.getIDNumber() + "|" + key;
    }

}
