/*
 * Holds one project's settings and its lists of glossary, integration, requirement-type and
 * baseline IDs, combining data from two remote managers: a framework manager (the WeldaLor types)
 * and a requirement manager (the CybeTo types). A loaded project is filled from both managers'
 * info records. A new project starts with empty lists. Setters never assign fields directly; they
 * pass the field's own name and a new value to the inherited set method. When saving,
 * getRemoteModificationImpl compares the current fields with the inherited previousState snapshot
 * and builds one change list per manager. getRemoteNewInstanceImpl instead packs the full state
 * for creation, and each result is wrapped in a couple object.
 */
package com.caltalix.caliber;

import Caliber.seqOfLongHelper;

import WeldaLor.AModifyProject;
import WeldaLor.ANewBaseline;
import WeldaLor.ANewProject;
import WeldaLor.ModifyProjectInfo;
import WeldaLor.ProjectGroupInfo;
import WeldaLor.ProjectInfo;
import WeldaLor.ProjectIntegrationEnable;
import WeldaLor.ProjectIntegrationEnableHelper;

import CybeTo.NewProject;
import CybeTo.ProjectModifyInfo;
import CybeTo.RequirementTypeDescriptionInfo;
import CybeTo.UnreadDiscussionInfo;
import CybeTo.eProjectFields;

import com.caltalix.caliber.external.Integration;
import com.caltalix.caliber.external.IntegrationID;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.CaliberUtilities;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.ObjectArrayValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Final subclass of LockableCaliberObject. Related objects such as glossaries, integrations and
 * baselines are kept only as ID objects and are looked up through the session on each getter call,
 * so every getter that returns objects makes a fresh session request.
 */
public final class Project extends LockableCaliberObject
{
    /**
     * Starts as the empty string, so equals can call description.equals on a project made by the
     * name-only constructor without meeting null.
     */
    private String description = "";
    private boolean securityDisabled;
    private boolean allowsDescriptionMapping;
    private boolean allowsDescriptionSharing;
    /**
     * Stored as the inverse of the framework manager's overrideGroupUserInfo flag; the
     * constructor, the modification payload and the new-instance payload all apply the same
     * inversion.
     */
    private boolean usesSystemGroups = true;
    /**
     * Package-visible and filled only by the remote-data constructor, in the order the caller
     * supplied; a project created by name gets an empty array.
     */
    BaselineID[] baselineIDs;
    /**
     * One entry per project group; getRemoteModificationImpl pairs entries with those in
     * previousState by group ID, not by array position.
     */
    private ProjectGroupMemberAssignment[] groupMemberAssignment;
    /**
     * Order is search priority, index 0 highest; addGlossary and setGlossaryPriority insert at
     * explicit indexes and the whole ordered list is sent to the server.
     */
    private Vector glossaryIDs = new Vector();
    /**
     * Holds only integrations the server reported as enabled; disabled entries are dropped when
     * the project is loaded.
     */
    private Vector enabledIntegrationIDs = new Vector();
    private Vector typeIDs = new Vector();

    // Names of the fields tracked for modification.
    private static final String FIELD_DESCRIPTION = "description";
    /**
     * Each constant's value equals the name of the field it tracks. getRemoteModificationImpl
     * compares modified-field names with these constants using ==, which matches because Java
     * interns compile-time constant strings, including the literals "name" and
     * "groupMemberAssignment" used there.
     */
    private static final String FIELD_USES_SYSTEM_GROUPS = "usesSystemGroups";
    private static final String FIELD_ASSIGNED_GROUPS = "groupMemberAssignment";
    private static final String FIELD_INTEGRATIONS = "enabledIntegrationIDs";
    private static final String FIELD_GLOSSARIES = "glossaryIDs";
    private static final String FIELD_SECURITY_DISABLED = "securityDisabled";
    private static final String FIELD_ALLOW_MAPPING = "allowsDescriptionMapping";
    private static final String FIELD_ALLOW_SHARING = "allowsDescriptionSharing";
    private static final String FIELD_REQUIREMENT_TYPES = "typeIDs";

    /**
     * Shared by both validators below: "description" allows up to 10000 characters and "name"
     * allows up to 30.
     */
    private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER
            = new StringFieldValidator.MaximumLengthProvider()
    {
        public synchronized int getMaximumFieldLength(final String field)
        {
            // Compares with ==, so only an interned string with the same text matches, such as a
            // literal or one of the FIELD_ constants.
            if(field == "description")
            {
                return 10000;
            }
            else if(field == "name")
            {
                return 30;
            }
            else
            {
                // Any other field name fails at once, so the validators may only be used for these
                // two fields.
                throw new IllegalArgumentException(
                        "Unable to obtain maximum field length for supplied field: " + field);
            }
        }
    };

    /**
     * Checks descriptions against the provider's limit; used by setDescription.
     */
    private static final StringFieldValidator STRING_VALIDATOR
            = new StringFieldValidator(MAX_LENGTH_PROVIDER);

    /**
     * Checks project names against the 30-character limit in the provider.
     */
    private static final NameFieldValidator NAME_VALIDATOR = new NameFieldValidator(MAX_LENGTH_PROVIDER);

    /***
     * @todo Implement creation of projects.
     */
    public Project()
    {
        // Always throws; new projects are made with the constructor that takes a name and a
        // Session.
        throw new UnsupportedOperationException("Creation of projects is not currently supported.");
    }

