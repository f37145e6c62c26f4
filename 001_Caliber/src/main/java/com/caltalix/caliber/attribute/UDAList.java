package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * User-defined <b>list</b> attribute type: a single or multiple selection
 * of users, of groups, or of text entries.
 * @see UDAListValue UDAListValue
 */
public final class UDAList extends Attribute {

   UDAList(UDAInfo remoteUDA, Session session) throws RemoteServerException {
      super(remoteUDA, session);
      // The entries and their default selection come from the type info; user and group entries
      // are looked up through the session.
      defaultValue = new UDAListValue(remoteUDA.id_number, remoteUDA, session);
   }

   /**
    * Creation of <b>list attribute</b> type objects is not supported.
    */
   public UDAList() {
      throw new UnsupportedOperationException("Creation of attributes is not currently supported.");
   }

   /**
    * Gets the maximum number of entries a value of this list can select.
    * @return 1 for the single selection lists, -1 (no limit) for the multiple selection lists
    */
   public int getMaximumSelections() {
      switch (getRemoteUDAType().value()) {
         case 4:
         case 6:
         case 12:
            return 1;
         default:
            return -1;
      }
   }

   /**
    * Gets the entries of this list with their default selection.
    * @return the entries of the default value
    */
   public UDAListEntry[] getListEntries() {
      return getDefaultValue().getListEntries();
   }

   /**
    * Gets the UI type name of this list attribute.
    * @return UI type name of this list attribute.
    */
   public String getUITypeName() {
      switch (getRemoteUDAType().value()) {
         case 4:
            return UI_NAME_SSUL;
         case 5:
            return UI_NAME_MSUL;
         case 6:
            return UI_NAME_SSGL;
         case 7:
            return UI_NAME_MSGL;
         case 12:
            return UI_NAME_SSL;
         case 13:
            return UI_NAME_MSL;
         default:
            throw new RuntimeException();
      }
   }

   /**
    * Gets the default value associated with this list attribute type.
    * @return Default value with which this UDA attribute type has been set.
    */
   public UDAListValue getDefaultValue() {
      return (UDAListValue)defaultValue;
   }
}
