package com.caltalix.caliber;

import Caliber.ANewTrace;
import Caliber.GroupMembershipInfo;
import Caliber.NewDocumentReference;
import Caliber.UDAValue;
import Caliber.UDAValueHelper;

import CybeTo.AModifyRequirement;
import CybeTo.ANewRequirement;
import CybeTo.RequirementInfo;
import CybeTo.RequirementModifyInfo;
import CybeTo.RequirementTreeItem;
import CybeTo.eDescriptionType;

import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeID;
import com.caltalix.caliber.attribute.AttributeManager;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDAList;
import com.caltalix.caliber.attribute.UDAListValue;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.CaliberUtilities;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Represents a Caliber requirement.
 */
public final class Requirement
    extends LockableCaliberObject
{
    /**
     * These limits are read by MAX_LENGTH_PROVIDER for the validators.
     */
    public static final int MAX_NAME_LENGTH = 64;
    public static final int MAX_DESCRIPTION_LENGTH = 10000;
    public static final int MAX_VALIDATION_LENGTH = 10000;
    public static final int MAX_COMMENT_LENGTH = 256;

    /**
     * These are the attribute ID numbers of the status and priority lists. setAttributeValue sends
     * values with these IDs to setStatus and setPriority instead of the numeric UDA fields.
     */
    private static final int STATUS_UDA_ID = 2000003;
    private static final int PRIORITY_UDA_ID = 2000004;
    private static final AttributeID STATUS_ATTRIBUTE_ID
        = new AttributeID(STATUS_UDA_ID);
    private static final AttributeID PRIORITY_ATTRIBUTE_ID
        = new AttributeID(PRIORITY_UDA_ID);

    public static final String FIELD_PRIORITY = "priority";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_DOCUMENT_REFERENCES
        = "documentReferences";
    public static final String FIELD_OWNER = "ownerUserID";
    public static final String FIELD_RESPONSIBLE_USERS = "responsibilities";
    public static final String FIELD_VALIDATION = "validation";
    
    private static final String COMMENT = "comment";

    private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER
        = new StringFieldValidator.MaximumLengthProvider()
  	    {
      	    public synchronized int getMaximumFieldLength(String field)
      	    {             	    	
              // Field names are compared by reference, not with equals(). This works for the
              // constants and for the literal "name" because Java interns string literals and
              // compile-time constants. A field name built at runtime with the same text throws
              // IllegalArgumentException.
              if (field == "name")
              {
                  return MAX_NAME_LENGTH;
              }
              else if (field == FIELD_DESCRIPTION)
              {
                  return MAX_DESCRIPTION_LENGTH;
              }
              else if (field == FIELD_VALIDATION)
              {
                  return MAX_VALIDATION_LENGTH;
              }
              else if (field == COMMENT)
              {
                  return MAX_COMMENT_LENGTH;
              }              
              else
              {
                  throw new IllegalArgumentException(
                      "Unable to obtain maximum field length for supplied field: "
                      + field);
              }
            }
        };

  	
  	private static final StringFieldValidator STRING_VALIDATOR
  	    = new StringFieldValidator(MAX_LENGTH_PROVIDER);
      
  	private static final NameFieldValidator NAME_VALIDATOR
  	    = new NameFieldValidator(MAX_LENGTH_PROVIDER);
  	    
    private static CybeTo.eRequirementFields getRemoteField(
        String field)
    {
        // Only "name" and FIELD_VALIDATION have a remote field. Both are compared by reference.
        if (field == "name")
        {
            return CybeTo.eRequirementFields
                .REQUIREMENT_NAME_STRING;
        }
        else if (field == FIELD_VALIDATION)
        {
            return CybeTo.eRequirementFields
                .REQUIREMENT_TEST_DESCRIPTION_STRING;
        }
        else
        {
            throw new IllegalArgumentException(
                "Cannot determine CybeTo.eRequirementFields "
                + "for specified field:  "
                + field);
        }
    }  

    private String validation = "";
    private RequirementTypeID typeID;

    /**
     * If this !Requirement is a child of a !RequirementType, this value will be
     * <code>-1</code>.
     */
    private int parentRequirementIDNumber = -1;

    private UserID ownerUserID;
    private Version version;
    private ProjectID projectID;
    /**
     * This never contains the current version. The server constructor filters it out.
     */
    private java.util.Vector availableVersions = new java.util.Vector();
    private com.caltalix.caliber.util.VectorSet responsibilities
        = new com.caltalix.caliber.util.VectorSet();
    private com.caltalix.caliber.util.VectorSet attributeValues
        = new com.caltalix.caliber.util.VectorSet();
    private com.caltalix.caliber.util.VectorSet documentReferences
        = new com.caltalix.caliber.util.VectorSet();
    private RequirementDescription description;
    private UDAListValue status;
    private UDAListValue priority;
    /**
     * These are set only by the server constructor. They stay null for requirements built any
     * other way.
     */
    private Trace[] tracesFrom, tracesTo;

    /**
     * Index of this child relative to its parent.
     */
    private int childIndex;

    /**
     * Builds a Requirement from the requirement information returned by
     * the server.
     */
    Requirement(
        Session session,
        RequirementInfo reqInfo,
        int baselineID)
        throws RemoteServerException
    {
        super(new RequirementID(reqInfo.id_number,
            reqInfo.requirement_version.major_version_number,
            reqInfo.requirement_version.minor_version_number,
            baselineID), reqInfo.name, session);

        // This must be set before initResponsibilities below, which fetches the project through
        // projectID.
        projectID = new ProjectID(reqInfo.project);
        ownerUserID = new UserID(reqInfo.owner);

        // The server sends status and priority as plain integers. They are wrapped as values of
        // the status and priority system attributes and bound back to this requirement.
        status = convertSystemAttributeValue(STATUS_UDA_ID, reqInfo.status);
        status.setRequirement(this);
        priority = convertSystemAttributeValue(PRIORITY_UDA_ID,
            reqInfo.priority);
        priority.setRequirement(this);

        validation = reqInfo.test_description;
        typeID = new RequirementTypeID(reqInfo.type, reqInfo.type_version);
        initAttributeValues(reqInfo.uda_values);
        initResponsibilities(reqInfo.group_member_info);

        tracesFrom = new Trace[reqInfo.trace_info.traces_from.length];
        for (int i = 0; i < reqInfo.trace_info.traces_from.length; i++)
        {
            tracesFrom[i] = new Trace(reqInfo.trace_info.traces_from[i],
                session);
        }

        tracesTo = new Trace[reqInfo.trace_info.traces_to.length];
        for (int i = 0; i < reqInfo.trace_info.traces_to.length; i++)
        {
            tracesTo[i] = new Trace(reqInfo.trace_info.traces_to[i],
                session);
        }

        // A parent of object type 5 leaves the parent requirement ID at -1.
        if (reqInfo.parent.object_type.value() != 5)
        {
            parentRequirementIDNumber = reqInfo.parent.id_number;
        }

        // HTML text builds a description bound to this requirement. A master description builds
        // RequirementDescriptionShared, and any other discriminator builds
        // RequirementDescriptionMapped from the slave description.
        if (reqInfo.description.discriminator()
            == eDescriptionType.eHTML_TEXT_DESCRIPTION)
        {
            description = new RequirementDescription(
                reqInfo.description.html_text(), this);
        }
        else if (reqInfo.description.discriminator()
            == eDescriptionType.eMASTER_DESCRIPTION)
        {
            description = new RequirementDescriptionShared(
                reqInfo.description.master_description(), session);
        }
        else
        {
            description = new RequirementDescriptionMapped(
                reqInfo.description.slave_description(), session);
        }

        version = new Version(
            reqInfo.requirement_version.major_version_number,
            reqInfo.requirement_version.minor_version_number);

        // Collect every available version except this one.
        for (int i = 0; i < reqInfo.available_versions.length; i++)
        {
            Version v = new Version(
                reqInfo.available_versions[i].major_version_number,
                reqInfo.available_versions[i].minor_version_number);
            // getAllOtherVersions relies on this exclusion and throws if the current version
            // appears in the list.
            if (!version.equals(v))
            {
                availableVersions.addElement(v);
            }
        }

        for (int i = 0; i < reqInfo.document_references.length; i++)
        {
            documentReferences.add(
                DocumentReference.create(reqInfo.document_references[i]));
        }
    }

    /**
     * JavaBeans ctor.
     */
    public Requirement()
        throws RemoteServerException
    {
        super();
        version = new Version(1, 0);
        // This leaves owner, type, project and traces unset. The description is built without a
        // link to this requirement.
        description = new RequirementDescription("");
    }

    /**
     * Requirement ctor used when instantiating a new Requirement that will be
     * a top-level (TPR) This does not actually create a new requirement in
     * Caliber until save() is called.
     * @param name the object<code>String</code> representing the name of
     * the Requirement
     * @param project the !Project in which to create the Requirement
     * @param type the !RequirementType of the Requirement
     * @param index the <code>int</code> of the index of the Requirement
     * @param session the <code>Session</code> of the Caliber server
     * @throws NullPointerException if <code>name</code> is
     * <code>null</code>; if <code>project</code> is
     * <code>null</code>; if <code>type</code> is <code>null</code>;
     * if <code>session</code> is <code>null</code>
     * @throws IndexOutOfBoundsException if <code>index</code> is
     * not at least 0
     */
    public Requirement(
        String name,
        final Project project,
        final RequirementType type,
        int index,
        final Session session)
        throws RemoteServerException
    {
        // The delegated constructor must run first, so the name is already validated and the
        // session already used to read the current user before the explicit null checks below.
        this(name, session);

        if (name == null)
        {
            throw new NullPointerException("name == null");
        }

        if (project == null)
        {
            throw new NullPointerException("project == null");
        }

        if (type == null)
        {
            throw new NullPointerException("type == null");
        }

        if (session == null)
        {
            throw new NullPointerException("session == null");
        }

        if (index < 0)
        {
            throw new IndexOutOfBoundsException("index < 0");
        }

        typeID = (RequirementTypeID) type.getID();
        parentRequirementIDNumber = -1;
        projectID = (ProjectID) project.getID();

        // Set to defaults.
        Attribute[] typesAttributes = type.getAttributes();
        // This adds one default value per attribute of the type, each bound to this requirement. A
        // null default aborts with IllegalStateException.
        for (int i = 0; i < typesAttributes.length; i++)
        {
            AttributeValue defaultValue
                = typesAttributes[i].getDefaultValueSuper();

            if (defaultValue == null)
            {
                throw new IllegalStateException("defaultValue == null");
            }
            defaultValue = cloneValue(defaultValue);
            defaultValue.setRequirement(this);
            attributeValues.add(defaultValue);
        }

        // Creation permission is checked here rather than in validateCurrentUserCanCreate. A
        // refusal throws before priority, status and responsibilities are set.
        getSessionValidate().getSecurityManager()
            .checkReqCreatePermission(typeID, projectID);

        // Set priority and status to default values.
        UDAList priorityList = (UDAList) getSessionValidate().get(PRIORITY_ATTRIBUTE_ID);
        priority = (UDAListValue) cloneValue(priorityList.getDefaultValue());
        priority.setRequirement(this);

        UDAList statusList = (UDAList) getSessionValidate().get(STATUS_ATTRIBUTE_ID);
        status = (UDAListValue) cloneValue(statusList.getDefaultValue());
        status.setRequirement(this);

        // Set responsibilities to same as !Project.
        GroupMemberAssignment[] gmas = project.getAssignedGroupMembers();
        // Each project group gets a new assignment, so responsibilities start out matching the
        // project's.
        for (int i = 0; i < gmas.length; i++)
        {
            responsibilities.add(new GroupMemberAssignment(gmas[i], session));
        }

        childIndex = index;
    }

    /**
     * Constuctor to be used when adding a Child (TPR) Requirement to an
     * existing Requirement. This does not actually create a new requirement in
     * Caliber until save() is called.
     * @param name the object<code>String</code> representing the name of
     * the Requirement
     * @param parentReq the parent <code>Requirement</code>
     * @param childIndex the<code>int</code> indicating the index of the
     * Requirement
     * @param session the <code>Session</code> of the Caliber server
     * @throws NullPointerException if <code>name</code> is
     * <code>null</code>; if <code>parent</code> is
     * <code>null</code>; if <code>session</code> is
     * <code>null</code>
     * @throws IndexOutOfBoundsException if <code>childIndex</code> is
     * not at least 0
     */
    public Requirement(
        String name,
        Requirement parentReq,
        int childIndex,
        Session session)
        throws RemoteServerException
    {
        this(name, session);

        if (name == null)
        {
            throw new NullPointerException("name == null");
        }

        if (parentReq == null)
        {
            throw new NullPointerException("parent == null");
        }

        if (session == null)
        {
            throw new NullPointerException("session == null");
        }

        if (childIndex < 0)
        {
            throw new IndexOutOfBoundsException("childIndex < 0");
        }

        this.childIndex = childIndex;
        // The child inherits the parent's type and project. Its parent link is the parent's ID
        // number.
        parentRequirementIDNumber = parentReq.getID().getIDNumber();
        typeID = parentReq.typeID;
        projectID = parentReq.projectID;
        getSessionValidate().getSecurityManager()
            .checkReqCreatePermission(typeID, projectID);

        // Needs to be set to handle UDA inheritance.
        //
        attributeValues = new com.caltalix.caliber.util.VectorSet(
            parentReq.attributeValues.size());
        try
        {
            for (Enumeration i = parentReq.attributeValues.elements();
                i.hasMoreElements();)
            {
                AttributeValue e_AttributeValue = (AttributeValue) i.nextElement();
                Attribute e_Attribute = e_AttributeValue.getAttribute();
                // Initial value type 1: inherit the value from the parent.
                if (e_Attribute.getInitialValueType() == 1)
                {
                    // Clone and set to new Requirement.
                    AttributeValue av
                        = (AttributeValue) e_AttributeValue.clone();
                    // Each inherited value is cloned and rebound with setRequirement, so the child
                    // never holds the parent's value objects.
                    av.setRequirement(this);
                    attributeValues.add(av);
                }
                else
                {
                    // Set to default.
                    AttributeValue defaultValue = (AttributeValue) e_Attribute
                        .getDefaultValueSuper().clone();
                    defaultValue.setRequirement(this);
                    attributeValues.add(defaultValue);
                }
            }

            UDAList statusList = (UDAList) getSessionValidate().get(STATUS_ATTRIBUTE_ID);
            // Initial value type 1 copies the parent's status. Any other type uses a clone of the
            // list default. Priority below follows the same rule.
            if (statusList.getInitialValueType() == 1)
            {
                status = (UDAListValue) parentReq.status.clone();
            }
            else
            {
                status = (UDAListValue) statusList
                    .getDefaultValue().clone();
            }
            status.setRequirement(this);

            UDAList priorityList = (UDAList) getSessionValidate().get(PRIORITY_ATTRIBUTE_ID);
            if (priorityList.getInitialValueType() == 1)
            {
                priority = (UDAListValue) parentReq.priority
                    .clone();
            }
            else
            {
                priority = (UDAListValue) priorityList
                    .getDefaultValue().clone();
            }
            priority.setRequirement(this);

            responsibilities = (com.caltalix.caliber.util.VectorSet)
                parentReq.responsibilities.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            // CloneNotSupportedException is turned into an unchecked exception with no message.
            throw new RuntimeException();
        }
    }

    /**
     * RemoteConstructed Requirement ctor. This does not actually create a new
     * requirement in Caliber until save() is called.
     * @param name the object <code>String</code> representing the name
     * of the Requirement
     * 
     * @throws RemoteServerException
     */
    private Requirement(
        String name,
        Session session)
        throws RemoteServerException
    {
        super(name, session);
        
        // The name is checked through MAX_LENGTH_PROVIDER's "name" entry, a limit of 64.
        NAME_VALIDATOR.validate("name", name);
        
        // The owner defaults to the logged-in user.
        ownerUserID = (UserID) getSessionValidate().getCurrentUser().getID();
        version = new Version(1, 0);
        description = new RequirementDescription("", this);
    }

    private static AttributeValue cloneValue(AttributeValue value)
    {
        try
        {
            return (AttributeValue) value.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new RuntimeException();
        }
    }

    /**
     * Returns the objects. <code>RequirementDescription</code>
     * associated with this Requirement
     * @return object. <code>RequirementDescription</code>
     * @exception com.caltalix.caliber.security.CaliberSecurityException if the
     * current user account does not have permission to access this information
     */
    public RequirementDescription getDescription()
    	throws CaliberSecurityException
    {
    	validateReadPermission();
        return description;
    }

    /**
     * Returns the status of this requirement.
     * @exception com.caltalix.caliber.server.RemoteServerException if
     * Caliber server has encountered an exception
     * @exception com.caltalix.caliber.security.CaliberSecurityException
     * if the current user account does not have permission to
     * access this information
     */
    public UDAListValue getStatus()
    	throws com.caltalix.caliber.server.RemoteServerException,
    	       CaliberSecurityException
    {
        // A clone is returned, so changing it does not alter this requirement. Use setStatus to
        // change the status.
        validateReadPermission();

        try
        {
            return (UDAListValue) status.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new Error();
        }
    }

    /**
     * Returns the priority of this requirement.
     * @exception com.caltalix.caliber.server.RemoteServerException if
     * Caliber server has encountered an exception
     * @exception com.caltalix.caliber.security.CaliberSecurityException
     * if the current user account does not have permission to
     * access this information
     */
    public UDAListValue getPriority()
        throws com.caltalix.caliber.server.RemoteServerException,
               CaliberSecurityException
    {
        // A clone is returned. Use setPriority to change the priority.
        validateReadPermission();
        try
        {
            return (UDAListValue) priority.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new Error();
        }
    }

    /**
     * Returns the Discussion associated with this Requirement
     * @exception com.caltalix.caliber.server.RemoteServerException if
     * Caliber server has encountered an exception
     */
    public Discussion getDiscussion()
        throws com.caltalix.caliber.server.RemoteServerException,
        CaliberSecurityException
    {
        validateReadPermission();

        DiscussionID discussionID
            = new DiscussionID(getID());
        return (Discussion) getSessionValidate()
            .get(discussionID);
    }

    public GroupMemberAssignment[] getResponsibilities()
        throws com.caltalix.caliber.server.RemoteServerException,
               CaliberSecurityException
    {
        // This runs before the try, so a permission failure propagates. Any failure while cloning
        // becomes InternalError.
        validateReadPermission();
        try
        {
            GroupMemberAssignment[] clonedCopy
                = new GroupMemberAssignment
                    [responsibilities.size()];
            for (int i = 0; i < responsibilities.size(); i++)
            {
                clonedCopy[i] = (GroupMemberAssignment)
                    ((GroupMemberAssignment)
                        responsibilities.get(i))
                            .clone();
            }
            return clonedCopy;
        }
        catch (Exception ex)
        {
            throw new InternalError();
        }
    }

    public Requirement getParentRequirement()
        throws RemoteServerException
    {
        int baselineIDNumber
            = getRequirementID().getBaselineIDNumber();
        int requirementIDNumber
            = getRequirementID().getIDNumber();

        // This returns null when the tree has no parent node for this requirement. The query uses
        // this ID's baseline number, while the parent's ID below takes the baseline from
        // getBaseline(), which needs a session lookup.
        RequirementTreeItem treeItem
            = RequirementTreeHelper.getNodesParent(projectID.getIDNumber(),
                baselineIDNumber, requirementIDNumber,
                super.getSessionValidate());
        if (treeItem == null)
        {
            return null;
        }

        RequirementID reqID
            = new RequirementID(
                treeItem.object_id.caliber_object_id().id_number,
                treeItem.version_info.major_version_number,
                treeItem.version_info.minor_version_number,
                getBaseline().getID().getIDNumber());
        return (Requirement) getSessionValidate()
            .get(reqID);
    }

    public Requirement[] getChildRequirements()
        throws RemoteServerException
    {
        int baselineIDNumber
            = getRequirementID().getBaselineIDNumber();
        Caliber.CaliberObjectID remoteCalObjID
            = getRequirementID().toRemoteCaliberObjectID();
        RequirementTreeItem[] treeItems
            = RequirementTreeHelper.getSubTree(
                    projectID.getIDNumber(),
                    baselineIDNumber, remoteCalObjID,
                    super.getSessionValidate());
        // A null result from the helper is passed on as null, not as an empty array. Children are
        // looked up in this requirement's baseline.
        if (treeItems == null)
        {
            return null;
        }
        else
        {
            RequirementID[] childRequirementIDs
                = new RequirementID[treeItems.length];
            for(int i = 0; i < treeItems.length; i++)
            {
                childRequirementIDs[i] = new RequirementID(
                    treeItems[i].object_id.caliber_object_id().id_number,
                    treeItems[i].version_info.major_version_number,
                    treeItems[i].version_info.minor_version_number,
                    baselineIDNumber);
            }

            return (Requirement[]) getSessionValidate()
                .get(childRequirementIDs, Requirement.class);
        }
    }

    /**
     * Return the validation, or testDescription, for this <code>
     * Requirement</code> object.
     *
     * @return A non-<code>null</code>, possibly empty, <code>String</code>
     * containing this <code>Requirement</code>'s
     * validation.
     */
    public String getValidation()
    	throws RemoteServerException,
    	CaliberSecurityException
    {
    	validateReadPermission();
        return validation;
    }

    public Project getProject()
        throws RemoteServerException
    {
        return (Project) getSessionValidate().get(projectID);
    }

    public Baseline getBaseline()
        throws RemoteServerException
    {
        return (Baseline) getSessionValidate()
            .get(getBaselineID());
    }

    private BaselineID getBaselineID()
    {
        return new BaselineID(
            getRequirementID().getBaselineIDNumber());
    }


    // -------------------- getID() variety.
    public RequirementID getRequirementID()
    {
        return (RequirementID) getID();
    }

    public RequirementType getRequirementType()
        throws RemoteServerException
    {
        return (RequirementType) getSessionValidate()
            .get(typeID);
    }

    public com.caltalix.caliber.attribute.AttributeValue[]
        getAttributeValues()
    {
        try
        {
            AttributeValue[] clonedCopy
                = new AttributeValue[attributeValues.size()];
            int i = 0;
            for (Enumeration e = attributeValues.elements();
                e.hasMoreElements(); i++)
            {
                clonedCopy[i] = (AttributeValue) ((AttributeValue)
                    e.nextElement()).clone();
            }
            return clonedCopy;
        }
        catch (Exception ex)
        {
            throw new Error();
        }
    }

    /**
     * Retrieves this !Requirement's object_id.id_number.
     */
    public int getIDNumber()
    {
        return getRequirementID().getIDNumber();
    }

    public User getOwner()
        throws RemoteServerException
    {
        return (User) getSessionValidate().get(ownerUserID);
    }

    /**
     * Returns all the traces for which this !Requirement is
     * the "from" item.
     */
    public Trace[] getTracesFrom()
    {
        return tracesFrom;
    }

    /**
     * Returns all the traces for which this !Requirement is
     * the "to" item.
     */
    public Trace[] getTracesTo()
    {
        return tracesTo;
    }

    /**
     * Returns the specified version of this !Requirement.
     *
     * @param majVersion the major version number
     * @param minVersion the minor version number
     */
    public Requirement getOtherVersion(int majVersion, int minVersion)
    	throws RemoteServerException,
        CaliberSecurityException
    {
    	validateReadPermission();
        RequirementID id = new RequirementID(getIDNumber(),
            majVersion, minVersion, getRequirementID()
            .getBaselineIDNumber());
        return (Requirement) getSessionValidate().get(id);
    }

    public Requirement getOtherVersion(
    	Version ver)
    	throws RemoteServerException,
    	CaliberSecurityException
    {
    	return getOtherVersion(ver.getMajorVersion(),
    	    ver.getMinorVersion());
    }

    /**
     * Gets the <code>Version</code> numbers of other versions
     * this requirement.
     *
     * @return the <code>Version</code> numbers of other
     * existing versions of this requirement
     * @exception com.caltalix.caliber.server.RemoteServerException if
     * Caliber server has encountered an exception when retrieving the
     * version numbers of other existing versions of this requirement
     * @exception com.caltalix.caliber.security.CaliberSecurityException
     * if the current user account does not have permission to
     * access this resource
     */
    public Version[] getOtherVersionNumbers()
        throws RemoteServerException,
        CaliberSecurityException
    {
        validateReadPermission();
        return (Version[]) availableVersions
            .toArray(new Version[0]);
    }

    public History getHistory()
        throws RemoteServerException
    {
        CybeTo.RequirementManager remoteReqManager
            = getSessionValidate().getRemoteRequirementManager();

        // Revision info is requested by ID number packed as a CORBA long. Exactly one record must
        // come back.
        Any any = ORB.init().create_any();
        any.insert_long(getIDNumber());

        CybeTo.RequirementRevisionInfo[] remoteReqRev = null;
        try
        {
            remoteReqRev
                = remoteReqManager.getRequirementRevisionInfo(any);
        }
        catch (Exception ex)
        {
            throw new RemoteServerException(ex);
        }
        // Strings are converted before the result is used or passed to History.
        UnicodeHelper.allStringsToDCE(remoteReqRev);

        if (remoteReqRev.length != 1)
        {
            throw new RuntimeException("Unexpected result returned in call to "
                + "getRequirementRevisionInfo() expected an array with "
                + "1 element, actual size: " + remoteReqRev.length);
        }

        return new History(remoteReqRev[0], super.getSessionValidate());
    }

    /**
     * Retrieves ALL other versions of this <code>Requirement</code>
     * and returns them in an array.
     *
     * @return a non-<code>null</code>, possibly zero-length,
     * <code>Requirement</code> array containing all other
     * versions of this requirement
     */
    public Requirement[] getAllOtherVersions()
        throws RemoteServerException
    {
        RequirementID[] allOtherRequirementIDs
            = new RequirementID[availableVersions.size()];
        for(int i = 0; i < availableVersions.size(); i++)
        {
            Version v = (Version) availableVersions.elementAt(i);
            if(v.equals(version))
            {
                throw new RuntimeException("This Requirement's version was "
                    + "also found in collection of available versions.");
            }

            // Each other version becomes an ID in this requirement's baseline.
            allOtherRequirementIDs[i] = new RequirementID(getIDNumber(),
                v.getMajorVersion(), v.getMinorVersion(),
                getBaselineID().getIDNumber());
        }

        RequirementManager reqMan = (RequirementManager)
            getSessionValidate().getManager(Requirement.class);
        return reqMan.getAll(allOtherRequirementIDs);
    }

    public Version getVersion()
    {
        return version;
    }

    /**
     * Return the documentReferences for this <code>Requirement</code>
     * object.
     *
     * @return a non-<code>null</code>, possibly empty
     * <code>DocumentReference[]</code> containing this
     * <code>Requirement</code>'s documentReferences
     */
    public DocumentReference[] getDocumentReferences()
    {
        try
        {
            DocumentReference[] clonedCopy
                = new DocumentReference
                    [documentReferences.size()];
            int i = 0;
            for (Enumeration e = documentReferences.elements();
                e.hasMoreElements(); i++)
            {
                clonedCopy[i] = (DocumentReference)
                ((DocumentReference) e.nextElement())
                    .clone();
            }
            return clonedCopy;
        }
        catch (Exception ex)
        {
            throw new Error();
        }
    }

    // ---------- Mutator Methods
    public void setStatus(UDAListValue newStatusValue)
    {
        if (newStatusValue == null)
        {
            throw new NullPointerException(
                "newStatusValue == null");
        }

        // Only a value of the status attribute is accepted. A priority or other UDA value throws
        // IllegalArgumentException.
        if (!newStatusValue.getAttributeID().equals(STATUS_ATTRIBUTE_ID))
        {
            throw new IllegalArgumentException("Setting status value using "
                + "non-status UDAListValue.");
        }

        /* Validation done by superclass and subclasses in this call-chain.
         */
        set(FIELD_STATUS, newStatusValue);
    }

    public void setPriority(UDAListValue newPriorityValue)
    {
        if (newPriorityValue == null)
        {
            throw new NullPointerException(
                "newPriorityValue == null");
        }

        // Only a value of the priority attribute is accepted.
        if (!newPriorityValue.getAttributeID()
            .equals(PRIORITY_ATTRIBUTE_ID))
        {
            throw new IllegalArgumentException("Setting priority value using "
                + "non-priority UDAListValue.");
        }

        /* Validation done by superclass and subclasses in this call-chain.
         */
        set(FIELD_PRIORITY, newPriorityValue);
    }

    /**
     * Sets the group member assignments representing the responsibilities
     * information for this requirement. All group member assignments contained
     * in this set must be taken from this requirement's parent project.
     *
     * @exception com.caltalix.caliber.security.CaliberSecurityException if
     * the logged-in user does not have permission to set the responsibilities
     * of this requirement
     */
    public void setResponsibilities(
        GroupMemberAssignment[] newResponsibilities)
    {
        if (newResponsibilities == null)
        {
            throw new NullPointerException(
                "newResponsibilities == null");
        }

        // Every assignment must belong to this requirement's project. A null element throws
        // NullPointerException on getProjectID.
        for (int i = 0; i < newResponsibilities.length; i++)
        {
            if (!newResponsibilities[i].getProjectID().equals(projectID))
            {
                throw new IllegalArgumentException(
                    "newResponsibilities param contains "
                    + "GroupMemberAssignments from a different project.");
            }
        }

        /* Validation done by superclass and subclasses in this call-chain.
         */
        VectorSet newResponsibilitiesSet
            = new VectorSet(newResponsibilities);
        set(FIELD_RESPONSIBLE_USERS, newResponsibilitiesSet);
    }

    /**
     * Sets the owner information for this requirement.
     * Note that this User must be assigned to the parent
     * project of this requirement.
     *
     * @exception RemoteServerException if Caliber server has
     * encountered an exception when setting the owner information
     * @exception com.caltalix.caliber.security.CaliberSecurityException
     * if the logged-in user does not have permission to set the
     * owner information of this requirement
     */
    public void setOwner(User newOwner)
        throws RemoteServerException
    {
        if (newOwner == null)
        {
            throw new NullPointerException("newOwner == null");
        }

        // The project is fetched to check that the new owner is assigned to it.
        Project project = getProject();
        if (!project.isUserAssigned(newOwner))
        {
            throw new IllegalArgumentException("newOwner is not assigned to "
                + "the project that contains this requirement");
        }

        /* Validation done by superclass and subclasses in this call-chain.
         */
        set(FIELD_OWNER, newOwner.getID());
    }

    /**
     * Sets the description of the requirement
     * @param newDescription the new description for the Requirement
     * @exception com.caltalix.caliber.security.CaliberSecurityException if the
     * logged-in user does not have permission to set the description of
     * this Requirement
     */
    public void setDescription(RequirementDescription newDescription)
    {
        // A different, non-mapped description has its text copied into the existing description
        // object, which stays in place. Change tracking then relies on that object's isModified
        // (see isNewValueEqualPrevious). The same instance, or a mapped description, goes through
        // set(). A null argument fails on getText.
        if (newDescription != description
            && !(newDescription
                instanceof
                    RequirementDescriptionMapped))
        {
            description.setText(newDescription.getText());
        }
        else
        {
            set(FIELD_DESCRIPTION, newDescription);
        }
    }

    /**
     * Sets the UDAValue identified by the newAttributeValue parameter
     * @param newAttributeValue the AttributeValue to set.  This Requirement
     * must be new or locked.
     * @exception com.caltalix.caliber.security.CaliberSecurityException if
     * the logged-in user does not have permission to set the attributes of
     * this Requirement
     */
    public void setAttributeValue(AttributeValue newAttributeValue)
    {
        if (newAttributeValue == null)
        {
            throw new NullPointerException("newAttributeValue == null");
        }

        // This is to make sure the parent of this newAttributeValue
        // is this rather than some temp requirement.
        newAttributeValue.setRequirement(this);

        // Values other than status and priority are keyed by the decimal text of their attribute
        // ID number. An attribute with ID number 42 is stored under field "42". get,
        // setPrivateField, validateSecurity and getRemoteModificationImpl all detect UDA fields by
        // that name parsing as an integer.
        if(newAttributeValue.getAttributeID().equals(STATUS_ATTRIBUTE_ID))
        {
            setStatus((UDAListValue) newAttributeValue);
        }
        else if(newAttributeValue.getAttributeID().equals(PRIORITY_ATTRIBUTE_ID))
        {
            setPriority((UDAListValue) newAttributeValue);
        }
        else
        {
            set("" + newAttributeValue.getAttributeID().getIDNumber(),
            	newAttributeValue);
        }
    }

    /**
     * Compare the current value to the new value.<br>
     */
    @Override // CaliberObject
    boolean isNewValueEqualPrevious(String fieldName, Object newValue)
    {
        if (fieldName == FIELD_DESCRIPTION)
        {
            RequirementDescription newReqDes
                = (RequirementDescription) newValue;
            // With the same instance, it counts as unchanged unless its text was edited in place.
            // A different instance is compared with equals().
            if (newReqDes == description)
            {
                return !newReqDes.isModified();
            }
            else
            {
                return newReqDes.equals(description);
            }
        }
        else
        {
            return super.isNewValueEqualPrevious(fieldName, newValue);
        }
    }

    /**
     * Saves this Requirement into Caliber
     */
    @Override
    public void save()
        throws RemoteServerException, CaliberSecurityException
    {
        save("");
    }

    public void save(String sComment)
        throws RemoteServerException,
        CaliberSecurityException
    {
    	// The comment is checked against MAX_COMMENT_LENGTH (256) before anything is sent. save()
    	// with no argument passes an empty comment.
    	STRING_VALIDATOR.validate(COMMENT, sComment);
    	
        try
        {
            if (isNew())
            {
                super.getMutableCaliberObjectManager().create(this);
            }
            else
            {
                // Returning here also skips the document-reference matching and postSave.
                if (!isModified())
                {
                    // Nothing to send to the server.
                    return;
                }

                ((RequirementManager) getMutableCaliberObjectManager())
                    .modify(this, sComment);

                // Once one has been modified it can't be used again,
                // otherwise getRemoteModification(String) will throw an
                // IllegalStateException.
                previousState = null;
            }
        }
        catch(DuplicateObjectException ex)
        {
            throw new RuntimeException();
        }

        // Newly added document references have no ID yet; fetch the saved
        // requirement and match them by document path and description.
        Hashtable tempMap = new Hashtable();

        Enumeration it = documentReferences.elements();
        while(it.hasMoreElements())
        {
            DocumentReference dr
                = (DocumentReference) it.nextElement();
            if(dr.getIDNumber() == -1)
            {
                // The key is the document path followed by the description, joined by a NUL
                // character. The server's document_fdn and description are joined the same way
                // below. Two new references with the same key share one slot, so the later one
                // replaces the earlier in tempMap.
                String key = dr.getRemoteDocumentPath()
                    + "\0" + dr.getRemoteDescription();
                tempMap.put(key, dr);
            }
        }

        if(tempMap.size() > 0)
        {
            CybeTo.RequirementManager remoteMgr
                = getSessionValidate().getRemoteRequirementManager();
            Any filter = ORB.init().create_any();
            filter.insert_string(
                "requirement->id_number = " + id.getIDNumber());
            RequirementInfo[] reqInfos;
            try
            {
                reqInfos = remoteMgr.getRequirementInfo(-1, -1,
                    filter, (short) 239);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                throw new RuntimeException();
            }
            UnicodeHelper.allStringsToDCE(reqInfos);

            // This assumes the filter returned at least one record for this ID number.
            RequirementInfo reqInfo = reqInfos[0];
            for(int i = 0; i < reqInfo.document_references.length; i++)
            {
                String key = reqInfo.document_references[i].document_fdn
                    + "\0" + reqInfo.document_references[i].description;
                DocumentReference dr
                    = (DocumentReference) tempMap.remove(key);
                if(dr != null)
                {
                    dr.setIDNumber(reqInfo.document_references[i]
                        .id_number);
                }
            }

            // This is thrown after the server has already stored the requirement, and postSave is
            // then not run.
            if(tempMap.size() != 0)
            {
                throw new RuntimeException();
            }
        }

        postSave();
    }

    /**
     * Sets the document references associated with this <code>Requirement</code>
     * object.
     *
     * @param newDocumentReferences The document references for this
     * <code>Requirement</code> object. This array must not be
     * <code>null</code>, but may be empty.
     */
    public void setDocumentReferences(DocumentReference[] newDocumentReferences)
    {
        if (newDocumentReferences == null)
        {
            throw new NullPointerException(
                "newDocumentReferences == null");
        }

        VectorSet newDocumentReferencesSet
            = new VectorSet(newDocumentReferences);
        set(FIELD_DOCUMENT_REFERENCES, newDocumentReferencesSet);
    }

    @Override
    public String toString()
    {
        try
        {
        	validateReadPermission();
        }
        catch (Exception e)
        {
        	// Without read permission, toString prints the stack trace and returns an empty string
        	// instead of throwing.
        	e.printStackTrace();
        	return "";
        }
        return super.paramString()
            + ",description=" + description
            + ",documentReferences=" + documentReferences
            + ",responsibilities=" + responsibilities
            + ",ownerUserID=" + ownerUserID
            + ",parentRequirementIDNumber=" + parentRequirementIDNumber
            + ",priority=" + priority
            + ",projectID=" + projectID
            + ",status=" + status
            + ",typeID=" + typeID
            + ",attributeValues=" + attributeValues
            + ",validation=" + CaliberUtilities.truncateString(validation)
            + ",version=" + version + "]";
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // super.equals must reject non-Requirement objects for the cast below to hold. All
        // fields other than the parent ID number are compared with equals().
        if (!super.equals(obj))
        {
            return false;
        }

        Requirement other = (Requirement) obj;
        return description.equals(other.description)
            && availableVersions.equals(other.availableVersions)
            && documentReferences.equals(other.documentReferences)
            && responsibilities.equals(other.responsibilities)
            && ownerUserID.equals(other.ownerUserID)
            && (parentRequirementIDNumber
                == other.parentRequirementIDNumber)
            && priority.equals(other.priority)
            && projectID.equals(other.projectID)
            && status.equals(other.status)
            && typeID.equals(other.typeID)
            && attributeValues.equals(other.attributeValues)
            && validation.equals(other.validation)
            && version.equals(other.version);
    }

    @Override
    protected void validateSecurity(String fieldName,
         Object newValue)
    {
        // A field name that parses as an integer is a UDA attribute ID and gets a per-attribute
        // modify check. Every other field goes to the superclass. The named field constants must
        // therefore never be numeric strings.
        try
        {
            // If UDA
            int attributeIDNumber = Integer.parseInt(fieldName);
            getSecurityManager()
                .checkReqModPermission(this, attributeIDNumber);
        }
        catch (NumberFormatException nfe)
        {
            // If not UDA
            super.validateSecurity(fieldName, newValue);
        }
    }

    @Override
    Object get(String fieldName)
    {
    	Object returnValue;
    	
    	try
        {
    		// If UDA
            int attributeIDNumber = Integer.parseInt(fieldName);
            // An ID with no value in this requirement throws IllegalArgumentException.
            returnValue = getAttributeValue(attributeIDNumber);
        }
        catch (NumberFormatException nfe)
        {
        	// If not UDA
            returnValue = super.get(fieldName);
        }
        
        return returnValue;
    }

    @Override
    void setPrivateField(String fieldName, Object newValue)
    {
        try
        {
        	// If UDA
            int attributeIDNumber = Integer.parseInt(fieldName);
            AttributeValue oldValue
                = getAttributeValue(attributeIDNumber);
            // This replaces the old value in place. A missing old value, or an add that reports
            // false, throws RuntimeException. An unknown ID already throws
            // IllegalArgumentException in getAttributeValue.
            boolean changed = attributeValues.removeElement(oldValue);
            if (!changed)
            {
                throw new RuntimeException();
            }
            changed = attributeValues.add(newValue);
            if (!changed)
            {
                throw new RuntimeException();
            }
        }
        catch (NumberFormatException nfe)
        {
        	// If not UDA
            super.setPrivateField(fieldName, newValue);
        }
    }

    private AttributeValue getAttributeValue(int attributeIDNumber)
    {
        for(Enumeration i = attributeValues.elements();
            i.hasMoreElements(); )
        {
            AttributeValue attributeValue
                = (AttributeValue) i.nextElement();
            // This returns the first value whose attribute ID number matches.
            if(attributeValue.getAttributeID()
                .getIDNumber() == attributeIDNumber)
            {
                return attributeValue;
            }
        }

        throw new IllegalArgumentException(
            "Attribute value is not contained in this Requirement");
    }

    private void validateReadPermission()
    {
        // A requirement not yet saved skips the read check, so every getter works on it.
        if (isNew())
        {
            return;
        }

        getSecurityManager().checkReqReadPermission(
            getRequirementID());
    }

    @Override // CaliberObject
    protected void validateCurrentUserCanCreate()
    {
        // Creation permission is checked in the constructors.
    }

    /**
     * Used to construct the remote modification information that will be
     * necessary to modify this !Requirement. This will only be called when
     * <code>isModified()</code> returns true.
     *
     * @exception IllegalStateException If
     * <code>getRemoteModification()</code> is called when
     * <code>isModified()</code> returns <code>false</code>.
     */
    @Override
    public Object getRemoteModificationImpl()
    {
        com.caltalix.caliber.util.VectorSet modifiedFieldsSet
            = super.getModifiedFields();
        // This must only be called after at least one field was recorded as modified.
        if (modifiedFieldsSet.isEmpty())
        {
            throw new IllegalStateException("getRemoteModification() "
                + "called when modifiedFieldsSet is empty.");
        }

        Vector remoteMods = new Vector();
        // previousState must hold the snapshot taken before the edits. The document-reference and
        // responsibility branches read it directly.
        Requirement prevState = (Requirement) previousState;
        for (Enumeration modifiedFieldEnum = modifiedFieldsSet.elements();
            modifiedFieldEnum.hasMoreElements(); )
        {
            String modifiedField = (String) modifiedFieldEnum.nextElement();
            // Field names are matched by identity here too, so set() must have recorded the same
            // constant objects. Any other non-numeric string reaches getRemoteField, which accepts
            // only "name" and FIELD_VALIDATION and throws for everything else.
            if (modifiedField == FIELD_PRIORITY)
            {
                // Priorities are recorded as indicies within the UDA datatype,
                // therefore we must record the index of the selected priority.

                Any any = ORB.init().create_any();
                any.insert_long(priority.getSelectedOriginalArrayIndex());
                RequirementModifyInfo mod
                    = new RequirementModifyInfo(
                        CybeTo.eRequirementFields
                            .REQUIREMENT_PRIORITY_LONG, any);
                remoteMods.addElement(mod);
            }
            else if (modifiedField == FIELD_STATUS)
            {
                // Status values are recorded as indicies within the UDA
                // datatype, therefore we must record the index of the
                // selected status.

                Any any = ORB.init().create_any();
                any.insert_long(status.getSelectedOriginalArrayIndex());
                RequirementModifyInfo mod = new RequirementModifyInfo(
                    CybeTo.eRequirementFields
                        .REQUIREMENT_STATUS_LONG, any);
                remoteMods.addElement(mod);
            }
            else if (modifiedField == FIELD_DOCUMENT_REFERENCES)
            {
                // This gets rather complicated, there are 3 cases:
                // 1) Document reference is new.
                // 2) Document references exists but has changed.
                // 3) Document reference has been deleted.
                VectorSet previousRefs = prevState.documentReferences;
                for (Enumeration currentRefsEnum = documentReferences.elements();
                    currentRefsEnum.hasMoreElements(); )
                {
                    DocumentReference currentRef
                        = (DocumentReference) currentRefsEnum.nextElement();
                    // An ID of -1 marks a reference the server has not numbered yet. save() fills
                    // in the real ID afterwards by matching path and description.
                    if (currentRef.getIDNumber() == -1)
                    {
                        // This is a new document reference.
                        RequirementModifyInfo mod = new RequirementModifyInfo(
                            CybeTo.eRequirementFields
                                .REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE,
                            currentRef.toRemoteNewDocumentReference());
                        remoteMods.addElement(mod);
                    }
                    else
                    {
                        // This could be either a modified or unchanged document
                        // reference.  Since we know the ID this is easy.
                        for (Enumeration previousRefsEnum = previousRefs.elements();
                            previousRefsEnum.hasMoreElements(); )
                        {
                            DocumentReference previousRef
                                = (DocumentReference) previousRefsEnum.nextElement();
                            // References are matched by ID. A current reference whose ID appears
                            // in neither list sends nothing.
                            if (previousRef.getIDNumber() == currentRef.getIDNumber())
                            {
                                if (!previousRef.equals(currentRef))
                                {
                                    // This is a modified Document Reference
                                    RequirementModifyInfo mod = new RequirementModifyInfo(
                                        CybeTo.eRequirementFields
                                            .REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION,
                                        currentRef.toRemoteModification());
                                    remoteMods.addElement(mod);
                                }
                                // else it is an unchanged document reference.
                            }
                        }
                    }
                }

                // A previous reference whose ID no current reference carries is sent as a deletion
                // of that ID.
                for (Enumeration previousRefsEnum = previousRefs.elements();
                    previousRefsEnum.hasMoreElements(); )
                {
                    DocumentReference previousRef
                        = (DocumentReference) previousRefsEnum.nextElement();

                    // Check to see if any of today's document references match
                    // this ID.  If not, then it is a deleted reference.
                    boolean deletedRef = true;
                    for (Enumeration currentRefsEnum = documentReferences.elements();
                        currentRefsEnum.hasMoreElements(); )
                    {
                        DocumentReference currentRef
                            = (DocumentReference) currentRefsEnum.nextElement();
                        if (currentRef.getIDNumber() == previousRef.getIDNumber())
                        {
                            deletedRef = false;
                            break;
                        }
                    }

                    if (deletedRef)
                    {
                        RequirementModifyInfo mod = new RequirementModifyInfo(
                            CybeTo.eRequirementFields
                                .REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG,
                            com.caltalix.caliber.util.AnyHelper.toAny(previousRef.getIDNumber()));
                        remoteMods.addElement(mod);
                    }
                }
            }
            else if (modifiedField == FIELD_DESCRIPTION)
            {
                RequirementModifyInfo mod = new RequirementModifyInfo(
                    CybeTo.eRequirementFields
                        .REQUIREMENT_DESCRIPTION_NEWDESCRIPTION,
                    description.getRemoteModification());
                remoteMods.addElement(mod);
            }
            else if (modifiedField == FIELD_OWNER)
            {
                RequirementModifyInfo mod = new RequirementModifyInfo(
                    CybeTo.eRequirementFields
                        .REQUIREMENT_OWNER_LONG,
                    com.caltalix.caliber.util.AnyHelper.toAny(ownerUserID.getIDNumber()));
                remoteMods.addElement(mod);
            }
            else if (modifiedField == FIELD_RESPONSIBLE_USERS)
            {
                // Only groups present in both the current and the previous set produce a
                // modification, built against the previous assignment. A group found on one side
                // only sends nothing.
                for (Enumeration i = responsibilities.elements();
                    i.hasMoreElements(); )
                {
                    GroupMemberAssignment responsibility
                        = (GroupMemberAssignment) i.nextElement();

                    for (Enumeration previ = prevState.responsibilities.elements();
                        previ.hasMoreElements(); )
                    {
                        GroupMemberAssignment prevResponsibility
                            = (GroupMemberAssignment) previ.nextElement();

                        if (prevResponsibility.getGroupID().equals(
                            responsibility.getGroupID()))
                        {
                            RequirementModifyInfo mod = new RequirementModifyInfo(
                                CybeTo.eRequirementFields
                                    .REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION,
                                responsibility.getRemoteGroupModification(
                                    prevResponsibility));
                            remoteMods.addElement(mod);
                            break; // Once we have found a match we move on to the
                            // outer loop's next responsibility.
                        }
                    }
                }
            }
            else
            {
                try
                {
                    // The whole current value is sent, not a difference from the previous value.
                    int attributeIDNumber = Integer.parseInt(modifiedField);

                    // All UDA values are sent with the same generic UDA change
                    // field, whatever their data type.
                    AttributeValue value = getAttributeValue(attributeIDNumber);

                    RequirementModifyInfo mod = new RequirementModifyInfo();
                    mod.field_id = CybeTo.eRequirementFields
                        .REQUIREMENT_UDA_CHANGE_UDAVALUE;
                    Any udaValueAny = ORB.init().create_any();
                    UDAValueHelper
                        .insert(udaValueAny, value.toRemoteValue());
                    mod.new_value = udaValueAny;
                    remoteMods.addElement(mod);
                }
                catch (NumberFormatException nfe)
                {
                    // Only "name" and FIELD_VALIDATION map to a remote field. Any other
                    // non-numeric field name makes getRemoteField throw IllegalArgumentException.
                    Object modifiedFieldValue = get(modifiedField);

                    RequirementModifyInfo mod
                        = new RequirementModifyInfo(getRemoteField(modifiedField),
                            com.caltalix.caliber.util.AnyHelper
                                .toAny(modifiedFieldValue));
                    remoteMods.addElement(mod);
                }
            }
        }

        RequirementModifyInfo[] reqModInfos
            = new RequirementModifyInfo[remoteMods.size()];
        VectorHelper.toArray(remoteMods, reqModInfos);
        return new AModifyRequirement(
            getID().getIDNumber(), reqModInfos);
    }

    /**
     * Constructs a remote new instance representation of this class.  This will
     * be used when creating a new instance of a requirement.
     *
     * @exception IllegalStateException If an attribute value has no
     * remote representation.
     */
    @Override
    public Object getRemoteNewInstanceImpl()
    {
        int i = 0;

        UDAValue[] remoteUDAValues
            = new UDAValue[attributeValues.size()];
        for (Enumeration attribValueEnum = attributeValues.elements();
            attribValueEnum.hasMoreElements(); i++)
        {
            AttributeValue value
                = (AttributeValue) attribValueEnum.nextElement();
            remoteUDAValues[i] = value.toRemoteValue();
            // An attribute value with no remote form aborts creation with IllegalStateException.
            if (remoteUDAValues[i] == null)
            {
                throw new IllegalStateException();
            }
        }

        i = 0;
        NewDocumentReference[] remoteDocRefs
            = new NewDocumentReference[
                documentReferences.size()];
        for (Enumeration docRefsEnum = documentReferences.elements();
            docRefsEnum.hasMoreElements(); i++)
        {
            DocumentReference docRef
                = (DocumentReference) docRefsEnum.nextElement();
            remoteDocRefs[i] = docRef.toRemoteNewDocumentReference2();
        }

        i = 0;
        GroupMembershipInfo[] remoteResponsibilities
            = new GroupMembershipInfo[responsibilities.size()];

        for (Enumeration responsibilitesEnum = responsibilities.elements();
            responsibilitesEnum.hasMoreElements(); i++)
        {
            GroupMemberAssignment responsibleGroup
                = (GroupMemberAssignment) responsibilitesEnum
                    .nextElement();
            remoteResponsibilities[i]
                = responsibleGroup.getRemoteGroupMembershipInfo();
        }

        Caliber.CaliberObjectID parentCOID;
        // An ID of -1 means top-level, so the requirement type is sent as the parent. Otherwise
        // the parent requirement's ID number is sent.
        if (parentRequirementIDNumber == -1)
        {
            parentCOID = typeID.toRemoteCaliberObjectID();
        }
        else
        {
            parentCOID = new RequirementID(parentRequirementIDNumber)
                    .toRemoteCaliberObjectID();
        }

        // Priority and status are passed as separate index arguments, each taken from the short in
        // its remote UDA value.
        int priorityOriginalIndex
            = priority.toRemoteValue().value.extract_short();

        int statusOriginalIndex = status.toRemoteValue().value.extract_short();

        // The requirement is created with no traces.
        return new ANewRequirement(0,
            projectID.getIDNumber(),
            name,
            description.getRemotNewInstance(),
            ownerUserID.getIDNumber(),
            validation,
            parentCOID,
            childIndex, statusOriginalIndex,
            false,
            priorityOriginalIndex, 
            remoteUDAValues,
            remoteDocRefs,
            remoteResponsibilities,
            new ANewTrace[0]);
    }

    /**
     * The raw integer is wrapped as a CORBA long in a UDAValue for the given attribute ID. The
     * result is cast to UDAListValue, so the ID must name a list attribute.
     */
    private UDAListValue convertSystemAttributeValue(int id,
        int value)
        throws RemoteServerException
    {
        AttributeManager attribMgr
            = (AttributeManager)
                super.getSessionValidate().
                    getManager(Attribute.class);

        Any anyValue = ORB.init().create_any();
        anyValue.insert_long(value);
        UDAValue udaValue
            = new UDAValue(id, anyValue);

        return (UDAListValue) attribMgr
            .createAttributeValue(udaValue, this);
    }

    private void initAttributeValues(
        UDAValue[] remoteUDAValues)
        throws RemoteServerException
    {
        AttributeManager attribMgr
            = (AttributeManager) getSessionValidate()
                    .getManager(Attribute.class);

        for (int i = 0; i < remoteUDAValues.length;
            i++)
        {
            AttributeValue value = attribMgr
                    .createAttributeValue(
                        remoteUDAValues[i], this);
            if (value == null)
            {
                // A remote UDA the manager returns no value for aborts construction.
                throw new NullPointerException();
            }
            attributeValues.add(value);
        }
    }

    /**
     * The value is checked against MAX_VALIDATION_LENGTH (10000).
     */
    public void setValidation(String newValidation)
    {
        set(FIELD_VALIDATION, newValidation, STRING_VALIDATOR);
    }

    private void initResponsibilities(
        GroupMembershipInfo[] remoteGMA)
        throws RemoteServerException
    {
        // This builds one assignment per group assigned to the project, in project order. Remote
        // entries for groups the project lacks are dropped. Project groups with no remote entry
        // get an assignment built with null membership info.
        GroupMemberAssignment[] projectGMA
            = getProject().getAssignedGroupMembers();
        for (int i = 0; i < projectGMA.length; i++)
        {
            GroupMemberAssignment gma = null;
            for (int j = 0; j < remoteGMA.length; j++)
            {
                if (projectGMA[i].getGroup().getID().getIDNumber()
                    == remoteGMA[j].group_id)
                {
                    gma = new GroupMemberAssignment(super.getSessionValidate(),
                        projectGMA[i], remoteGMA[j]);
                    break;
                }
            }

            if (gma == null)
            {
                gma = new GroupMemberAssignment(super.getSessionValidate(),
                    projectGMA[i], null);
            }

            responsibilities.add(gma);
        }
    }

}
