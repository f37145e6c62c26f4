package com.borland.dspspb.primetime.crmplugin.opentool;

/**
 * Status codes the stewards report for a requirement comment: 0 no steward, 1 unknown project,
 * 2 unknown file, 3 unknown location, 5 current, 6 out of date, 7 missed.
 */
public class CommentStatus
{
  public static final int
    UNKNOWN          = 0,
    UNKNOWN_PROJECT  = 1,
    UNKNOWN_FILE     = 2,
    UNKNOWN_LOCATION = 3,
    CURRENT          = 5,
    OUT_OF_DATE      = 6,
    MISSED           = 7;

  private static final int[] codes = {UNKNOWN, UNKNOWN_PROJECT, UNKNOWN_FILE, UNKNOWN_LOCATION, CURRENT, OUT_OF_DATE, MISSED};

  private CommentStatus() {}

  /**
   * The unknown states are those where the comment cannot be reached: no steward, project, file
   * or location.
   */
  public static boolean isUnknown(int status)
  {
    return status >= UNKNOWN && status <= UNKNOWN_LOCATION;
  }

  public static String getStatusDisplayName(int status)
  {
    switch (status) {
      case UNKNOWN_PROJECT:  return Res._CommentStatus_UnknownProject;
      case UNKNOWN_FILE:     return Res._CommentStatus_UnknownFile;
      case UNKNOWN_LOCATION: return Res._CommentStatus_UnknownLocation;
      case CURRENT:          return Res._CommentStatus_Current;
      case OUT_OF_DATE:      return Res._CommentStatus_OutOfDate;
      case MISSED:           return Res._CommentStatus_Missed;
      default:               return Res._CommentStatus_Unknown;
    }
  }

  public static String[] getStatusDisplayNames()
  {
    String[] names = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
      names[i] = getStatusDisplayName(codes[i]);
    return names;
  }
}
