package com.caltalix.caliber;

import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.CaliberServer;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.PasswordSettings;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.RC4;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.FieldValidator;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.ObjectArrayValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A user account whose attributes are changed through set() under field keys, and sent to the
 * server either as a full new-user record or as a list of per-field modifications.
 */
public class User extends LockableCaliberObject
{
    /**
     * These limits are looked up by field key through MAX_LENGTH_PROVIDER; changing one changes
     * what the validators accept for that field.
     */
    public static final int MAX_USER_ID_STRING_LENGTH = 32;

    public static final int MAX_FIRST_NAME_LENGTH = 30;

    public static final int MAX_LAST_NAME_LENGTH = 30;

    public static final int MAX_TITLE_LENGTH = 64;

    public static final int MAX_PHONE_NUMBER_LENGTH = 32;

    public static final int MAX_FAX_NUMBER_LENGTH = 32;

    public static final int MAX_PAGER_NUMBER_LENGTH = 32;

    public static final int MAX_LOCATION_LENGTH = 32;

    public static final int MAX_EMAIL_ADDRESS_LENGTH = 128;

    public static final int MAX_PASSWORD_LENGTH = 30;



    /**
     * Text fields start as empty strings rather than null, because equals() calls equals() on them
     * directly.
     */
    private String firstName = "";
    private String lastName = "";
    private String emailAddress = "";
    private String phoneNumber = "";
    private String faxNumber = "";
    private String pagerNumber = "";
    private String location = "";
    private String title = "";
    private boolean baselineModifier;

    private boolean passwordNeverExpires;
    private boolean accountDisabled;
    private DepartmentID departmentID;
    /**
     * An empty array means no group memberships, and it lets the diff and new-instance code loop
     * without a null check.
     */
    private GroupID[] groupIDs = new GroupID[0];

    /**
     * Holds exactly one of PASSWORD_NO_RESTRICTION (0), PASSWORD_MUST_CHANGE (1) or
     * PASSWORD_CANNOT_CHANGE (2); the server gets it as two separate booleans.
     */
    private int passwordChangeRestriction;

    /**
     * Indicates the user must change the account password at next login.
     */
    public static final int PASSWORD_MUST_CHANGE = 1;

    /**
     * Indicates the user cannot change the account password.
     */
    public static final int PASSWORD_CANNOT_CHANGE = 2;

    /**
     * Indicates there is no restriction on password changes for this account.
     */
    public static final int PASSWORD_NO_RESTRICTION = 0;

    /**
     * Until setPassword() is called, password holds this placeholder text, and
     * getRemoteNewInstanceImpl() sends whatever the field holds.
     */
    private static final String FAKE_PASSWORD_VALUE = "Password is not maintained as part of internal state of User class.";
    private String password = FAKE_PASSWORD_VALUE;







    /**
     * Field keys for set() and get(). MAX_LENGTH_PROVIDER, getRemoteField() and
     * getRemoteModificationImpl() compare them with ==, so callers must pass these constants or
     * identical compile-time literals. Equal strings built at runtime will not match.
     */
    private static final String FIELD_PASSWORD = "password";
    private static final String FIELD_LAST_NAME = "lastName";
    private static final String FIELD_FIRST_NAME = "firstName";
    private static final String FIELD_EMAIL_ADDRESS = "emailAddress";
    private static final String FIELD_PHONE_NUMBER = "phoneNumber";
    private static final String FIELD_FAX_NUMBER = "faxNumber";
    private static final String FIELD_PAGER_NUMBER = "pagerNumber";
    private static final String FIELD_LOCATION = "location";
    private static final String FIELD_PASSWORD_CHANGE_RESTRICT = "passwordChangeRestriction";
    private static final String FIELD_PASSWORD_NEVER_EXPIRES = "passwordNeverExpires";
    private static final String FIELD_ACCOUNT_DISABLED = "accountDisabled";
    private static final String FIELD_DEPARTMENT_ID = "departmentID";
    private static final String FIELD_GROUP_IDS = "groupIDs";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_BASELINE_MODIFIER = "baselineModifier";