    /**
     * Construct an existing project object given these two ProjectInfos.
     *
     * @param baselineIDs  The baseline ID numbers of the project
     * @throws RemoteServerException  Rethrows Exceptions caught from the Caliber server.
     */
    Project(ProjectInfo remoteFMProjectInfo, CybeTo.ProjectInfo remoteRMProjectInfo,
            final Session session, int[] baselineIDs) throws RemoteServerException
    {
        // The project ID and name come from the framework-manager record; the requirement-manager
        // record supplies only the security and description flags and the requirement types.
        super(new ProjectID(remoteFMProjectInfo.id_number), remoteFMProjectInfo.name, session);

        // Inverted here: overrideGroupUserInfo true gives usesSystemGroups false, and false gives
        // true.
        usesSystemGroups = !remoteFMProjectInfo.overrideGroupUserInfo;
        description = remoteFMProjectInfo.description;
        securityDisabled = remoteRMProjectInfo.security_disabled;
        allowsDescriptionMapping = remoteRMProjectInfo.new_master_relationships_allowed;
        allowsDescriptionSharing = remoteRMProjectInfo.new_slaves_allowed;
        // Each int from the caller becomes a BaselineID, keeping the same order and length.
        this.baselineIDs = new BaselineID[baselineIDs.length];
        for(int i = 0; i < baselineIDs.length; i++)
            this.baselineIDs[i] = new BaselineID(baselineIDs[i]);
        // Glossary IDs are appended in the server's order, which becomes their local priority
        // order.
        for(int i = 0; i < remoteFMProjectInfo.enabled_glossaries.length; i++)
            glossaryIDs.add(new GlossaryID(remoteFMProjectInfo.enabled_glossaries[i]));
        int j = 0;

        // Only entries whose enable_integration flag is set are kept; for example three entries
        // flagged true, false, true yield two IntegrationIDs.
        for(int i = 0; i < remoteFMProjectInfo.enabled_integration_ids.length; i++)
        {
            if(remoteFMProjectInfo.enabled_integration_ids[i].enable_integration)
            {
                int integrationIDNumber = remoteFMProjectInfo.enabled_integration_ids[i].integration_id_number;
                enabledIntegrationIDs.add(new IntegrationID(integrationIDNumber));
            }
        }

        ProjectGroupInfo[] remotePGIs = remoteFMProjectInfo.groups;

        // Each group record becomes an assignment bound to this project's ID, one per remote
        // group, in the same order.
        groupMemberAssignment = new ProjectGroupMemberAssignment[remotePGIs.length];
        for(int i = 0; i < remotePGIs.length; i++)
        {
            groupMemberAssignment[i] = new ProjectGroupMemberAssignment(session,
                    (ProjectID)getID(), remotePGIs[i]);
        }

        // Only the type_id of each type description is kept; the rest of the description is not
        // stored.
        for(int i = 0; i < remoteRMProjectInfo.type_descriptions.length; i++)
        {
            RequirementTypeDescriptionInfo rtdi = remoteRMProjectInfo.type_descriptions[i];
            typeIDs.add(new RequirementTypeID(rtdi.type_id));
        }

    }

    /**
     * Construct new project object.
     */
    public Project(final String sName, final Session s) throws RemoteServerException
    {
        // Java requires the superclass call first, so the name is checked against the 30-character
        // limit only after the base constructor has received it.
        super(sName, s);

        NAME_VALIDATOR.validate("name", sName);

        // Empty arrays let isUserAssigned, getBaselines and getRemoteNewInstanceImpl run their
        // loops with zero entries; the Vector fields are already empty from their declarations.
        baselineIDs = new BaselineID[0];
        groupMemberAssignment = new ProjectGroupMemberAssignment[0];
    }

    /**
     * Copies the stored IDs into a typed array and resolves them in one session request; with no
     * enabled integrations the request asks for an empty array.
     */
    public Integration[] getIntegrations() throws RemoteServerException
    {
        IntegrationID[] integrationIDs = (IntegrationID[])enabledIntegrationIDs.
                toArray(new IntegrationID[0]);
        return (Integration[])getSessionValidate().get(integrationIDs, Integration.class);
    }

    /**
     * Result order follows glossaryIDs, so it reflects priority as long as the session keeps
     * request order.
     */
    public Glossary[] getGlossaries() throws RemoteServerException
    {
        GlossaryID[] glossaryIDArray = (GlossaryID[])glossaryIDs.
                toArray(new GlossaryID[0]);
        return (Glossary[])getSessionValidate().get(glossaryIDArray, Glossary.class);
    }

    public ProjectID getProjectID()
    {
        return (ProjectID)getID();
    }

    public String getDescription()
    {
        return description;
    }


    /**
     * Passes STRING_VALIDATOR together with the field name, and the length provider maps that name
     * to the 10000-character limit.
     */
    public void setDescription(String description)
    {
        super.set(FIELD_DESCRIPTION, description, STRING_VALIDATOR);
    }

    /**
     * The boolean is boxed because set takes an Object; getRemoteModificationImpl later sends its
     * inverse to the framework manager.
     */
    public void setUsesSystemGroups(boolean usesSystemGroups)
    {
        super.set(Project.FIELD_USES_SYSTEM_GROUPS, new Boolean(usesSystemGroups));
    }

    public void setSecurityDisabled(boolean securityDisabled)
    {
        super.set(Project.FIELD_SECURITY_DISABLED, new Boolean(securityDisabled));
    }

