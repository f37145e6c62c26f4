package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;
import Caliber.UDALongInfoHelper;
import Caliber.eUDADurationGranularity;
import Caliber.eUDADurationGranularityHelper;

import com.caltalix.caliber.Session;

import org.omg.CORBA.portable.InputStream;

/**
 * User-defined <b>duration</b> attribute type: a whole number of years,
 * months, weeks, days, hours, minutes or seconds.
 */
public final class UDADuration extends UDAInteger {

   private final eUDADurationGranularity granularity;

   /**
    * The type info of a duration holds the bounds and default of a long integer attribute,
    * followed by the granularity.
    */
   UDADuration(UDAInfo remoteUDA, Session session) {
      this(remoteUDA, remoteUDA.uda_info.type_info.create_input_stream(), session);
   }

   private UDADuration(UDAInfo remoteUDA, InputStream typeInfo, Session session) {
      // The long info is read while the arguments are evaluated, so the granularity read below
      // continues from where it ends.
      super(remoteUDA, UDALongInfoHelper.read(typeInfo), session);
      granularity = eUDADurationGranularityHelper.read(typeInfo);
      defaultValue = new UDADurationValue(remoteUDA.id_number, super.getDefaultValue().getValue(), session);
   }

   /**
    * Creation of <b>duration attribute</b> type objects is not supported.
    */
   public UDADuration() {
      throw new UnsupportedOperationException("Creation of attributes is not currently supported.");
   }

   /**
    * Gets the unit of this duration for display, e.g. "Days".
    * @return the granularity's name
    */
   public String getGranularityText() {
      switch (granularity.value()) {
         case eUDADurationGranularity._UDA_GRANULARITY_YEARS:
            return "Years";
         case eUDADurationGranularity._UDA_GRANULARITY_MONTHS:
            return "Months";
         case eUDADurationGranularity._UDA_GRANULARITY_WEEKS:
            return "Weeks";
         case eUDADurationGranularity._UDA_GRANULARITY_DAYS:
            return "Days";
         case eUDADurationGranularity._UDA_GRANULARITY_HOURS:
            return "Hours";
         case eUDADurationGranularity._UDA_GRANULARITY_MINUTES:
            return "Minutes";
         default:
            return "Seconds";
      }
   }

   public String getUITypeName() {
      return UI_NAME_DURATION;
   }

   public String toString() {
      return super.paramString() + ",granularity=" + getGranularityText() + "]";
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (super.equals(obj) == false) {
         return false;
      }
      else {
         return granularity == ((UDADuration)obj).granularity;
      }
   }

   /**
    * Gets the default value associated with this duration attribute type.
    * @return Default value with which this UDA attribute type has been set.
    */
   public UDADurationValue getDefaultValue() {
      return (UDADurationValue)defaultValue;
   }
}