    /**
     * Shared by every User through the static validators; it maps a field key to its maximum
     * length.
     */
    private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER =
        new StringFieldValidator.MaximumLengthProvider()
        {
            public synchronized int getMaximumFieldLength(final String field)
            {
                // "name" is the key used for the user identification string, and it relies on
                // literal interning for the == match.
                if (field == "name")
                {
                    return MAX_USER_ID_STRING_LENGTH;
                }
                else if (field == FIELD_FIRST_NAME)
                {
                    return MAX_FIRST_NAME_LENGTH;
                }
                else if (field == FIELD_LAST_NAME)
                {
                    return MAX_LAST_NAME_LENGTH;
                }
                else if (field == FIELD_EMAIL_ADDRESS)
                {
                    return MAX_EMAIL_ADDRESS_LENGTH;
                }
                else if (field == FIELD_PHONE_NUMBER)
                {
                    return MAX_PHONE_NUMBER_LENGTH;
                }
                else if (field == FIELD_FAX_NUMBER)
                {
                    return MAX_FAX_NUMBER_LENGTH;
                }
                else if (field == FIELD_PAGER_NUMBER)
                {
                    return MAX_PAGER_NUMBER_LENGTH;
                }
                else if (field == FIELD_LOCATION)
                {
                    return MAX_LOCATION_LENGTH;
                }
                else if (field == FIELD_TITLE)
                {
                    return MAX_TITLE_LENGTH;
                }
                else
                {
                    // Every field validated with STRING_VALIDATOR or NAME_VALIDATOR needs a branch
                    // above. Without one, validation fails with this exception instead of checking
                    // length.
                    throw new IllegalArgumentException(
                        "Unable to obtain maximum field length for supplied field: " +
                            field);
                }
            }
        };


    private static final StringFieldValidator STRING_VALIDATOR =
        new StringFieldValidator(MAX_LENGTH_PROVIDER);

    private static final NameFieldValidator NAME_VALIDATOR =
        new NameFieldValidator(MAX_LENGTH_PROVIDER);


    /**
     * Created lazily per User by getPasswordValidator(), since its rules come from the server
     * through this object's session.
     */
    private FieldValidator passwordValidator;





















    /**
     * Constructs a <code>User</code> instance with the specified
     * <code>Session</code> object and identification string.
     * @param sName the user's identification string.
     * @param session the session context to apply to this user.
     */
    public User(final String sName, final Session session)
    {
        super(sName, session);

        // Java requires the super call to run first, so an invalid name throws only after the base
        // object has been built. The limit is MAX_USER_ID_STRING_LENGTH (32).
        NAME_VALIDATOR.validate("name", sName);
    }

    /**
     * Builds a user from server data, so the fields are taken as received and not run through the
     * validators.
     */
    protected User(final WeldaLor.UserInfo remoteUserInfo,
        final Session session)
    {
        super(new UserID(remoteUserInfo.id_number), remoteUserInfo.user_id,
            session);

        this.firstName = remoteUserInfo.first_name;
        this.lastName = remoteUserInfo.last_name;
        this.emailAddress = remoteUserInfo.email_addr;
        this.phoneNumber = remoteUserInfo.phone_num;
        this.faxNumber = remoteUserInfo.fax_num;
        this.pagerNumber = remoteUserInfo.pager_num;
        this.baselineModifier = remoteUserInfo.can_modify_baselines;
        this.title = remoteUserInfo.title;
        this.passwordNeverExpires = remoteUserInfo.password_never_expires;
        this.accountDisabled = remoteUserInfo.account_disabled;
        this.location = remoteUserInfo.location;

        // If the server reports both flags, must-change wins and can-not-change is dropped.
        if (remoteUserInfo.must_change_password)
            passwordChangeRestriction = PASSWORD_MUST_CHANGE;
        else if (remoteUserInfo.can_not_change_password)
            passwordChangeRestriction = PASSWORD_CANNOT_CHANGE;
        else
            passwordChangeRestriction = PASSWORD_NO_RESTRICTION;

        departmentID = new DepartmentID(remoteUserInfo.dept);

        // Each raw group number is wrapped in a new GroupID, in server order; for example, groups
        // {4, 9} become GroupID(4) and GroupID(9).
        groupIDs = new GroupID[remoteUserInfo.groups.length];
        for (int i=0; i < remoteUserInfo.groups.length; i++)
            groupIDs[i] = new GroupID(remoteUserInfo.groups[i]);
    }

    /**
     * Constructs a new, uninitialized <code>User</code> instance with
     * no information.
     */
    public User()
    {
    }