    /**
     * Same lookup pattern as getIntegrations, with VectorHelper building the typed ID array.
     */
    public RequirementType[] getRequirementTypes() throws RemoteServerException
    {
        return (RequirementType[])getSessionValidate().get((RequirementTypeID[])
                VectorHelper.toArray(typeIDs, new RequirementTypeID[0]), RequirementType.class);
    }

    /**
     * Returns false without calling set when the type is already listed, so a duplicate add never
     * marks the field as modified. Otherwise the ID is appended to a clone and the clone is passed
     * to set, so typeIDs itself is changed only through set.
     */
    public boolean addRequirementType(final RequirementType reqType)
    {
        RequirementTypeID typeID = reqType.getRequirementTypeID();
        if(typeIDs.contains(typeID))
            return false;
        Vector newTypeIDs = (Vector)typeIDs.clone();
        newTypeIDs.add(typeID);
        set(Project.FIELD_REQUIREMENT_TYPES, newTypeIDs);
        return true;
    }

/**
     Remove the given RequirementType from the collection of requirement types.

     @param      reqType         the requirement type
                                 to remove from this Project's
                                 default requirement type collection
     @return     true if the given requirement type is found and removed
                 successfully; otherwise false.
 */
  public boolean removeRequirementType(final RequirementType reqType)
  {
        // Matching uses RequirementTypeID.equals through Vector.contains and remove; a type that
        // is not listed returns false and leaves the field unmarked.
        RequirementTypeID typeID = reqType.getRequirementTypeID();
        if(!typeIDs.contains(typeID))
            return false;
        Vector newTypeIDs = (Vector)typeIDs.clone();
        newTypeIDs.remove(typeID);
        set(Project.FIELD_REQUIREMENT_TYPES, newTypeIDs);
        return true;
  }

  /**
     Sets RequirementTypes to be the new collection for this project.
     All previous collection members are removed.

     @param      types           the array of RequirementType
                                 objects to be the default requirement type collection.
     @throws     IllegalArgumentException    if any of the RequirementType parameters is <code>null</code>.
 */
  public void setRequirementTypes(final RequirementType[] types)
  {
            // The array is validated before its length is read; per the documentation a null
            // element causes IllegalArgumentException.
            ObjectArrayValidator.getInstance().validate("types", types);
        // Builds the whole new list in array order; duplicate types in the input are not removed
        // here.
        RequirementTypeID[] requirementTypeIDs = new RequirementTypeID[types.length];

        for(int i = 0; i < types.length; i++){
            requirementTypeIDs[i] = types[i].getRequirementTypeID();
        }

        set(FIELD_REQUIREMENT_TYPES, ArrayHelper.asVector(requirementTypeIDs));
  }
  /**
     Add the given Integration to the Project's
     default Integration collection.

     @param      integr     the integration to add to the
                            default Integration collection.
     @return     true if the integration is added successfully; otherwise false.
  */
  public boolean addIntegration(final Integration integr)
  {
        // Appends the integration at the end after the same duplicate check used for requirement
        // types, again on a clone handed to set.
        IntegrationID newIntegrationID = integr.getIntegrationID();
        if(enabledIntegrationIDs.contains(newIntegrationID))
            return false;
        Vector newEnabledIntegrations = (Vector)enabledIntegrationIDs.clone();
        newEnabledIntegrations.add(newIntegrationID);
        set(FIELD_INTEGRATIONS, newEnabledIntegrations);
        return true;
  }

  /**
     Add the given glossary to the Project's
     default Glossary collection.

     @param      gloss       the Glossary to add to the
                             default Glossary collection.
     @param      index       the index at which the glossary should be
                             inserted.  Thus, a value of 0 causes the given
                             glossary to be placed at the beginning of the queue
                             (highest priority).

     @return     true if the glossary is added successfully; otherwise false.
  */
  public boolean addGlossary(final Glossary gloss, int index)
  {
        // The duplicate check runs before the insert, so a glossary already present returns false
        // whatever the index. Vector.add(index, element) accepts 0 to size; with two glossaries,
        // index 2 appends and index 3 throws ArrayIndexOutOfBoundsException.
        GlossaryID newGlossaryID = gloss.getGlossaryID();
        if(glossaryIDs.contains(newGlossaryID))
            return false;

        Vector newEnabledGlossaries = (Vector)glossaryIDs.clone();
        newEnabledGlossaries.add(index, newGlossaryID);
        set(FIELD_GLOSSARIES, newEnabledGlossaries);
        return true;
  }

  /**
     Sets the priority of a Glossary object for search precedence if used.

     @param  gloss         the Glossary whose search priority should be set
     @param  iPriority     the new index of the glossary in the collection

     @return     the priority value previously set on this Glossary relative
                 to the other Glossaries currently queued, or -1 if
                 the given glossary is not present in the default Glossary
                 collection.
     @throws     NullPointerException    if the given glossary is <code>null</code>.
  */
  public int setGlossaryPriority(final Glossary gloss, final int iPriority)
  {
        // Returns -1 before any change when the glossary is absent. Otherwise the glossary is
        // removed and then reinserted, so iPriority counts positions in the shortened list. For
        // example, moving A to 2 in [A,B,C] gives [B,C] and then [B,C,A], and the method returns
        // 0.
        GlossaryID newGlossaryID = gloss.getGlossaryID();
        if(!glossaryIDs.contains(newGlossaryID))
            return -1;

        // Get the old index, and set the new index.
        int oldIndex = glossaryIDs.indexOf(newGlossaryID);
        // Works on a clone, so glossaryIDs and oldIndex still reflect the old order until set is
        // called.
        Vector  newGlossaryIDs = (Vector)glossaryIDs.clone();
        newGlossaryIDs.remove(newGlossaryID);
        newGlossaryIDs.add(iPriority, newGlossaryID);

        set(FIELD_GLOSSARIES, newGlossaryIDs);

        return oldIndex;
  }

