/*
 * Represents an IDL enum of two glossary-term field codes, name as 0 and definition as 1. Each
 * code has one shared instance, which eTermFieldsHelper writes and reads as a long.
 */
package WeldaLor;

/**
 * IDL enum identifying the fields of a glossary term.
 */
public final class eTermFields
  implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  
  public static final int _TERM_NAME_STRING = 0;
  public static final int _TERM_DEFINITION_STRING = 1;
  public static final eTermFields TERM_NAME_STRING = new eTermFields(_TERM_NAME_STRING);
  public static final eTermFields TERM_DEFINITION_STRING = new eTermFields(_TERM_DEFINITION_STRING);

  public int value()
  {
    return __value;
  }

  public static eTermFields from_int(int value)
  {
    switch (value)
    {
      case _TERM_NAME_STRING: return TERM_NAME_STRING;
      case _TERM_DEFINITION_STRING: return TERM_DEFINITION_STRING;
      // from_int(1) yields TERM_DEFINITION_STRING; any other int throws BAD_PARAM.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected eTermFields(int value)
  {
    __value = value;
  }
}
