// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

/** Versions from a low to a high one, each end included or not. */
public class VersionRange {
  private final Version low;
  private final Version high;
  private final boolean lowIncluded;
  private final boolean highIncluded;

  public VersionRange(Version low, Version high, boolean lowIncluded, boolean highIncluded) {
    this.low = low;
    this.high = high;
    this.lowIncluded = lowIncluded;
    this.highIncluded = highIncluded;
  }

  public boolean contains(Version version) {
    if (version == null)
      return false;
    int fromLow = low == null ? 1 : version.compareTo(low);
    int fromHigh = high == null ? -1 : version.compareTo(high);
    return (fromLow > 0 || fromLow == 0 && lowIncluded) && (fromHigh < 0 || fromHigh == 0 && highIncluded);
  }
}