    /**
     * The user identification string is the object's name, so it shares the "name" field and its
     * validation.
     */
    public String getUserIDString()
    {
        return super.getName();
    }

    /**
     * Gets the user's first name.
     * @return the user's first name.
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * Retrieves the title attribute that is assigned to this user.
     * @return the title attribute assigned to this user.
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * Gets the user's last name.
     * @return the user's last name.
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * Gets the user's e-mail address.
     * @return the user's e-mail address.
     */
    public String getEmailAddress()
    {
        return emailAddress;
    }

    /**
     * Gets the user's phone number
     * @return the user's phone number
     */
    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    /**
     * Gets this user's location, which is used
     * by managers to track the physical location of this
     * user.
     * @return the user's location.
     */
    public String getLocation()
    {
        return location;
    }

    /**
     * Gets the user's fax number.
     * @return the user's fax number.
     */
    public String getFaxNumber()
    {
        return faxNumber;
    }

    /**
     * Gets the user's pager number.
     * @return the user's pager number.
     */
    public String getPagerNumber()
    {
        return pagerNumber;
    }

    /**
     * Returns the password change restriction that is currently
     * assigned to this User object.
     * @return the password change restriction (PASSWORD_MUST_CHANGE,
     * PASSWORD_CANNOT_CHANGE, or PASSWORD_NO_RESTRICTION).
     */
    public int getPasswordChangeRestriction()
    {
        return passwordChangeRestriction;
    }

    /**
     * Is the user required to change the account password at
     * the next login?
     * @return <code>true</code> if the user is required to change
     * the account password at the next login.  <code>false</code>
     * if this is not the case.
     */
    public boolean isMustChangePassword()
    {
        return (passwordChangeRestriction == PASSWORD_MUST_CHANGE);
    }

    /**
     * Does the user have permission to change their account password?
     * @return <code>true</code> if the user is not allowed to change
     * the account password.  <code>false</code> if changing the account
     * password is allowed.
     */
    public boolean isCannotChangePassword()
    {
        return (passwordChangeRestriction == PASSWORD_CANNOT_CHANGE);
    }

    /**
     * Does the account password expire after a certain period of time?
     * @return <code>true</code> if the account password never expires.
     * <code>false</code> if the account password expires according to the
     * password policy for this system.
     */
    public boolean isPasswordNeverExpires()
    {
        return passwordNeverExpires;
    }

    /**
     * Is the account disabled?
     * @return <code>true</code> if the account is disabled; otherwise
     * <code>false</code>.
     */
    public boolean isAccountDisabled()
    {
        return accountDisabled;
    }

    /**
     * Is the user who owns this account allowed to modify a baseline?
     * @return <code>true</code> if the user can modify a baseline item.
     * <code>false</code> if the user possesses read-only access rights.
     */
    public boolean isBaselineModifier()
    {
        return baselineModifier;
    }

    /**
     * Gets an array of groups to which the user belongs.
     * @return an array of groups to which the user belongs.
     * @throws RemoteServerException if a failure occured while
     * retrieving objects from the server.
     * @see #getGroupIDs()
     */
    public Group[] getGroups() throws RemoteServerException
    {
        // This fetches the groups through the session on each call, so it can fail remotely,
        // unlike getGroupIDs().
        return (Group[]) getSessionValidate().get(groupIDs, Group.class);
    }

    /**
     * Gets an array of group object identifiers
     * for this user.
     * @return array of group identifiers.
     */
    public GroupID[] getGroupIDs()
    {
        // This returns the stored array itself, so callers must not modify its elements in place.
        // Replace it through setGroupIDs() instead.
        return groupIDs;
    }

    /**
     * Gets the unique identifier of this
     * <code>User</code> object.
     * @return this <code>User</code> object's unique
     * identification value.
     * @see com.caltalix.caliber.CaliberObject#getID()
     */
    public UserID getUserID()
    {
        return (UserID) getID();
    }

    /**
     * Gets the department to which the user belongs.
     * @return the department to which the user belongs.
     * @throws RemoteServerException if a failure occured while
     * trying to get this object from the server.
     * @see #getDepartmentID()
     */
    public Department getDepartment() throws RemoteServerException
    {
        return (Department) getSessionValidate().get(departmentID);
    }

