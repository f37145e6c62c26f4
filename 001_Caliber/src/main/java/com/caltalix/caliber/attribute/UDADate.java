package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;
import Caliber.UDAUTCInfo;
import Caliber.UDAUTCInfoHelper;
import Caliber.eUDAUTCDefaultValueType;

import com.caltalix.caliber.Session;

import java.util.Date;

/**
 * User-defined <b>date</b> attribute type. Dates travel as UTC seconds since
 * 1970-01-01, an unsigned 32-bit number.
 */
public final class UDADate extends Attribute {

   /**
    * Bounds in UTC seconds, read as unsigned numbers.
    */
   private final long minimumTime;

   private final long maximumTime;

   /**
    * True when the default is the date a value is taken on, rather than a fixed date or blank.
    */
   private final boolean defaultIsCurrentDate;

   UDADate(UDAInfo remoteUDA, Session session) {
      super(remoteUDA, session);
      UDAUTCInfo utcInfo = UDAUTCInfoHelper.extract(remoteUDA.uda_info.type_info);
      minimumTime = utcInfo.min_time & 0xFFFFFFFFL;
      maximumTime = utcInfo.max_time & 0xFFFFFFFFL;
      defaultIsCurrentDate = utcInfo.default_value_type.value() == eUDAUTCDefaultValueType._CURRENT_DATE;
      boolean blank = utcInfo.default_value_type.value() == eUDAUTCDefaultValueType._BLANK;
      defaultValue = new UDADateValue(remoteUDA.id_number, blank, utcInfo.default_value, session);
   }

   /**
    * Creation of <b>date attribute</b> type objects is not supported.
    */
   public UDADate() {
      throw new UnsupportedOperationException("Creation of attributes is not currently supported.");
   }

   /**
    * @return the earliest UTC second a value can take
    */
   long getMinimumTime() {
      return minimumTime;
   }

   /**
    * @return the latest UTC second a value can take
    */
   long getMaximumTime() {
      return maximumTime;
   }

   public String getUITypeName() {
      return UI_NAME_DATE;
   }

   public String toString() {
      return super.paramString() + ",minimumTime=" + minimumTime + ",maximumTime=" + maximumTime
         + ",defaultIsCurrentDate=" + defaultIsCurrentDate + "]";
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (super.equals(obj) == false) {
         return false;
      }
      else {
         UDADate other = (UDADate)obj;
         return (this.minimumTime == other.minimumTime && this.maximumTime == other.maximumTime
            && this.defaultIsCurrentDate == other.defaultIsCurrentDate);
      }
   }

   /**
    * Gets the default value associated with this date attribute type. When the default is the
    * current date, each call returns a new value holding the date of the call.
    * @return Default value with which this UDA attribute type has been set.
    */
   public UDADateValue getDefaultValue() {
      if (defaultIsCurrentDate) {
         long now = new Date().getTime() / 1000;
         return new UDADateValue(getID().getIDNumber(), false, (int)now, getSessionValidate());
      }
      return (UDADateValue)defaultValue;
   }

   public AttributeValue getDefaultValueSuper() {
      return getDefaultValue();
   }
}
