/*
 * Builds CORBA Any values from Java values for remote calls. Each primitive overload creates a new
 * Any from the default ORB and inserts the value. The Object overload picks one of those overloads
 * by runtime type. The array and collection overloads flatten CaliberObject or CaliberObjectID
 * elements into an int sequence of ID numbers through seqOfLongHelper.
 */
package com.caltalix.caliber.util;

import Caliber.seqOfLongHelper;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;

import java.util.Collection;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public class AnyHelper {

  /**
   * One Any holding the empty string is shared by all callers; the static block below fills it
   * once when the class loads.
   */
  public static final Any EMPTY_STRING = ORB.init().create_any();

  static {
    EMPTY_STRING.insert_string("");
  }

  public static Any toAny(int i) {
    Any any = ORB.init().create_any();
    // A Java int is 32 bits, which is a CORBA long, hence insert_long rather than insert_longlong.
    any.insert_long(i);
    return any;
  }

  public static Any toAny(short s) {
    Any any = ORB.init().create_any();
    any.insert_short(s);
    return any;
  }

  public static Any toAny(String s) {
    Any any = ORB.init().create_any();
    any.insert_string(s);
    return any;
  }

  public static Any toAny(boolean b) {
    Any any = ORB.init().create_any();
    any.insert_boolean(b);
    return any;
  }

  public static Any toAny(Object obj) {
    if (obj instanceof String) { return toAny((String)obj); }
    // Boxed values go to the wrapper overloads at the end of the class, which unbox them. Any
    // other type, including null, reaches the IllegalArgumentException below.
    if (obj instanceof Integer) { return toAny((Integer)obj); }
    if (obj instanceof Boolean) { return toAny((Boolean)obj); }
    if (obj instanceof CaliberObjectID) {
      CaliberObjectID coID = (CaliberObjectID)obj;
      return toAny(coID.getIDNumber());
    }
    throw new IllegalArgumentException("");
  }

  public static Any toAny(Collection collection, Class arrayClass) {
    return toAny(collection.toArray(), arrayClass);
  }

  /**
   * The arrayClass argument, not each element's class, chooses the branch, so an element of
   * another type fails with ClassCastException at the cast. For example, two CaliberObjects with
   * IDs 5 and 9 become the sequence [5, 9].
   */
  public static Any toAny(Object[] array, Class arrayClass) {
    Any any = ORB.init().create_any();
    if (CaliberObject.class.isAssignableFrom(arrayClass)) {
      int[] idNumbers = new int[array.length];
      for (int i = 0; i < idNumbers.length; i++) {
        CaliberObject co = (CaliberObject)array[i];
        idNumbers[i] = co.getID().getIDNumber();
      }
      seqOfLongHelper.insert(any, idNumbers);
    }
    else if (CaliberObjectID.class.isAssignableFrom(arrayClass)) {
      int[] idNumbers = new int[array.length];
      for (int i = 0; i < idNumbers.length; i++) {
        CaliberObjectID coid = (CaliberObjectID)array[i];
        idNumbers[i] = coid.getIDNumber();
      }
      seqOfLongHelper.insert(any, idNumbers);
    }
    else {
      throw new IllegalArgumentException("this method does not support arrays of type " + arrayClass);
    }
    return any;
  }

  public static Any toAny(Integer i) {
    return toAny(i.intValue());
  }

  public static Any toAny(Boolean b) {
    return toAny(b.booleanValue());
  }

}