    /**
     * Gets the unique identifier for the department
     * to which the user belongs.
     * @return the unique identifier for the department
     * to which the user belongs.
     */
    public DepartmentID getDepartmentID()
    {
        return departmentID;
    }

    /**
     * Does this user belong to the specified group?
     * @return <code>true</code> if the user is a member of the group
     * associated with the specified groupID; otherwise
     * <code>false</code>.
     * @param gid the unique identifier of the selected group object.
     */
    public boolean containsGroup(final GroupID gid)
    {
        // Membership is a linear search using GroupID.equals().
        return ArrayHelper.asVector(groupIDs).contains(gid);
    }

    /**
     * Assigns the specified department to this user.
     * @param newDepartment the department to assign to the user.
     * @see #setDepartmentID(DepartmentID)
     */
    public void setDepartment(final Department newDepartment)
    {
        set(FIELD_DEPARTMENT_ID, newDepartment.getID());
    }

    /**
     * Assigns the department associated with the specified
     * departmentID to this user.
     * @param newDepartmentID a unique identifier corresponding to the selected
     * department.
     */
    public void setDepartmentID(final DepartmentID newDepartmentID)
    {
        set(FIELD_DEPARTMENT_ID, newDepartmentID);
    }

    /**
     * Sets the user's first name.
     * @param newfirstName the user's first name.
     */
    public void setFirstName(final String newfirstName)
    {
        set(FIELD_FIRST_NAME, newfirstName, STRING_VALIDATOR);
    }

    /**
     * Sets the user's last name.
     * @param newLastName the user's last name.
     */
    public void setLastName(final String newLastName)
    {
        set(FIELD_LAST_NAME, newLastName, STRING_VALIDATOR);
    }

    /**
     * Sets the title of this user.
     * @param newTitle the title to assign to this user.
     */
    public void setTitle(final String newTitle)
    {
        set(FIELD_TITLE, newTitle, STRING_VALIDATOR);
    }

    /**
     * Sets the user's phone number.
     * @param newPhoneNumber the user's phone number.
     */
    public void setPhoneNumber(final String newPhoneNumber)
    {
        set(FIELD_PHONE_NUMBER, newPhoneNumber, STRING_VALIDATOR);
    }

    /**
     * Sets the user's pager number.
     * @param newPagerNumber the user's pager number.
     */
    public void setPagerNumber(final String newPagerNumber)
    {
        set(FIELD_PAGER_NUMBER, newPagerNumber, STRING_VALIDATOR);
    }

    /**
     * Sets the user's fax number.
     * @param newFaxNumber the user's fax number.
     */
    public void setFaxNumber(final String newFaxNumber)
    {
        set(FIELD_FAX_NUMBER, newFaxNumber, STRING_VALIDATOR);
    }

    /**
     * Sets the user's identification string.
     * @param newUserIDString the user's identification string.
     */
    public void setUserIDString(final String newUserIDString)
    {
        setName(newUserIDString);
    }

    /**
     * Sets the user's identification string.
     */
    @Override
    public void setName(final String newName)
    {
        set("name", newName, NAME_VALIDATOR);
    }

    /**
     * Sets the user's e-mail address.
     * @param newEmailAddress the user's e-mail address.
     */
    public void setEmailAddress(final String newEmailAddress)
    {
        set(FIELD_EMAIL_ADDRESS, newEmailAddress, STRING_VALIDATOR);
    }

    /**
     * Sets this user's location, which is used by
     * managers to track the physical location of
     * this user.
     * @param newLocation the user's location.
     */
    public void setLocation(final String newLocation)
    {
        set(FIELD_LOCATION, newLocation, STRING_VALIDATOR);
    }





























    /**
     * Sets the password for an account.
     * @param newPassword the password to assign to this account.
     */
    public void setPassword(final String newPassword)
    {
        set(FIELD_PASSWORD, newPassword, getPasswordValidator());
    }

    /**
     * Sets the groups to which the user belongs.
     * @param newGroups the group objects to which the user will belong.
     * @see #setGroupIDs(GroupID[])
     */
    public void setGroups(final Group[] newGroups)
    {
        // Only the IDs are kept, so later changes to the Group objects do not affect this user.
        final GroupID[] newGroupIDs = new GroupID[newGroups.length];
        for (int i=0; i < newGroups.length; i++)
        {
            newGroupIDs[i] = newGroups[i].getGroupID();
        }

        set(FIELD_GROUP_IDS, newGroupIDs, ObjectArrayValidator.getInstance());
    }

