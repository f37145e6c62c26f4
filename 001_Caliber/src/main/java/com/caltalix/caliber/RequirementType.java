package com.caltalix.caliber;

import CybeTo.AModifyRequirementType;
import CybeTo.ANewRequirementType;
import CybeTo.RequirementTreeItem;
import CybeTo.RequirementTypeInfo;
import CybeTo.RequirementTypeModifyInfo;
import CybeTo.eRequirementTypeFields;

import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Enumeration;
import java.util.Vector;

/**
 * RequirementType for Caliber.
 */
public final class RequirementType extends LockableCaliberObject {

    // ** VARIABLES **

    public static final int MAX_NAME_LENGTH = 64;
    public static final int MAX_DESCRIPTION_LENGTH = 10000;
    public static final int MAX_TAG_LENGTH = 6;

    /**
     * Defaults are empty strings rather than null, so equals can compare description and tag of an
     * object built with the no-argument constructor.
     */
    private String description = "";
    private String tag = "";
    private CustomTab[] customTabs = null;

    /**
     * Field names are compared with == in MAX_LENGTH_PROVIDER, getRemoteField and
     * getRemoteModificationImpl. That matches only when callers pass these same constants, or the
     * interned literal "name". A name with equal text built at run time would not match.
     */
    private static final String FIELD_DESCRIPTION = "description";
    private static final String FIELD_TAG = "tag";
    private static final String FIELD_CUSTOM_TABS = "customTabs";

    private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER = new StringFieldValidator.MaximumLengthProvider() {
        // Custom tabs have no length limit here; asking for FIELD_CUSTOM_TABS, or any unknown
        // name, throws.
        public synchronized int getMaximumFieldLength(String field) {
            if (field == FIELD_DESCRIPTION) {
                return MAX_DESCRIPTION_LENGTH;
            } else if (field == FIELD_TAG) {
                return MAX_TAG_LENGTH;
            } else if (field == "name") {
                return MAX_NAME_LENGTH;
            } else {
                throw new IllegalArgumentException("Unable to obtain maximum field length for supplied field: " + field);
            }
        }
    };

    /**
     * Both validators share one provider, so limits for name, description and tag come from one
     * place.
     */
    private static final StringFieldValidator STRING_VALIDATOR = new StringFieldValidator(MAX_LENGTH_PROVIDER);
    private static final NameFieldValidator NAME_VALIDATOR = new NameFieldValidator(MAX_LENGTH_PROVIDER);

    // ** CONSTRUCTORS **

    RequirementType(RequirementTypeInfo remoteRTI, Session session) {
        super(new RequirementTypeID(remoteRTI.id_number, remoteRTI.version),
                remoteRTI.name, session);
        description = remoteRTI.description;
        tag = remoteRTI.tag;
        // remote custom_tabs must be non-null; an empty array gives a type with no tabs.
        customTabs = new CustomTab[remoteRTI.custom_tabs.length];
        for (int i=0; i<remoteRTI.custom_tabs.length; i++) {
            customTabs[i] = new CustomTab(remoteRTI.custom_tabs[i], session);
        }
    }

    /**
     *  Constructor, setting the name.
     *
     *  @param  sName           The name of the Requirement Type
     *  @param  s               The session that this object is from.
     *  @throws IllegalArgumentException   if sName fails name validation.
     */
    public RequirementType(String sName, Session s) {
        super(sName, s);

        // Runs after super has stored the name; a failing name throws, so no instance is returned.
        NAME_VALIDATOR.validate("name", sName);

        // An empty array, not null, so getAttributes, getCustomTabs, clone and
        // getRemoteNewInstanceImpl can read its length.
        customTabs = new CustomTab[0];

    }

    /**
     *  Constructor
     */
    public RequirementType() {
        customTabs = new CustomTab[0];
    }

    /**
     * Set the Requirement Type name.
     * @param newName The new name of this Requirement Type.
     */
    @Override
    public void setName(String newName) {
        set("name", newName, NAME_VALIDATOR);
    }

    /**
     * Set this requirement type's description
     * @param newDescription the description
     * @see #MAX_DESCRIPTION_LENGTH
     * @throws IllegalArgumentException if description is longer than MAX_DESCRIPTION_LENGTH
     */
    public void setDescription(String newDescription) {
        set(FIELD_DESCRIPTION, newDescription, STRING_VALIDATOR);
    }

