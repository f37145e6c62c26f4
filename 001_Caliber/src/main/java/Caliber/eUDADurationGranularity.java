/*
 * Defines seven fixed duration granularities, years through seconds, as singleton instances with
 * int codes 0 to 6, and that code is what goes on the wire. from_int maps a code back to the
 * shared instance, so values can be compared with ==. The protected constructor keeps new values
 * from being made outside the package.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eUDADurationGranularity implements IDLEntity
{
  /**
   * Wire code of this constant, set once in the constructor and read by value().
   */
  private        int __value;

  public static final int _UDA_GRANULARITY_YEARS = 0;
  public static final eUDADurationGranularity UDA_GRANULARITY_YEARS = new eUDADurationGranularity(_UDA_GRANULARITY_YEARS);
  public static final int _UDA_GRANULARITY_MONTHS = 1;
  public static final eUDADurationGranularity UDA_GRANULARITY_MONTHS = new eUDADurationGranularity(_UDA_GRANULARITY_MONTHS);
  public static final int _UDA_GRANULARITY_WEEKS = 2;
  public static final eUDADurationGranularity UDA_GRANULARITY_WEEKS = new eUDADurationGranularity(_UDA_GRANULARITY_WEEKS);
  public static final int _UDA_GRANULARITY_DAYS = 3;
  public static final eUDADurationGranularity UDA_GRANULARITY_DAYS = new eUDADurationGranularity(_UDA_GRANULARITY_DAYS);
  public static final int _UDA_GRANULARITY_HOURS = 4;
  public static final eUDADurationGranularity UDA_GRANULARITY_HOURS = new eUDADurationGranularity(_UDA_GRANULARITY_HOURS);
  public static final int _UDA_GRANULARITY_MINUTES = 5;
  public static final eUDADurationGranularity UDA_GRANULARITY_MINUTES = new eUDADurationGranularity(_UDA_GRANULARITY_MINUTES);
  public static final int _UDA_GRANULARITY_SECONDS = 6;
  public static final eUDADurationGranularity UDA_GRANULARITY_SECONDS = new eUDADurationGranularity(_UDA_GRANULARITY_SECONDS);

  public int value()
  {
    return __value;
  }

  public static eUDADurationGranularity from_int(int value)
  {
    // Each case must match the _UDA_GRANULARITY_ constant of the same number; for example 3
    // returns UDA_GRANULARITY_DAYS, while 7 or -1 throws BAD_PARAM.
    switch (value) {
      case 0: return UDA_GRANULARITY_YEARS;
      case 1: return UDA_GRANULARITY_MONTHS;
      case 2: return UDA_GRANULARITY_WEEKS;
      case 3: return UDA_GRANULARITY_DAYS;
      case 4: return UDA_GRANULARITY_HOURS;
      case 5: return UDA_GRANULARITY_MINUTES;
      case 6: return UDA_GRANULARITY_SECONDS;
      default: throw new BAD_PARAM();
    }
  }

  protected eUDADurationGranularity(int value)
  {
    __value = value;
  }
}