  /**
     Removes the given integration from the Project's
     default Integration collection.

     @param      integr     the integration to remove from the
                            default Integration collection.
     @return     true if the integration is removed successfully; otherwise false.
  */
  public boolean removeIntegration(final Integration integr)
  {
        // A missing integration returns false; a present one is removed from a clone, which is
        // passed to set.
        IntegrationID newIntegrationID = integr.getIntegrationID();
        if(!enabledIntegrationIDs.contains(newIntegrationID))
            return false;
        Vector newEnabledIntegrations = (Vector) enabledIntegrationIDs.clone();
        newEnabledIntegrations.remove(newIntegrationID);
        set(FIELD_INTEGRATIONS, newEnabledIntegrations);
        return true;
  }

  /**
     Remove the given Glossary from the Project's default Glossary
     collection.

     @param      gloss       the Glossary to remove from the
                             default Glossary collection.

     @return     true if the glossary is removed successfully; otherwise false.
  */
  public boolean removeGlossary(final Glossary gloss)
  {
        // Removing a glossary moves every later glossary up one priority position.
        GlossaryID glossaryID = gloss.getGlossaryID();
        if(!glossaryIDs.contains(glossaryID))
            return false;
        Vector newGlossaryIDs = (Vector)glossaryIDs.clone();
        newGlossaryIDs.remove(glossaryID);
        set(FIELD_GLOSSARIES, newGlossaryIDs);
        return true;
  }

  /**
     Set the default Integration collection for this project.  All
     previous collection entries are removed.

     @param      integrations    the array of integrations to make up the
                                 default Integration collection.
     @throws     IllegalArgumentException    if any of the integration parameters is <code>null</code>.
 */
  public void setIntegrations(final Integration[] integrations)
  {
        // Replaces the whole integration list with the array's IDs in array order, after the array
        // is validated.
        ObjectArrayValidator.getInstance().validate("integrations", integrations);

        IntegrationID[] integrationIDs = new IntegrationID[integrations.length];
        for(int i = 0; i < integrationIDs.length; i++)
        {
            integrationIDs[i] = integrations[i].getIntegrationID();
        }

        set(FIELD_INTEGRATIONS, ArrayHelper.asVector(integrationIDs));
  }

  /**
     Set the default Glossary collection for this project.  All
     previous collection entries are removed.

     @param      glossaries       the array of glossaries to make up the
                                  default Glossary collection.
     @throws     IllegalArgumentException    if any of the glossary parameters is <code>null</code>.
 */
  public void setGlossaries(final Glossary[] glossaries)
  {
            // The array order becomes the new priority order, with element 0 highest.
            ObjectArrayValidator.getInstance().validate("glossaries", glossaries);

        GlossaryID[] glossaryIDs = new GlossaryID[glossaries.length];
        for(int i = 0; i < glossaryIDs.length; i++)
        {
            glossaryIDs[i] = glossaries[i].getGlossaryID();
        }

        set(FIELD_GLOSSARIES, ArrayHelper.asVector(glossaryIDs));
  }


    /**
     * Set the GroupMemberAssignments of this project.
     *
     * @throws NullPointerException if newAssignedGroupMembers is <code>null</code>.
     */
  public void setAssignedGroupMembers(ProjectGroupMemberAssignment[] newAssignedGroupMembers)
  {
        // Only the array reference is checked here; its elements are not inspected before they are
        // passed to set.
        if(newAssignedGroupMembers == null)
            throw new NullPointerException("newAssignedGroupMembers == null");

        set(FIELD_ASSIGNED_GROUPS, newAssignedGroupMembers);
  }


    public boolean isSecurityDisabled()
    {
        return securityDisabled;
    }

    public boolean isAllowsDescriptionMapping()
    {
        return allowsDescriptionMapping;
    }

    /**
     * Recorded under FIELD_ALLOW_MAPPING, which getRemoteModificationImpl sends to the requirement
     * manager rather than the framework manager.
     */
    public void setAllowsDescriptionMapping(boolean allowsDescriptionMapping)
    {
        super.set(Project.FIELD_ALLOW_MAPPING, new Boolean(allowsDescriptionMapping));
    }

    public boolean isUsesSystemGroups()
    {
        return usesSystemGroups;
    }

    public boolean isAllowsDescriptionSharing()
    {
        return allowsDescriptionSharing;
    }

    public void setAllowsDescriptionSharing(boolean allowsDescriptionSharing)
    {
        super.set(Project.FIELD_ALLOW_SHARING, new Boolean(allowsDescriptionSharing));
    }

    /**
     * Resolves the stored baseline IDs through the session; a project built by name asks for an
     * empty array.
     */
    public Baseline[] getBaselines() throws RemoteServerException
    {
        return (Baseline[])getSessionValidate().get(baselineIDs, Baseline.class);
    }

    /**
     * Get the traces associated with this project.
     *
     * @return      the traces of this project.
     */
    public Trace[] getTraces() throws RemoteServerException
    {
        // The session's getTraces takes an array of project IDs, so this project's ID is wrapped
        // in a one-element array.
        ProjectID[] projIDArray = {(ProjectID)getID()};
        return getSessionValidate().getTraces(projIDArray);
    }