    /**
     * Set this Requirement type's tag.
     * @param newTag The new tag definition
     * @throws IllegalArgumentException if newTag is longer than MAX_TAG_LENGTH.
     */
    public void setTag(String newTag) {
        set(FIELD_TAG, newTag, STRING_VALIDATOR);
    }

    /**
     *  Tests this instance of Requirement Type for equality with another
     *  object.
     *  @param obj The object to be tested for equality
     *  @return true  If the object being tested for equality has the same value
     *                as this instance of Requirement Type (ie, has the same
     *                description, tag and custom tabs as this object).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Reached only when super.equals accepted obj; the cast throws ClassCastException if obj
        // is not a RequirementType.
        final RequirementType other = (RequirementType)obj;
       return description.equals(other.description) &&
               tag.equals(other.tag) &&
               ArrayHelper.equals(customTabs, other.customTabs);
    }


    /**
     *  Returns the version number of this Requirement Type
     *  @return <code>int</code> The Requirement Type Version
     */
    public int getVersion() {
        return getRequirementTypeID().getVersion();
    }

    /**
     * Returns this Requirement Types description.
     * @return A String containing the description of this Requirement Type.*/
     public String getDescription() {
        return description;
    }

    /**
     * Returns this Requirement Types tag definition.
     * @return A String containing this Requirement Types tag definition.*/
     public String getTag() {
        return tag;
    }
    /**
     *  Returns the Requirement Type ID which uniquely identifies this requirement type
     *  @return The Requirement Type ID
     */
    public RequirementTypeID getRequirementTypeID() {
        return (RequirementTypeID)super.getID();
    }

    /**
     * Helper method to convert the core API name / value enum into a WeldaLor one.
     *
     * @param field the field to be converted into a WeldaLor field.
     * @return the corresponding eRequirementTypeFields field.
     * @throws IllegalArgumentException if no eRequirementTypeFields field could be found corresponding to the field parameter.
     */
    private static eRequirementTypeFields getRemoteField(String field) {
        // Custom tabs have no name/value field; getRemoteModificationImpl skips them before
        // calling here.
        eRequirementTypeFields returnField;
        if (field == "name") {
            returnField = eRequirementTypeFields.REQUIREMENT_TYPE_NAME_STRING;
        } else if (field == FIELD_DESCRIPTION) {
            returnField = eRequirementTypeFields.REQUIREMENT_TYPE_DESCRIPTION_STRING;
        } else if (field == FIELD_TAG) {
            returnField = eRequirementTypeFields.REQUIREMENT_TYPE_TAG_TYPETAGSTRING;                //  tag
        } else {
            throw new IllegalArgumentException("Cannot determine WeldaLor.eRequirementTypeFields for specified field:  "+field);
        }
        return returnField;
    }

    /**
     * Returns this Requirement Type ID's unique number: that is, the
     * number of this RequirementType ID excluding the version.
     */
    protected int getIDNumber() {
        return getRequirementTypeID().getIDNumber();
    }

    /**
	 * Returns all of this Requirement Type Attributes
	 * @throws RemoteServerException
	 */
      public Attribute[] getAttributes() throws RemoteServerException {
      	// Attributes are gathered tab by tab in tab order; an attribute present on two tabs
      	// appears twice.
      	Vector attributeSet = new Vector();
     	for(int i=0; i<customTabs.length; i++) {
     		Attribute[] tabsAttributes = customTabs[i].getAttributes();
      		for(int j=0; j<tabsAttributes.length; j++) {
      		    attributeSet.addElement(tabsAttributes[j]);
      		}
      	}
       return (Attribute[])VectorHelper.toArray(attributeSet, new Attribute[0]);
    }

    /**
     * Returns copies of this Requirement Types CustomTabs.
     */
    public CustomTab[] getCustomTabs() {
        // A new array holding a clone of each tab, so replacing entries in the result does not
        // change this type.
        CustomTab[] clone = new CustomTab[customTabs.length];
        for (int i=0; i<customTabs.length; i++) {
            try {
                clone[i] = (CustomTab)customTabs[i].clone();
            } catch (CloneNotSupportedException ex) {
                throw new Error();  // Occurrence is a program error
            }
        }
        return clone;
    }

    /**
     * Sets this requirements types CustomTabs.
     */
    public void setCustomTabs(CustomTab[] newCustomTabs) {
        set(FIELD_CUSTOM_TABS, newCustomTabs);
    }

    /**
     * Get the requirements associated with this Requirement Type
     * @throws RemoteServerException
     */
     public Requirement[] getRequirements(Project proj) throws RemoteServerException {
        Baseline baseline = proj.getCurrentBaseline();
        return getRequirements(proj, baseline);
    }