    /**
     * Sets the unique identifiers for the groups to
     * which the user belongs.
     * @param newGroupIDs array of unique identifiers for
     * the groups to which this user belongs.
     */
    public void setGroupIDs(final GroupID[] newGroupIDs)
    {
        set(FIELD_GROUP_IDS, newGroupIDs, ObjectArrayValidator.getInstance());
    }

    /**
     * Assigns the specified password change restriction to this User object.
     * @param passwordChangeRestriction the password change restriction
     * (PASSWORD_MUST_CHANGE, PASSWORD_CANNOT_CHANGE, or PASSWORD_NO_RESTRICTION).
     * @see #PASSWORD_MUST_CHANGE
     * @see #PASSWORD_CANNOT_CHANGE
     * @see #PASSWORD_NO_RESTRICTION
     */
    public void setPasswordChangeRestriction(final int passwordChangeRestriction)
    {
        // Values above PASSWORD_CANNOT_CHANGE are rejected here, before anything is recorded as
        // modified.
        if (passwordChangeRestriction > PASSWORD_CANNOT_CHANGE)
        {
            throw new IllegalArgumentException(
                "the passwordChangeRestriction param must be one of the following values:  " +
                    "PASSWORD_MUST_CHANGE, PASSWORD_CANNOT_CHANGE, PASSWORD_NO_RESTRICTION");
        }

        set(FIELD_PASSWORD_CHANGE_RESTRICT, new Integer(passwordChangeRestriction));
    }

    /**
     * The validator is built on first use, so a User with no session can still be constructed and
     * edited in other fields.
     */
    private FieldValidator getPasswordValidator()
    {
        // delay instantiation until first need...

        if (passwordValidator == null)
        {
            passwordValidator = new FieldValidator()
            {
                // we are not going to get this information until the first time the validate()
                // method is called.  At that point, we hold onto the information.

                private PasswordSettings settings = null;

                public void validate(final String field, final Object value)
                {
                    // Password settings are fetched from the server once per validator and then
                    // reused for the life of this User. Server-side policy changes after that are
                    // not seen.
                    if (settings == null)
                    {
                        final Session session = getSessionValidate();
                        final CaliberServer server =
                            getSessionValidate().getCaliberServer();
                        settings = server.getPasswordSettings(session);
                    }

                    final String password = (String) value;
                    int passwordLength;
                    try
                    {
                        // A null password throws NullPointerException here. The minimum length
                        // comes from the server, and it is checked before the fixed maximum.
                        passwordLength = password.length();
                        if (passwordLength < settings.getMinimumLength())
                        {
                            throw new IllegalArgumentException(
                                "Attempting to set 'password' field to length that is " +
                                    "less than " + settings.getMinimumLength());
                        }

                        // The message text repeats MAX_PASSWORD_LENGTH (30), so update both
                        // together.
                        if (passwordLength > MAX_PASSWORD_LENGTH)
                        {
                            throw new IllegalArgumentException(
                                "The length of the \"password\" field must not " +
                                    "exceed 30 characters in length.  Attempted to " +
                                    "set value to  string whose length = " +
                                    passwordLength);
                        }
                    }
                    catch (RemoteServerException ex)
                    {
                        // The remote failure is reported as an argument error, so set() callers
                        // see one exception type.
                        throw new IllegalArgumentException(
                            "Unable to validate length of password due to remote server failure.");
                    }
                }
            };
        }

        return passwordValidator;
    }

    /**
     * Sets whether the account is disabled.
     * @param accountDisabled <code>true</code> if the account is disabled; otherwise
     * <code>false</code>.
     */
    public void setAccountDisabled(final boolean accountDisabled)
    {
        set(FIELD_ACCOUNT_DISABLED, new Boolean(accountDisabled));
    }

    /**
     * Sets whether the user who owns this account is allowed to modify a baseline.
     * @param baselineModifier <code>true</code> if the user can modify a
     * baseline item. <code>false</code> if the user possesses read-only
     * access rights.
     */
    public void setBaselineModifier(final boolean baselineModifier)
    {
        set(FIELD_BASELINE_MODIFIER, new Boolean(baselineModifier));
    }

