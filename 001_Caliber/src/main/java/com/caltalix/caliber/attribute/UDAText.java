package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;
import Caliber.UDATextFieldInfo;
import Caliber.UDATextFieldInfoHelper;
import Caliber.UDATextLineInfo;
import Caliber.UDATextLineInfoHelper;

import com.caltalix.caliber.Session;

/**
 * User-defined <b>text</b> attribute type, either a single text line or a multiple line text field.
 */
public final class UDAText extends Attribute {

   /**
    * Both bounds come from the server info of the matching text type and never change after
    * construction.
    */
   private final int minimumLength;

   private final int maximumLength;

   // -----------------------------------------------------------------------
   //  methods of this section are typically for internal use only and
   //  not part of the official Integrity API
   // -----------------------------------------------------------------------

   UDAText(UDAInfo remoteUDA, Session session) {
      super(remoteUDA, session);
      // 3 is a multiple line text field, 2 a single text line
      if (remoteUDA.uda_info.type.value() == 3) {
         // Each branch assigns both final fields. Any other type code throws, so no instance
         // exists with unset bounds.
         UDATextFieldInfo textFieldInfo = UDATextFieldInfoHelper.extract(remoteUDA.uda_info.type_info);
         maximumLength = textFieldInfo.max_length;
         minimumLength = textFieldInfo.min_length;
         // The default value is built from the same info and tied to this UDA's id number.
         defaultValue = new UDATextValue(remoteUDA.id_number, textFieldInfo.default_value, session);
      }
      else if (remoteUDA.uda_info.type.value() == 2) {
         UDATextLineInfo textLineInfo = UDATextLineInfoHelper.extract(remoteUDA.uda_info.type_info);
         maximumLength = textLineInfo.max_length;
         minimumLength = textLineInfo.min_length;
         defaultValue = new UDATextValue(remoteUDA.id_number, textLineInfo.default_value, session);
      }
      else {
         throw new IllegalArgumentException("remoteUDA.uda_info.type.value() is not of type:" + "\n\t Caliber.eUDAType._UDA_TEXT_FIELD or Caliber.eUDAType._UDA_TEXT_LINE");
      }
   }//end constructor

   /**
    * Creation of <b>text attribute</b> type objects is not supported.
    */
   public UDAText() {
      throw new UnsupportedOperationException("Creation of attributes is not currently supported.");
   }

   /**
    * Gets the minimum number of characters this text attribute can take in any attribute field.
    * @see com.caltalix.caliber.attribute.Attribute#getDefaultValue()
    * @see #getMaximumLength()
    * @return Minimum number of characters allowed in this text attribute.
    */
   public int getMinimumLength() {
      return minimumLength;
   }

   /**
    * Gets the maximum number of characters this text attribute can take in any attribute field.
    * @see com.caltalix.caliber.attribute.Attribute#getDefaultValue()
    * @see #getMinimumLength()
    * @return
    *  Maximum number of characters allowed in this text attribute.
    */
   public int getMaximumLength() {
      return maximumLength;
   }

   /**
    * Gets the UI type name of this text attribute.
    *  @return UI type name of this text attribute.
    */
   public String getUITypeName() {
      // These are the same codes the constructor accepts. Any other code throws.
      if (this.getRemoteUDAType().value() == 3) {
         return "Multiple Line Text Field";
      } else if (this.getRemoteUDAType().value() == 2) {
         return "Single Text Line";
      }
      else {
         throw new RuntimeException();
      }
   }

   /**
    * Gets a String representation of this UDAText instance.
    * @return a String representation of this UDAText instance
    */
   public String toString() {
      return super.paramString() + ",maximumLength=" + maximumLength + ",minimumLength=" + minimumLength + "]";
   }

   /**
    * Compares a specified object with this Attribute instance for equality.
    * Returns <tt>true</tt> if and only if the specified object is an instance
    * of Attribute, and all of its
    * attributes are <tt>equal</tt> to the attributes of this instance.
    * @return <tt>true</tt> if this Attribute is equal to the argument;
    * <tt>false</tt> otherwise.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (super.equals(obj) == false) {
         return false;
      }
      else {
         UDAText other = (UDAText)obj;
         // Only the length bounds are compared here; everything else is left to Attribute.equals.
         return (this.maximumLength == other.maximumLength && this.minimumLength == other.minimumLength);
      }
   }

   /**
    * Gets the default value associated with this text attribute type.
    * @return Default value with which this UDA attribute type has been set.
    */
   public UDATextValue getDefaultValue() {
      // Both constructor branches store a UDATextValue, and this cast relies on that.
      return (UDATextValue)defaultValue;
   }
}