    /**
     * A project that has never been saved is rejected first; otherwise the baseline whose type is
     * 0 is returned.
     */
    public Baseline getCurrentBaseline() throws RemoteServerException
    {
        if(isNew())
        {
            throw new IllegalStateException(
                    "You must save a new project before getting its current baseline.");
        }
        return getBaselineByType(0);
    }

    /**
     * Looks up the baseline whose type is 2 and casts it to DeletedBaseline.
     */
    public DeletedBaseline getDeletedBaseline() throws RemoteServerException
    {
        if(isNew())
        {
            throw new IllegalStateException(
                    "You must save a new project before getting its deleted baseline.");
        }
        return (DeletedBaseline)getBaselineByType(2);
    }

    /**
     * Fetches all baselines through the session and returns the first one whose getType matches;
     * if none matches, a RuntimeException is thrown instead of returning null.
     */
    private Baseline getBaselineByType(int type) throws RemoteServerException
    {
        Baseline[] baselines = getBaselines();

        for(int i = 0; i < baselines.length; i++)
        {
            if(baselines[i].getType() == type)
                return baselines[i];
        }
        throw new RuntimeException(
                ("Unable to find the baseline from the following collection of baselines: \n\t" +
                baselines.toString()));
    }

    public Discussion getDiscussion() throws RemoteServerException
    {
        if(isNew())
        {
            throw new IllegalStateException(
                    "You must save a new project before posting a message.");
        }

        // The discussion ID is derived from this project's ID, so each project has exactly one
        // such discussion.
        CaliberObjectID discussionID = new DiscussionID(getID());
        return (Discussion)getSessionValidate().get(discussionID);
    }

    public Discussion[] getDiscussionsWithUnreadMessages() throws RemoteServerException
    {
        if(isNew())
        {
            throw new IllegalStateException(
                    "You must save a new project before posting a message.");
        }

        // The remote call needs the current baseline's ID number, so getCurrentBaseline first
        // resolves all baselines through the session.
        CybeTo.RequirementManager remoteReqManager = getSessionValidate().getRemoteRequirementManager();

        UnreadDiscussionInfo[] remoteUnreadDiscs = null;
        try
        {
            remoteUnreadDiscs = remoteReqManager.getUnreadDiscussionItems(
                    getID().getIDNumber(), getCurrentBaseline().getID().getIDNumber());
        }
        catch(Exception ex)
        {
            // Any exception thrown inside the try block is wrapped with an empty message,
            // including failures from getCurrentBaseline.
            throw new RemoteServerException("", ex);
        }
        UnicodeHelper.allStringsToDCE(remoteUnreadDiscs);

        // A null result from the server is passed on as null rather than an empty array, so
        // callers must check for null.
        if(remoteUnreadDiscs == null)
            return null;

        DiscussionID[] unreadDiscussionIDs = new DiscussionID[remoteUnreadDiscs.length];

        for(int i = 0; i < remoteUnreadDiscs.length; i++)
        {
            // Each unread item's remote object ID is rebuilt as a local CaliberObjectID typed as
            // Discussion, keeping its ID number and object type, and wrapped in a DiscussionID.
            Caliber.CaliberObjectID remoteID = remoteUnreadDiscs[i].object_id.caliber_object_id();
            unreadDiscussionIDs[i] = new DiscussionID(new CaliberObjectID(remoteID.id_number, Discussion.class, remoteID.object_type));
        }

        return (Discussion[])getSessionValidate().get(unreadDiscussionIDs, Discussion.class);
    }

    public GroupMemberAssignment[] getAssignedGroupMembers() throws RemoteServerException
    {
        // Returns the field itself, not a copy.
        return groupMemberAssignment;
    }

    /**
     * Returns true when any group assignment contains the user; with no groups it returns false.
     */
    public boolean isUserAssigned(User usr)
    {
        UserID userID = usr.getUserID();

        for(int i = 0; i < groupMemberAssignment.length; i++)
        {
            if(groupMemberAssignment[i].isMemberAssigned(userID))
                return true;
        }
        return false;
    }

    /**
     * After the identity check, the cast relies on super.equals having already returned true for
     * obj. Only the description and the three security and mapping flags are compared, so
     * usesSystemGroups and the ID lists do not affect equality.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(!super.equals(obj))
            return false;

        Project otherProject = (Project)obj;

        return description.equals(otherProject.description) &&
                securityDisabled == otherProject.securityDisabled &&
                allowsDescriptionMapping == otherProject.allowsDescriptionMapping &&
                allowsDescriptionSharing == otherProject.allowsDescriptionSharing;
    }

    /**
     * The description is shortened by CaliberUtilities.truncateString, so long descriptions do not
     * flood log output.
     */
    public String toString()
    {
        return super.paramString() +
                ",description=" + CaliberUtilities.truncateString(description) +
                ",securityDisabled=" + securityDisabled +
                ",allowsDescriptionMapping=" + allowsDescriptionMapping +
                ",allowsDescriptionSharing=" + allowsDescriptionSharing +
                ",usesSystemGroups=" + usesSystemGroups + "]";
    }