    /**
     * Sets whether the account password expires after a certain period of time.
     * @param passwordNeverExpires <code>true</code> if the account password never expires.
     * <code>false</code> if the account password expires according to the
     * password policy for this system.
     */
    public void setPasswordNeverExpires(final boolean passwordNeverExpires)
    {
        set(FIELD_PASSWORD_NEVER_EXPIRES, new Boolean(passwordNeverExpires));
    }

    /**
     * Saves this user on the server.
     * @throws RemoteServerException if a network failure occurs
     * or if this object is not valid on the server.
     * @throws CaliberSecurityException if the session user does not have
     * adequate security access privileges to save this object.
     * @throws com.caltalix.caliber.server.DuplicateObjectException if a user
     * with the same identification string already exists on
     * the server.
     */
    @Override
    public void save()
        throws RemoteServerException, CaliberSecurityException,
        DuplicateObjectException, PasswordChangeException
    {
        super.save();
    }

    @Override
    protected void onRollback()
    {
        // previousState must be a User snapshot; the fields are restored by reference from it.
        final User previousUserState = (User) previousState;
        groupIDs = previousUserState.groupIDs;
        firstName = previousUserState.firstName;
        lastName = previousUserState.lastName;
        emailAddress = previousUserState.emailAddress;
        phoneNumber = previousUserState.phoneNumber;
        faxNumber = previousUserState.faxNumber;
        pagerNumber = previousUserState.pagerNumber;
        passwordChangeRestriction = previousUserState.passwordChangeRestriction;
        passwordNeverExpires = previousUserState.passwordNeverExpires;
        accountDisabled = previousUserState.accountDisabled;
        departmentID = previousUserState.departmentID;
        location = previousUserState.location;

        baselineModifier = previousUserState.baselineModifier;
        title = previousUserState.title;
   }

    @Override
    public Object getRemoteNewInstanceImpl()
    {
        // This flattens the IDs into raw numbers; for example, GroupID(3) and GroupID(7) become
        // {3, 7}.
        final int[] groupIDNumbers = new int[groupIDs.length];
        for (int i=0; i < groupIDs.length; i++)
        {
            groupIDNumbers[i] = groupIDs[i].getIDNumber();
        }

        // -1 stands for no department when departmentID was never set.
        final int deptID =
            (departmentID == null) ? -1 : departmentID.getIDNumber();

        // The password is converted to UTF-8 before it goes through RC4.encrypt. The restriction
        // becomes two booleans, and at most one of them is true.
        return new WeldaLor.ANewUser_v65(name, firstName,
            lastName, title, emailAddress, deptID, location, phoneNumber, faxNumber,
            pagerNumber, groupIDNumbers, RC4.encrypt(UnicodeHelper.toUTF8(password)),
            passwordChangeRestriction == PASSWORD_MUST_CHANGE,
            passwordChangeRestriction == PASSWORD_CANNOT_CHANGE,
            passwordNeverExpires, accountDisabled, baselineModifier);
    }











    @Override
    public Object getRemoteModificationImpl()
    {
        // This must only be called after at least one field has been changed; an empty set throws.
        final VectorSet modifiedFieldsSet = super.getModifiedFields();
        if (modifiedFieldsSet.isEmpty())
        {
            throw new IllegalStateException(
                "getRemoteModification() called when modifiedFieldsSet is empty.");
        }

        Object modifiedFieldValue;

        final Vector remoteMods = new Vector();
        final Enumeration modifiedFieldEnum = modifiedFieldsSet.elements();
        while (modifiedFieldEnum.hasMoreElements())
        {
            final String modifiedField = (String)modifiedFieldEnum.nextElement();

            // Group membership and the password restriction are the two fields that each expand
            // into several remote entries. All other fields map one-to-one.
            if (modifiedField == FIELD_GROUP_IDS)
            {
                // we need to figure out where the added and removed groups
                // are -- diff the two collections at this level...

                buildRemoteModsForGroupChange(remoteMods);
            }
            else if (modifiedField == FIELD_PASSWORD_CHANGE_RESTRICT)
            {
                buildRemoteModForPsswrdRestrictChng(remoteMods);
            }
            else
            {
                // Each remaining field needs a mapping in getRemoteField(), or building the
                // modification throws.
                modifiedFieldValue = get(modifiedField);
                final WeldaLor.UserModifyInfo mod =
                    new WeldaLor.UserModifyInfo(
                        getRemoteField(modifiedField),
                        AnyHelper.toAny(modifiedFieldValue));
                remoteMods.addElement(mod);
            }
        }

        final WeldaLor.UserModifyInfo[] userModInfos =
            new WeldaLor.UserModifyInfo[remoteMods.size()];

        VectorHelper.toArray(remoteMods, userModInfos);

        return new WeldaLor.AModifyUser(userModInfos);
    }

