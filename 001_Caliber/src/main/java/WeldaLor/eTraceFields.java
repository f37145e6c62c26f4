/*
 * Represents an IDL enum of three trace field codes, 0 to 2, as shared instances.
 * eTraceFieldsHelper streams value() as a long and decodes it with from_int.
 */
package WeldaLor;

/**
 * IDL enum identifying the fields of a trace.
 */
public final class eTraceFields
  implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  
  /**
   * Each code equals the member's position in the name list that eTraceFieldsHelper gives to
   * create_enum_tc, so the two must stay in the same order.
   */
  public static final int _TRACE_DESCRIPTION_STRING = 0;
  public static final int _TRACE_NAME_STRING = 1;
  public static final int _TRACE_SUSPECT_BOOLEAN = 2;
  public static final eTraceFields TRACE_DESCRIPTION_STRING = new eTraceFields(_TRACE_DESCRIPTION_STRING);
  public static final eTraceFields TRACE_NAME_STRING = new eTraceFields(_TRACE_NAME_STRING);
  public static final eTraceFields TRACE_SUSPECT_BOOLEAN = new eTraceFields(_TRACE_SUSPECT_BOOLEAN);

  public int value()
  {
    return __value;
  }

  public static eTraceFields from_int(int value)
  {
    switch (value)
    {
      case _TRACE_DESCRIPTION_STRING: return TRACE_DESCRIPTION_STRING;
      case _TRACE_NAME_STRING: return TRACE_NAME_STRING;
      case _TRACE_SUSPECT_BOOLEAN: return TRACE_SUSPECT_BOOLEAN;
      // Codes above 2 or below 0 raise BAD_PARAM.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected eTraceFields(int value)
  {
    __value = value;
  }
}