    /**
     * Get the requirements associated with this Requirement Type
     * @throws RemoteServerException
     */
     public Requirement[] getRequirements(Baseline base) throws RemoteServerException {
        Project project = base.getProject();
        return getRequirements(project, base);
    }

    /**
     * Get the requirements associated with this Requirement Type
     * @throws RemoteServerException
     */
    private Requirement[] getRequirements(Project project, Baseline baseline)
            throws RemoteServerException {

        Caliber.CaliberObjectID remoteCalObjID = getID().toRemoteCaliberObjectID();
        final RequirementTreeItem[] treeItems =
                RequirementTreeHelper.getSubTree(project.getID().getIDNumber(), baseline.getID().getIDNumber(), remoteCalObjID, super.getSessionValidate());

        // A null subtree is passed through as null rather than an empty array.
        if (treeItems == null) {
            return null;
        } else {
            // Convert the results to a series of Requirements
            RequirementID[] requirementIDs = new RequirementID[treeItems.length];
            for (int i = 0; i < treeItems.length; i++) {
                // Every ID carries the same baseline number, so all results come from the
                // requested baseline.
                requirementIDs[i] = new RequirementID(
                        treeItems[i].object_id.caliber_object_id().id_number,
                        treeItems[i].version_info.major_version_number,
                        treeItems[i].version_info.minor_version_number,
                        baseline.getID().getIDNumber());
            }

            // All requirements are fetched in one session call, in the same order as the tree
            // items.
            return (Requirement[])getSessionValidate().get(requirementIDs, Requirement.class);
        }
    }

    // ** ACCESSORS **
    @Override
    public String toString() {
        return super.paramString()+",description="+description+",tag="+tag+",customTabs="+customTabs+"]";
    }

    @Override
    public Object getRemoteNewInstanceImpl() {
        // The new type is sent with an empty attribute ID list.
        int[] attributeIDNumbers = new int[0];
        return new ANewRequirementType(name,
                description,
                tag,
                attributeIDNumbers,
                CustomTab.toRemoteCustomTabs(customTabs));
    }

    @Override
    public Object getRemoteModificationImpl() {
        AModifyRequirementType result;
        VectorSet modifiedFieldsSet = super.getModifiedFields();
        // Callers must only ask for a modification when at least one field changed.
        if (modifiedFieldsSet.isEmpty()) {
            throw new IllegalStateException("getRemoteModification() called when modifiedFieldsSet is empty.");
        }

        RequirementTypeModifyInfo mod;
        Vector remoteMods = new Vector();

        String modifiedField;

        for (Enumeration modifiedFieldEnum = modifiedFieldsSet.elements(); modifiedFieldEnum.hasMoreElements(); ) {
            modifiedField = (String)modifiedFieldEnum.nextElement();

            // Custom tabs travel in their own slot of AModifyRequirementType, not as a name/value
            // pair.
            if (modifiedField == FIELD_CUSTOM_TABS) {
                continue;
            }

            // Reads the field's current value, the one that was set.
            Object modifiedFieldValue = get(modifiedField);

            mod = new RequirementTypeModifyInfo(getRemoteField(modifiedField), AnyHelper.toAny(modifiedFieldValue));
            remoteMods.addElement(mod);
        }

        RequirementTypeModifyInfo[] typeModInfos = new RequirementTypeModifyInfo[remoteMods.size()];
        VectorHelper.toArray(remoteMods, typeModInfos);

        // The boolean tells the server whether a tab list is included; when it is false the list
        // is empty.
        if (modifiedFieldsSet.contains(FIELD_CUSTOM_TABS)) {
            result = new AModifyRequirementType(typeModInfos, true, CustomTab.toRemoteCustomTabs(customTabs));
        } else {
            result = new AModifyRequirementType(typeModInfos, false, new CybeTo.CustomTab[0]);
        }

        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        RequirementType result = (RequirementType)super.clone();
        // Array clone is shallow: the copy holds the same CustomTab objects as this instance.
        result.customTabs = customTabs.clone();
        return result;
    }

    @Override
    protected void onRollback() {
        // previousState must be a RequirementType. Fields are restored by reference, so the tab
        // array is shared with that snapshot.
        RequirementType previousTypeState = (RequirementType)previousState;
        customTabs = previousTypeState.customTabs;
        description = previousTypeState.description;
        tag = previousTypeState.tag;
    }

}