    /**
     * Both flags are always sent together, so the server never keeps a stale opposite flag. For
     * example, PASSWORD_MUST_CHANGE sends can-not-change=false and must-change=true.
     */
    private void buildRemoteModForPsswrdRestrictChng(Vector remoteMods)
    {
        final boolean cantChange = (passwordChangeRestriction == PASSWORD_CANNOT_CHANGE);
        final boolean mustChange = (passwordChangeRestriction == PASSWORD_MUST_CHANGE);

        // should never be true for both cantChange and mustChange properties!
        if (cantChange && mustChange)
            throw new IllegalStateException();

        WeldaLor.UserModifyInfo mod1 =
            new WeldaLor.UserModifyInfo(
                WeldaLor.eUserFields.USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN,
                AnyHelper.toAny(cantChange));

        WeldaLor.UserModifyInfo mod2 =
            new WeldaLor.UserModifyInfo(
                WeldaLor.eUserFields.USER_MUST_CHANGE_PASSWORD_BOOLEAN,
                AnyHelper.toAny(mustChange));

        remoteMods.addElement(mod1);
        remoteMods.addElement(mod2);
    }

    /**
     * This diffs the previous and current group IDs. For example, previous {1, 2} and current {2,
     * 3} produce delete 1, then add 3, with all deletions ahead of all additions.
     */
    private void buildRemoteModsForGroupChange(Vector remoteMods)
    {
        final User previousUserState = (User) previousState;
        final Vector previousGroupIDsList =
            ArrayHelper.asVector(previousUserState.groupIDs);

        final Vector currentGroupIDsList = ArrayHelper.asVector(groupIDs);

        // first create a WeldaLor.eUserFields.USER_DELETED_GROUP_LONG
        // mod for each group that appears on the prevGroupsList and not
        // on the curGroupsList...

        Enumeration prevGroupIDsEnum = previousGroupIDsList.elements();
        // A group present in both lists produces no entry.
        while (prevGroupIDsEnum.hasMoreElements())
        {
            GroupID groupID = (GroupID)prevGroupIDsEnum.nextElement();
            if (!currentGroupIDsList.contains(groupID))
            {
                final WeldaLor.UserModifyInfo mod =
                    new WeldaLor.UserModifyInfo(
                        WeldaLor.eUserFields.USER_DELETED_GROUP_LONG,
                        AnyHelper.toAny(groupID.getIDNumber()));
                remoteMods.addElement(mod);
            }
        }

        // then create a WeldaLor.eUserFields.USER_ADDED_GROUP_LONG
        // mod for each group that appears on the curGroupsList and not
        // on the prevGroupList...

        Enumeration currentGroupIDsEnum = currentGroupIDsList.elements();
        // A group ID repeated in the current array but absent before produces one add entry per
        // occurrence.
        while (currentGroupIDsEnum.hasMoreElements())
        {
            GroupID groupID = (GroupID)currentGroupIDsEnum.nextElement();
            if (!previousGroupIDsList.contains(groupID))
            {
                final WeldaLor.UserModifyInfo mod =
                    new WeldaLor.UserModifyInfo(
                        WeldaLor.eUserFields.USER_ADDED_GROUP_LONG,
                        AnyHelper.toAny(groupID.getIDNumber()));
                remoteMods.addElement(mod);
            }
        }
    }