    /**
     * Turns each modified field name into one or more remote change records. Fields for the
     * requirement manager go into rmRemoteMods as ProjectModifyInfo; framework-manager fields go
     * into fmRemoteMods as ModifyProjectInfo. Both lists are returned together in a
     * RemoteModifyObjectCouple.
     */
    protected Object getRemoteModificationImpl()
    {

        VectorSet modifiedFieldsSet = super.getModifiedFields();

        if(modifiedFieldsSet.isEmpty())
        {
            // getRemoteModification() should never have been called in
            // the first place.

             throw new IllegalStateException("getRemoteModification() called " +
                     "when modifiedFieldsSet is empty.");
        }

        // Each list becomes its own AModifyProject at the end, even when one of them stays empty.
        Vector fmRemoteMods = new Vector();
        Vector rmRemoteMods = new Vector();

        // previousState is the inherited snapshot; the integration, requirement-type and group
        // branches read its lists to work out what was added and what was removed.
        Project prevState = (Project)previousState;

        // for all modified fields, add them to the appropriate vector.

        for(Enumeration modifiedFieldEnum = modifiedFieldsSet.elements();
            modifiedFieldEnum.hasMoreElements(); ){

            // Each name from the set is matched with == against the constants or literals below; a
            // name that matches no branch adds no record.
            String modifiedField = (String)modifiedFieldEnum.nextElement();

            // ===================== Requirement Manager =======================

            if(modifiedField == FIELD_ALLOW_MAPPING)
            {
                // Each value travels as a CORBA Any made by ORB.init(), which with no arguments
                // returns the process-wide singleton ORB.
                Any any = ORB.init().create_any();
                any.insert_boolean(allowsDescriptionMapping);
                ProjectModifyInfo mod = new ProjectModifyInfo(
                        eProjectFields.PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN, any);
                rmRemoteMods.addElement(mod);
            }
            else if(modifiedField == FIELD_ALLOW_SHARING)
            {
                Any any = ORB.init().create_any();
                any.insert_boolean(allowsDescriptionSharing);
                ProjectModifyInfo mod = new ProjectModifyInfo(
                        eProjectFields.PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN, any);
                rmRemoteMods.addElement(mod);
            }

            // ===================== Framework Manager =======================

            else if(modifiedField == FIELD_DESCRIPTION)
            {
                Any any = ORB.init().create_any();
                any.insert_string(description);
                ModifyProjectInfo mod = new ModifyProjectInfo(
                        WeldaLor.eProjectFields.PROJECT_DESCRIPTION_STRING, any);
                fmRemoteMods.addElement(mod);
            }
            else if(modifiedField == FIELD_GLOSSARIES)
            {
                // Sends the entire glossary list in priority order rather than a difference; for
                // example [7,3] is sent as the int sequence 7, 3.
                int glossaryIDNumbers[] = new int[glossaryIDs.size()];

                // Convert each GlossaryID to a long int.
                int i = 0;
                for(Enumeration e = glossaryIDs.elements(); e.hasMoreElements(); )
                {
                    GlossaryID glossaryID = (GlossaryID)e.nextElement();
                    glossaryIDNumbers[i] = glossaryID.getIDNumber();
                    i++;
                }

                // convert the array of longs to an Any...

                Any any = ORB.init().create_any();
                seqOfLongHelper.insert(any, glossaryIDNumbers);

                ModifyProjectInfo mod = new ModifyProjectInfo(
                        WeldaLor.eProjectFields.PROJECT_GLOSSARY_ASSIGNED_BOOLEAN, any);
                fmRemoteMods.addElement(mod);
            }
            else if(modifiedField == FIELD_INTEGRATIONS)
            {
                // Two set differences: added is the current list minus the previous one, and
                // removed is the previous list minus the current one. For example, a previous list
                // [1,2] and a current list [2,3] enable 3 and disable 1, and send nothing for 2.
                Vector addedIntegrations = (Vector)enabledIntegrationIDs.clone();
                Vector removeIntegrations = (Vector)prevState.enabledIntegrationIDs.clone();
                VectorHelper.removeAll(addedIntegrations, prevState.enabledIntegrationIDs);
                VectorHelper.removeAll(removeIntegrations, enabledIntegrationIDs);

                int size = addedIntegrations.size() + removeIntegrations.size();
                ProjectIntegrationEnable[] pies = new ProjectIntegrationEnable[size];

                int i = 0;
                for(Enumeration e = addedIntegrations.elements(); e.hasMoreElements(); i++)
                {
                    IntegrationID id = (IntegrationID)e.nextElement();
                    ProjectIntegrationEnable pie
                            = new ProjectIntegrationEnable(id.getIDNumber(), true);

                    Any any = ORB.init().create_any();
                    // Each change is one record holding a ProjectIntegrationEnable that pairs the
                    // integration ID number with true to enable it.
                    ProjectIntegrationEnableHelper.insert(any, pie);

                    ModifyProjectInfo mod = new ModifyProjectInfo(
                            WeldaLor.eProjectFields.PROJECT_INTEGRATION_ENABLED_BOOLEAN, any);
                    fmRemoteMods.addElement(mod);
                }

                for(Enumeration e1 = removeIntegrations.elements(); e1.hasMoreElements(); i++)
                {
                    IntegrationID id = (IntegrationID)e1.nextElement();
                    // Removed integrations use the same record type with false, so the server is
                    // told to disable them.
                    ProjectIntegrationEnable pie
                            = new ProjectIntegrationEnable(id.getIDNumber(), false);

                    Any any = ORB.init().create_any();
                    ProjectIntegrationEnableHelper.insert(any, pie);

                    ModifyProjectInfo mod = new ModifyProjectInfo(
                            WeldaLor.eProjectFields.PROJECT_INTEGRATION_ENABLED_BOOLEAN, any);
                    fmRemoteMods.addElement(mod);
                }
            }
            else if(modifiedField == "name")
            {
                // Takes the name from the inherited name field, since the project keeps no name
                // field of its own.
                Any any = ORB.init().create_any();
                any.insert_string(name);
                ModifyProjectInfo mod = new ModifyProjectInfo(
                        WeldaLor.eProjectFields.PROJECT_NAME_STRING, any);
                fmRemoteMods.addElement(mod);

            }

            // ===================== Requirement Manager =======================

            else if(modifiedField == FIELD_REQUIREMENT_TYPES)
            {
                // Same added and removed differences as for integrations, but each type becomes
                // its own requirement-manager record carrying the ID number as a long. For
                // example, previous [4] and current [4,9] produce one added record for 9.
                Vector addedTypes = (Vector)typeIDs.clone();
                VectorHelper.removeAll(addedTypes, prevState.typeIDs);
                Vector removedTypes = (Vector)prevState.typeIDs.clone();
                VectorHelper.removeAll(removedTypes, typeIDs);

                for(Enumeration e = addedTypes.elements(); e.hasMoreElements(); )
                {
                    RequirementTypeID typeID = (RequirementTypeID)e.nextElement();

                    Any any = ORB.init().create_any();
                    any.insert_long(typeID.getIDNumber());
                    ProjectModifyInfo mod = new ProjectModifyInfo(
                            eProjectFields.PROJECT_ADDED_REQUIREMENT_TYPE_LONG, any);
                    rmRemoteMods.addElement(mod);
                }
                for(Enumeration e = removedTypes.elements(); e.hasMoreElements(); )
                {
                    RequirementTypeID typeID = (RequirementTypeID)e.nextElement();

                    Any any = ORB.init().create_any();
                    any.insert_long(typeID.getIDNumber());
                    ProjectModifyInfo mod = new ProjectModifyInfo(
                            eProjectFields.PROJECT_DELETED_REQUIREMENT_TYPE_LONG, any);
                    rmRemoteMods.addElement(mod);
                }

            }
            else if(modifiedField == FIELD_SECURITY_DISABLED)
            {
                Any any = ORB.init().create_any();
                // Sent to the requirement manager as the current flag value, not as a change
                // relative to the previous one.
                any.insert_boolean(securityDisabled);
                ProjectModifyInfo mod = new ProjectModifyInfo(
                        eProjectFields.PROJECT_SECURITY_DISABLED_BOOLEAN, any);
                rmRemoteMods.addElement(mod);
            }

            // ===================== Framework Manager =======================

            else if(modifiedField == FIELD_USES_SYSTEM_GROUPS)
            {
                Any any = ORB.init().create_any();
                // Inverted, so usesSystemGroups true is sent as override false, mirroring the
                // constructor.
                any.insert_boolean(!usesSystemGroups);
                ModifyProjectInfo mod = new ModifyProjectInfo(
                        WeldaLor.eProjectFields.PROJECT_OVERRIDE_GROUP_USER_INFO, any);
                fmRemoteMods.addElement(mod);
            }
            else if(modifiedField == "groupMemberAssignment")
            {
                // First pass: each current assignment is matched by group ID against the previous
                // ones. A match yields a modification computed against the previous assignment,
                // and no match yields getRemoteGroupModification(null) for a new group. For
                // example, previous groups {10,20} and current {20,30} give a modify record for 20
                // and a new record for 30.
                for(int i = 0; i < groupMemberAssignment.length; i++)
                {
                    ProjectGroupMemberAssignment responsibility = groupMemberAssignment[i];
                    // compare this restored state with the current values of the
                    // arrays to find any responsibilities that have been added.
                    ProjectGroupMemberAssignment[] prevResponsibilities =
                            prevState.groupMemberAssignment;
                    boolean foundGroupMatch = false;
                    for(int j = 0; j < prevResponsibilities.length; j++)
                    {
                        ProjectGroupMemberAssignment prevResponsibility = prevResponsibilities[j];
                        if(prevResponsibility.getGroupID().
                                equals(responsibility.getGroupID()))
                        {
                            ModifyProjectInfo mod = new ModifyProjectInfo(
                                    WeldaLor.eProjectFields.PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP,
                                    responsibility.getRemoteGroupModification(prevResponsibility)
                            );
                            fmRemoteMods.addElement(mod);
                            foundGroupMatch = true;
                            break;
                        }
                    }
                    // No previous group matched, so the group responsibility
                    // is new and has to be added.
                    if(!foundGroupMatch)
                    {
                        ModifyProjectInfo mod = new ModifyProjectInfo(
                                WeldaLor.eProjectFields.PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP,
                                responsibility.getRemoteGroupModification(null)
                        );
                        fmRemoteMods.addElement(mod);
                    }
                }

                // for all deleted groups, add a deletion to fmRemoteMods
                for(int i = 0; i < prevState.groupMemberAssignment.length; i++)
                {
                    // Second pass: any previous group ID missing from the current array becomes a
                    // deletion record holding only its ID number; in the example above that is
                    // group 10.
                    GroupID prevGroupID = prevState.groupMemberAssignment[i].getGroupID();
                    boolean foundGroupMatch = false;
                    for(int j = 0; j < groupMemberAssignment.length; j++)
                    {
                        if(prevGroupID.equals(groupMemberAssignment[j].getGroupID()))
                        {
                            foundGroupMatch = true;
                            break;
                        }
                    }
                    if(!foundGroupMatch)
                    {
                        ModifyProjectInfo mod = new ModifyProjectInfo(
                                WeldaLor.eProjectFields.PROJECT_DELETED_GROUP_LONG,
                                AnyHelper.toAny(prevGroupID.getIDNumber())
                        );
                        fmRemoteMods.addElement(mod);
                    }
                }
            }
        }


        // Both arrays are always built, so saving only the description still produces an empty
        // requirement-manager change list.
        ModifyProjectInfo[] modProjInfos = new ModifyProjectInfo[fmRemoteMods.size()];
        VectorHelper.toArray(fmRemoteMods, modProjInfos);
        AModifyProject aModifyProjectFM = new AModifyProject(modProjInfos);

        ProjectModifyInfo[] projModInfo = new ProjectModifyInfo[rmRemoteMods.size()];
        VectorHelper.toArray(rmRemoteMods, projModInfo);
        CybeTo.AModifyProject aModifyProjectRM
                = new CybeTo.AModifyProject(projModInfo);

        // The couple also holds this project, so the code that receives it can tell which object
        // the payloads belong to.
        return new RemoteModifyObjectCouple(this, aModifyProjectFM, aModifyProjectRM);

    }

