// Replacement of the version-control SDK's OLEDate (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.util;

/**
 * A point in time as an OLE automation date: days since 30 December 1899 (UTC), the fraction
 * being the time of day.
 */
public class OLEDate {
  private static final double EPOCH_DAYS = 25569.0;   // 1 January 1970 as an OLE date
  private static final double MILLIS_PER_DAY = 86400000.0;

  private final double value;

  public OLEDate(double value) {
    this.value = value;
  }

  /** The current time. */
  public OLEDate() {
    this(System.currentTimeMillis());
  }

  public OLEDate(long millis) {
    this(millis / MILLIS_PER_DAY + EPOCH_DAYS);
  }

  public double getDoubleValue() {
    return value;
  }

  public long getLongValue() {
    return Math.round((value - EPOCH_DAYS) * MILLIS_PER_DAY);
  }

  public String toString() {
    return new java.util.Date(getLongValue()).toString();
  }
}