    /**
     * Maps field keys to server field codes by reference comparison. The group and
     * password-restriction keys have no entry here because they are handled separately.
     */
    private static WeldaLor.eUserFields getRemoteField(String field)
    {
        if (field == FIELD_ACCOUNT_DISABLED)
        {
            return WeldaLor.eUserFields.USER_ACCOUNT_DISABLED_BOOLEAN;
        }
        else if (field == FIELD_DEPARTMENT_ID)
        {
            return WeldaLor.eUserFields.USER_DEPARTMENT_LONG;
        }
        else if (field == FIELD_EMAIL_ADDRESS)
        {
            return WeldaLor.eUserFields.USER_EMAIL_ADDR_STRING;
        }
        else if (field == FIELD_FAX_NUMBER)
        {
            return WeldaLor.eUserFields.USER_FAX_NUM_STRING;
        }
        else if (field == FIELD_FIRST_NAME)
        {
            return WeldaLor.eUserFields.USER_FIRST_NAME_STRING;
        }
        else if (field == FIELD_LAST_NAME)
        {
            return WeldaLor.eUserFields.USER_LAST_NAME_STRING;
        }
        else if (field == FIELD_LOCATION)
        {
            return WeldaLor.eUserFields.USER_LOCATION_STRING;
        }
        else if (field == FIELD_PAGER_NUMBER)
        {
            return WeldaLor.eUserFields.USER_PAGER_NUM_STRING;
        }
        else if (field == FIELD_PASSWORD)
        {
            return WeldaLor.eUserFields.USER_PASSWORD_STRING;
        }
        else if (field == FIELD_PASSWORD_NEVER_EXPIRES)
        {
            return WeldaLor.eUserFields.USER_PASSWORD_NEVER_EXPIRES_BOOLEAN;
        }
        else if (field == FIELD_PHONE_NUMBER)
        {
            return WeldaLor.eUserFields.USER_PHONE_NUM_STRING;
        }
        else if (field == "name")
        {
            return WeldaLor.eUserFields.USER_USER_ID_STRING;
        }
        else if (field == FIELD_TITLE)
        {
            return WeldaLor.eUserFields.USER_TITLE;
        }
        else if (field == FIELD_BASELINE_MODIFIER)
        {
            return WeldaLor.eUserFields.USER_CAN_MODIFY_BASELINES;
        }
        else
        {
            // A field changed through set() without a branch here makes
            // getRemoteModificationImpl() throw.
            throw new IllegalArgumentException("Cannot determine " +
                "WeldaLor.eUserFields for specified field:  " + field);
        }
    }

    @Override
    public String toString()
    {
        return super.paramString() + ",firstName=" + firstName +
            ",lastName=" + lastName + ",title=" + title +
            ",emailAddress=" + emailAddress + ",phoneNumber=" +
            phoneNumber + ",faxNumber=" + faxNumber + ",pagerNumber=" +
            pagerNumber + ",passwordChangeRestriction=" +
            passwordChangeRestriction + ",passwordNeverExpires=" +
            passwordNeverExpires + ",accountDisabled=" +
            accountDisabled + ",departmentID=" + departmentID +
            ",groupIDs=" + groupIDs + "]";
    }

    @Override
    public boolean equals(Object obj)
    {
        // don't bother comparing password values!

        if (this == obj)
        {
            return true;
        }

        // The cast below is reached only after super.equals() has returned true for obj.
        final boolean superEquals = super.equals(obj);
        if (!superEquals)
        {
            return false;
        }

        // Location and password are not part of this comparison.
        final User other = (User) obj;
        return (this.accountDisabled == other.accountDisabled &&
            (this.departmentID == null ? other.departmentID == null :
                this.departmentID.equals(other.departmentID)) &&
            this.emailAddress.equals(other.emailAddress) &&
            this.faxNumber.equals(other.faxNumber) &&
            this.firstName.equals(other.firstName) &&
            ArrayHelper.equals(this.groupIDs, other.groupIDs) &&
            this.lastName.equals(other.lastName) &&
            this.passwordChangeRestriction ==
                other.passwordChangeRestriction &&
            this.pagerNumber.equals(other.pagerNumber) &&
            this.passwordNeverExpires == other.passwordNeverExpires &&
            this.phoneNumber.equals(other.phoneNumber) &&
            this.baselineModifier == other.baselineModifier &&
            this.title.equals(other.title));
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        final User result = (User) super.clone();
        
        // The clone gets its own array, so replacing an entry in one copy leaves the other alone.
        // The GroupID elements are still shared.
        result.groupIDs = new GroupID[groupIDs.length];
        for (int i=0; i < groupIDs.length; i++)
        {
            result.groupIDs[i] = groupIDs[i];
        }
        
        return result;
    }
}