    /**
     * Packs the full state for creation, not a difference. Every stored integration is sent as
     * enabled, glossary IDs go in priority order, and each group assignment supplies its own
     * new-instance record. The framework project is created without baselines.
     */
    protected Object getRemoteNewInstanceImpl()
    {
        ProjectIntegrationEnable[] enabledIntegrations
                = new ProjectIntegrationEnable[enabledIntegrationIDs.size()];

        for(int i = 0; i < enabledIntegrations.length; i++)
        {
            IntegrationID id = (IntegrationID)enabledIntegrationIDs.get(i);
            enabledIntegrations[i] = new ProjectIntegrationEnable(id.getIDNumber(), true);
        }

        // do the same for the enabled glossary IDs

        int enabledGlossaryIDs[] = new int[glossaryIDs.size()];
        for(int i = 0; i < enabledGlossaryIDs.length; i++)
        {
            GlossaryID id = (GlossaryID)glossaryIDs.get(i);
            enabledGlossaryIDs[i] = id.getIDNumber();
        }

        ProjectGroupInfo[] pgi = new ProjectGroupInfo[groupMemberAssignment.length];
        for(int i = 0; i < groupMemberAssignment.length; i++)
        {
            // retrieve the remote group info for this group
            // and place it into the array
            pgi[i] = groupMemberAssignment[i].getRemoteNewInstance();
        }


        // usesSystemGroups is inverted again to match the framework manager's override flag.
        ANewProject frameworkProject = new ANewProject(
                name,
                description,
                "",
                !usesSystemGroups,
                pgi,
                new ANewBaseline[0],     // create a new project without a baseline
                enabledIntegrations,
                enabledGlossaryIDs
        );

        // Type IDs are sent as plain ints in list order, together with the security and
        // description-sharing flags in the requirement-manager record.
        int typeIDNumbers[] = new int[typeIDs.size()];
        for(int i = 0; i < typeIDs.size(); i++)
        {
            RequirementTypeID typeID = (RequirementTypeID)typeIDs.get(i);
            typeIDNumbers[i] = typeID.getIDNumber();
        }

        NewProject requirementProject = new NewProject(
                -1,
                securityDisabled,
                typeIDNumbers,
                allowsDescriptionSharing,
                allowsDescriptionMapping
        );

        // Pairs the framework-manager and requirement-manager creation records with this project.
        return new RemoteNewObjectCouple(this, frameworkProject, requirementProject);
    }

