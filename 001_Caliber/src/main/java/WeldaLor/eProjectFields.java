/*
 * Enumerates twelve project field selectors, numbered 0 to 11, as an int-backed enum object. Every
 * number has both a public int constant for switch labels and a shared singleton built when the
 * class loads. value() gives the number and from_int maps it back, so a round trip returns the
 * identical object. The enum holds only the selector number.
 */
package WeldaLor;

public final class eProjectFields
    implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * The number of this selector, 0 to 11 for the shared instances; the constructor assigns it
     * once.
     */
    private int __value;
    /**
     * Each int equals the number of the singleton with the same name minus the leading underscore,
     * so the ints work as switch case labels.
     */
    public static final int _PROJECT_NAME_STRING = 0;
    public static final int _PROJECT_DESCRIPTION_STRING = 1;
    public static final int _PROJECT_EMAIL_ADDR_STRING = 2;
    public static final int _PROJECT_NEW_BASELINE_ANEWBASELINE = 3;
    public static final int _PROJECT_MODIFY_BASELINE_AMODIFYBASELINE = 4;
    public static final int _PROJECT_DELETED_BASELINE_LONG = 5;
    public static final int _PROJECT_NEW_GROUP_PROJECTGROUPINFO = 6;
    public static final int _PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP = 7;
    public static final int _PROJECT_DELETED_GROUP_LONG = 8;
    public static final int _PROJECT_INTEGRATION_ENABLED_BOOLEAN = 9;
    public static final int _PROJECT_GLOSSARY_ASSIGNED_BOOLEAN = 10;
    public static final int _PROJECT_OVERRIDE_GROUP_USER_INFO = 11;
    /**
     * Singletons are built in number order during class loading; a new entry needs a constant, a
     * singleton and a from_int case, all with the same number.
     */
    public static final eProjectFields PROJECT_NAME_STRING = new eProjectFields(_PROJECT_NAME_STRING);
    public static final eProjectFields PROJECT_DESCRIPTION_STRING = new eProjectFields(_PROJECT_DESCRIPTION_STRING);
    public static final eProjectFields PROJECT_EMAIL_ADDR_STRING = new eProjectFields(_PROJECT_EMAIL_ADDR_STRING);
    public static final eProjectFields PROJECT_NEW_BASELINE_ANEWBASELINE = new eProjectFields(_PROJECT_NEW_BASELINE_ANEWBASELINE);
    public static final eProjectFields PROJECT_MODIFY_BASELINE_AMODIFYBASELINE = new eProjectFields(_PROJECT_MODIFY_BASELINE_AMODIFYBASELINE);
    public static final eProjectFields PROJECT_DELETED_BASELINE_LONG = new eProjectFields(_PROJECT_DELETED_BASELINE_LONG);
    public static final eProjectFields PROJECT_NEW_GROUP_PROJECTGROUPINFO = new eProjectFields(_PROJECT_NEW_GROUP_PROJECTGROUPINFO);
    public static final eProjectFields PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP = new eProjectFields(_PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP);
    public static final eProjectFields PROJECT_DELETED_GROUP_LONG = new eProjectFields(_PROJECT_DELETED_GROUP_LONG);
    public static final eProjectFields PROJECT_INTEGRATION_ENABLED_BOOLEAN = new eProjectFields(_PROJECT_INTEGRATION_ENABLED_BOOLEAN);
    public static final eProjectFields PROJECT_GLOSSARY_ASSIGNED_BOOLEAN = new eProjectFields(_PROJECT_GLOSSARY_ASSIGNED_BOOLEAN);
    public static final eProjectFields PROJECT_OVERRIDE_GROUP_USER_INFO = new eProjectFields(_PROJECT_OVERRIDE_GROUP_USER_INFO);

    public int value()
    {
        return __value;
    }

    public static eProjectFields from_int(int value)
    {
        // Example: a received 7 returns PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP, whose value() is
        // again 7.
        switch(value)
        {
        case 0:
            return PROJECT_NAME_STRING;

        case 1:
            return PROJECT_DESCRIPTION_STRING;

        case 2:
            return PROJECT_EMAIL_ADDR_STRING;

        case 3:
            return PROJECT_NEW_BASELINE_ANEWBASELINE;

        case 4:
            return PROJECT_MODIFY_BASELINE_AMODIFYBASELINE;

        case 5:
            return PROJECT_DELETED_BASELINE_LONG;

        case 6:
            return PROJECT_NEW_GROUP_PROJECTGROUPINFO;

        case 7:
            return PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP;

        case 8:
            return PROJECT_DELETED_GROUP_LONG;

        case 9:
            return PROJECT_INTEGRATION_ENABLED_BOOLEAN;

        case 10:
            return PROJECT_GLOSSARY_ASSIGNED_BOOLEAN;

        case 11:
            return PROJECT_OVERRIDE_GROUP_USER_INFO;
        }
        // Anything outside 0 to 11 reaches this throw, so callers never get null back.
        throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * The class is final and the constructor protected, so outside WeldaLor only the twelve
     * singletons can exist.
     */
    protected eProjectFields(int value)
    {
        __value = value;
    }
}
