package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;

import com.caltalix.caliber.Session;

import org.omg.CORBA.portable.InputStream;

/**
 * User-defined <b>float</b> attribute type.
 */
public final class UDAFloat extends Attribute {

   /**
    * Both bounds come from the server info and never change after construction.
    */
   private final float minimum;

   private final float maximum;

   /**
    * The type info of a float attribute holds its minimum, maximum and default value, each an IDL
    * float, in the order of a long integer attribute's info.
    */
   UDAFloat(UDAInfo remoteUDA, Session session) {
      super(remoteUDA, session);
      InputStream typeInfo = remoteUDA.uda_info.type_info.create_input_stream();
      minimum = typeInfo.read_float();
      maximum = typeInfo.read_float();
      defaultValue = new UDAFloatValue(remoteUDA.id_number, typeInfo.read_float(), session);
   }

   /**
    * Creation of <b>float attribute</b> type objects is not supported.
    */
   public UDAFloat() {
      throw new UnsupportedOperationException("Creation of attributes is not currently supported.");
   }

   /**
    * Gets the smallest value this attribute can take.
    * @return the inclusive lower bound
    */
   public float getMinimum() {
      return minimum;
   }

   /**
    * Gets the largest value this attribute can take.
    * @return the inclusive upper bound
    */
   public float getMaximum() {
      return maximum;
   }

   public String getUITypeName() {
      return UI_NAME_FLOAT;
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
         UDAFloat other = (UDAFloat)obj;
         return (this.minimum == other.minimum && this.maximum == other.maximum);
      }
   }

   /**
    * Gets the default value associated with this float attribute type.
    * @return Default value with which this UDA attribute type has been set.
    */
   public UDAFloatValue getDefaultValue() {
      return (UDAFloatValue)defaultValue;
   }
}
