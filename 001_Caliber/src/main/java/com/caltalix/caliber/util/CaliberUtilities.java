package com.caltalix.caliber.util;

import com.caltalix.caliber.CaliberObjectID;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * This class provides some functionality common to the operation of
 * CaliberRDK and the associated functionality.
 */
public class CaliberUtilities {

  /**
   * Returns a truncated string based on a magic number that is hardcoded
   * in this method.
   */
  public static String truncateString(String str) {
    String returnString = "";

    final int TRUNCATION_LENGTH = 30;

    if (str != null) {
      int substringLength = str.length() > TRUNCATION_LENGTH ? TRUNCATION_LENGTH : str.length();
      returnString = str.substring(0, substringLength);
      if (str.length() > TRUNCATION_LENGTH) {
        returnString += "...";
      }
    }
    return returnString;
  }

  /**
   * Returns the objects in the supplied Array contained in a nice String
   * format.
   */
  public static String arrayToString(Object[] array) {
    String str = "[";
    for (int i = 0; i < array.length; i++) {
      str += array[i].toString();
      if (i < array.length - 1) {
        str += ",";
      }
    }
    str += "]";
    return str;
  }

  public static String collectionToString(Collection collection) {
    Iterator it = collection.iterator();
    String str = "[";
    int i = 0;
    while (it.hasNext()) {
      str += it.next().toString();
      if (it.hasNext()) {
        str += ",";
      }
      i++;
    }
    str += "]";
    return str;
  }

  public static String arrayToString(int[] array) {
    String str = "[";
    for (int i = 0; i < array.length; i++) {
      str += array[i];
      if (i < array.length - 1) {
        str += ",";
      }
    }
    str += "]";
    return str;
  }

  // ----------------------------------------------------------------------------
  // Sequence of methods that provide basic functionality to convert Calendar and
  // Java date objects into the OLE date format that is understood by Excel.
  // ----------------------------------------------------------------------------

  private static final long DAYS_BETWEEN_1900_1970 = 25569L;
  private static final long MILLISECONDS_IN_DAY = 1000L * 60L * 60L * 24L;

  public static double dateToOLEDate(Date d, boolean dateOnly) {
    Calendar c = Calendar.getInstance();

    // truncate the time of the date and return only the whole number of days
    if (dateOnly) {
      c.setTime(d);
      long t = d.getTime();
      // adjust for daylight savings time
      t += c.get(Calendar.DST_OFFSET);
      // adjust for timezone
      t += c.get(Calendar.ZONE_OFFSET);
      t = (t >= 0 ? t : t - MILLISECONDS_IN_DAY + 1) / MILLISECONDS_IN_DAY;
      // add the number of days between 1900 and 1970
      t += DAYS_BETWEEN_1900_1970;
      return t;
    }
    // return the actual number of days and fractions of days
    else {
      c.setTime(d);
      double millisecondsSince1970 = d.getTime() + c.get(Calendar.DST_OFFSET) + c.get(Calendar.ZONE_OFFSET);
      return (millisecondsSince1970 / 86400000.0d) + 25569.0d;
    }
  }

  public static Date oleDateToDate(double oleDate) {
    Calendar c = Calendar.getInstance();
    long l = (long)oleDate;
    // subtract the number of days between 1900 and 1970
    l -= DAYS_BETWEEN_1900_1970;
    // convert the days to milliseconds
    l *= MILLISECONDS_IN_DAY;
    l += Math.round((oleDate - (long)oleDate) * MILLISECONDS_IN_DAY);
    // remove the adjustment for daylight savings time as well as the
    // adjustment for time zone.
    c.setTime(new Date(l));
    l -= c.get(Calendar.DST_OFFSET);
    // adjust for timezone
    l -= c.get(Calendar.ZONE_OFFSET);
    return new Date(l);
  }

  /**
   * Truncates the value to six decimal places.
   */
  public static float roundTo3Places(float val) {
    BigDecimal dec = new BigDecimal(new Float(val).doubleValue());
    dec = dec.setScale(6, BigDecimal.ROUND_DOWN);
    return dec.floatValue();
  }

  public static int[] toIDNumberArray(CaliberObjectID[] coids) {
    int[] idNumbers = new int[coids.length];
    for (int i = 0; i < coids.length; i++) {
      idNumbers[i] = coids[i].getIDNumber();
    }
    return idNumbers;
  }

  public static int[] toIDNumberArray(Collection coids) {
    int[] idNumbers = new int[coids.size()];
    Iterator it = coids.iterator();
    int i = 0;
    while (it.hasNext()) {
      idNumbers[i] = ((CaliberObjectID)it.next()).getIDNumber();
      i++;
    }
    return idNumbers;
  }

}
