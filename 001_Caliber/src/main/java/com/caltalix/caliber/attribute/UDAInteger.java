package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;
import Caliber.UDALongInfo;
import Caliber.UDALongInfoHelper;

import com.caltalix.caliber.Session;

/**
 * User-defined <b>long integer</b> attribute type.
 */
public class UDAInteger extends Attribute {

   /**
    * Both bounds come from the server info and never change after construction.
    */
   private final int minimum;

   private final int maximum;

   UDAInteger(UDAInfo remoteUDA, Session session) {
      this(remoteUDA, UDALongInfoHelper.extract(remoteUDA.uda_info.type_info), session);
   }

   /**
    * Takes the bounds and the default value from <code>longInfo</code>, which a subclass may have
    * read from the type info itself.
    */
   UDAInteger(UDAInfo remoteUDA, UDALongInfo longInfo, Session session) {
      super(remoteUDA, session);
      minimum = longInfo.min_value;
      maximum = longInfo.max_value;
      defaultValue = new UDAIntegerValue(remoteUDA.id_number, longInfo.default_value, session);
   }

   /**
    * Creation of <b>integer attribute</b> type objects is not supported.
    */
   public UDAInteger() {
      throw new UnsupportedOperationException("Creation of attributes is not currently supported.");
   }

   /**
    * Gets the smallest value this attribute can take.
    * @return the inclusive lower bound
    */
   public int getMinimum() {
      return minimum;
   }

   /**
    * Gets the largest value this attribute can take.
    * @return the inclusive upper bound
    */
   public int getMaximum() {
      return maximum;
   }

   public String getUITypeName() {
      return UI_NAME_LONG_INTEGER;
   }

   public String toString() {
      return super.paramString() + ",minimum=" + minimum + ",maximum=" + maximum + "]";
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (super.equals(obj) == false) {
         return false;
      }
      else {
         UDAInteger other = (UDAInteger)obj;
         return (this.minimum == other.minimum && this.maximum == other.maximum);
      }
   }

   /**
    * Gets the default value associated with this integer attribute type.
    * @return Default value with which this UDA attribute type has been set.
    */
   public UDAIntegerValue getDefaultValue() {
      return (UDAIntegerValue)defaultValue;
   }
}
