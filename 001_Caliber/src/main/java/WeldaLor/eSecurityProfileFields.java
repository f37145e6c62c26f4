/*
 * Represents an IDL enum with two security-profile field codes, 0 and 1, each backed by one shared
 * instance. eSecurityProfileFieldsHelper writes value() as a long and reads it back through
 * from_int.
 */
package WeldaLor;

/**
 * IDL enum identifying the fields of a security profile.
 */
public final class eSecurityProfileFields
  implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  
  public static final int _SECURITY_PROFILE_NAME_STRING = 0;
  public static final int _SECURITY_PROFILE_DESCRIPTION_STRING = 1;
  public static final eSecurityProfileFields SECURITY_PROFILE_NAME_STRING = new eSecurityProfileFields(_SECURITY_PROFILE_NAME_STRING);
  public static final eSecurityProfileFields SECURITY_PROFILE_DESCRIPTION_STRING = new eSecurityProfileFields(_SECURITY_PROFILE_DESCRIPTION_STRING);

  public int value()
  {
    return __value;
  }

  public static eSecurityProfileFields from_int(int value)
  {
    switch (value)
    {
      case _SECURITY_PROFILE_NAME_STRING: return SECURITY_PROFILE_NAME_STRING;
      case _SECURITY_PROFILE_DESCRIPTION_STRING: return SECURITY_PROFILE_DESCRIPTION_STRING;
      // Any code other than 0 or 1, such as 2 or -1, raises BAD_PARAM instead of returning null.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected eSecurityProfileFields(int value)
  {
    __value = value;
  }
}