    /**
     * Holds the two change payloads built by getRemoteModificationImpl. All fields are set once in
     * the constructor and only read afterwards. As a non-static inner class, each instance also
     * keeps an implicit reference to the Project that created it.
     */
    class RemoteModifyObjectCouple
    {
        private AModifyProject _frameworkMgrMod;
        private CybeTo.AModifyProject _requirementMgrMod;
        private Project _project;

        RemoteModifyObjectCouple(Project project,
                                 AModifyProject frameworkMgrMod,
                                 CybeTo.AModifyProject requirementMgrMod
        )
        {

            _project = project;
            _frameworkMgrMod = frameworkMgrMod;
            _requirementMgrMod = requirementMgrMod;
        }

        AModifyProject getFrameworkMgrMod()
        {
            return _frameworkMgrMod;
        }

        CybeTo.AModifyProject getRequirementMgrMod()
        {
            return _requirementMgrMod;
        }

        Project getProject()
        {
            return _project;
        }
    }

    /**
     * Holds the two creation payloads from getRemoteNewInstanceImpl, with fields set once in the
     * constructor. Like RemoteModifyObjectCouple, it is an inner class bound to its creating
     * Project.
     */
    class RemoteNewObjectCouple
    {
        private ANewProject _frameworkProject;
        private NewProject _requirementProject;
        private Project _project;

        RemoteNewObjectCouple(Project project,
                              ANewProject frameworkProject,
                              NewProject requirementProject
        )
        {
            _project = project;
            _frameworkProject = frameworkProject;
            _requirementProject = requirementProject;
        }

        ANewProject getFrameworkProject()
        {
            return _frameworkProject;
        }

        NewProject getRequirementProject()
        {
            return _requirementProject;
        }

        Project getProject()
        {
            return _project;
        }
    }
}
