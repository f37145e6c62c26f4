package com.caltalix.caliber.attribute;

import Caliber.UDAGroupInfo;
import Caliber.UDAGroupInfoHelper;
import Caliber.UDAGroupListInfo;
import Caliber.UDAGroupListInfoHelper;
import Caliber.UDAInfo;
import Caliber.UDAMultipleSelectionListInfo;
import Caliber.UDAMultipleSelectionListInfoHelper;
import Caliber.UDASingleSelectionListInfo;
import Caliber.UDASingleSelectionListInfoHelper;
import Caliber.UDAUserInfo;
import Caliber.UDAUserInfoHelper;
import Caliber.UDAUserListInfo;
import Caliber.UDAUserListInfoHelper;
import Caliber.UDAValue;
import Caliber.eUDAType;
import Caliber.seqOfLongHelper;
import Caliber.seqOfShortHelper;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Group;
import com.caltalix.caliber.GroupID;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.User;
import com.caltalix.caliber.UserID;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

/**
 * UDAListValue represents the value selected for the {@link UDAList UDAList} attribute type.
 * <p>
 * A list value may contain hidden entries, which are kept at the end of the list starting at
 * {@link #getFirstHiddenIndex() getFirstHiddenIndex()}. For multiple selection user and group lists these
 * are selections that are no longer part of the selection list. Hidden entries cannot be selected through
 * {@link #setSelectedIndex(int) setSelectedIndex} or {@link #setSelectedIndices(int[]) setSelectedIndices};
 * both methods deselect them.
 * @see UDAList UDAList
 */
public final class UDAListValue extends AttributeValue implements java.lang.Cloneable {

   /**
    * Visible entries come first, in display order. Hidden entries, if any, fill the tail from
    * hiddenValueIndex on.
    */
   private UDAListEntry[] entries;
   //if -1, there are none
   private int hiddenValueIndex = -1;
   /**
    * Fixed at construction; it picks the branch in setValue, toRemoteValue and getCaliberObject.
    */
   private eUDAType remoteType;

   // -----------------------------------------------------------------------
   //  methods of this section are typically for internal use only and
   //  not part of the official Integrity API
   // -----------------------------------------------------------------------

   UDAListValue(int udaIDNumber, UDAInfo remoteUDA, Session session) throws RemoteServerException {
      super(udaIDNumber, session);
      this.remoteType = remoteUDA.uda_info.type;
      // Each type code is read with its matching info helper: 4 single user, 5 multiple user, 6
      // single group, 7 multiple group, 12 single selection list, 13 multiple selection list.
      switch (remoteUDA.uda_info.type.value()) {
         case 4:
            UDAUserInfo userInfo = UDAUserInfoHelper.extract(remoteUDA.uda_info.type_info);
            int[] userIDNumbers = userInfo.selection_list;
            entries = new UDAListEntry[userInfo.selection_list.length];
            for (int i = 0; i < userIDNumbers.length; i++) {
               // for each entry in the list, get the userID and create a list of entries
               //   with the ulong[]
               UserID userID = new UserID(userIDNumbers[i]);
               // Raw id numbers are compared with the one default, so a default matching no entry
               // leaves every entry unselected.
               entries[i] = new UDAListEntry(getSession().get(userID), (userIDNumbers[i] == userInfo.default_value));
            }
            // The .selection_list has all the selectable users, and default_value says
            //   which of the selections should be selected.
            // When first created, the UDA_USER_LIST is visible.
            hiddenValueIndex = -1;
         break;
         case 5:
            if (remoteUDA.uda_info.type.value() != 5) {
               throw new RuntimeException("remoteUDA param in UDA_MSUserList constructor is not instance of Caliber.UDAUserListInfo");
            }
            UDAUserListInfo userListInfo = UDAUserListInfoHelper.extract(remoteUDA.uda_info.type_info);
            Vector selectedUserIDs = getCalObjIDsList(userListInfo.default_value, User.class);
            userIDNumbers = userListInfo.selection_list;
            entries = new UDAListEntry[userListInfo.selection_list.length];
            for (int i = 0; i < userIDNumbers.length; i++) {
               UserID userID = new UserID(userIDNumbers[i]);
               // Membership uses equals on the id objects, because the defaults were wrapped into
               // UserID instances above.
               UDAListEntry entry = new UDAListEntry(getSession().get(userID), selectedUserIDs.contains(userID));
               entries[i] = entry;
            }
         break;
         case 6:
            UDAGroupInfo groupInfo = UDAGroupInfoHelper.extract(remoteUDA.uda_info.type_info);
            int[] groupIDNumbers = groupInfo.selection_list;
            entries = new UDAListEntry[groupInfo.selection_list.length];
            for (int i = 0; i < groupIDNumbers.length; i++) {
               GroupID groupID = new GroupID(groupIDNumbers[i]);
               entries[i] = new UDAListEntry(getSession().get(groupID), (groupIDNumbers[i] == groupInfo.default_value));
            }
            hiddenValueIndex = -1;
         break;
         case 7:
            if (remoteUDA.uda_info.type.value() != 7) {
               throw new RuntimeException("remoteUDA param in UDA_MSGroupList constructor is not instance of Caliber.UDAGroupListInfo");
            }
            UDAGroupListInfo groupListInfo = UDAGroupListInfoHelper.extract(remoteUDA.uda_info.type_info);
            Vector selectedGroupIDs = getCalObjIDsList(groupListInfo.default_value, Group.class);
            groupIDNumbers = groupListInfo.selection_list;
            entries = new UDAListEntry[groupListInfo.selection_list.length];
            for (int i = 0; i < groupIDNumbers.length; i++) {
               GroupID groupID = new GroupID(groupIDNumbers[i]);
               UDAListEntry entry = new UDAListEntry(getSession().get(groupID), selectedGroupIDs.contains(groupID));
               entries[i] = entry;
            }
            hiddenValueIndex = -1;
         break;
         case 12:
            UDASingleSelectionListInfo sslInfo = UDASingleSelectionListInfoHelper.extract(remoteUDA.uda_info.type_info);
            entries = new UDAListEntry[sslInfo.selection_list.length];
            int hiddenElementCount = 0;
            for (int i = 0; i < sslInfo.selection_list.length; i++) {
               int ordinality = sslInfo.selection_list[i].ordinality;
               // default_value names a position in the server array, not an ordinality. A hidden
               // element is never selected by default.
               boolean selected = (sslInfo.default_value == i && ordinality > -1);
               // A negative ordinality marks a hidden element; hidden elements go to the end.
               if (ordinality < 0) {
                  hiddenElementCount++;
                  // Hidden elements fill the array from the end backwards. Example: 5 elements
                  // with the 2nd and 4th negative land at 4 and 3, and hiddenValueIndex becomes 3.
                  // Visible ordinalities must then be distinct and 0 to 2, or a slot is
                  // overwritten or the index is out of bounds.
                  ordinality = sslInfo.selection_list.length - hiddenElementCount;
               }
               // The server position i is kept so that selections can be mapped back after the
               // reordering.
               entries[ordinality] = new UDAListEntry(UnicodeHelper.toDCE(sslInfo.selection_list[i].value), selected, i);
            }
            if (hiddenElementCount > 0) {
               hiddenValueIndex = entries.length - hiddenElementCount;
            } else {
               hiddenValueIndex = -1;
            }
         break;
         case 13:
            UDAMultipleSelectionListInfo mslInfo = UDAMultipleSelectionListInfoHelper.extract(remoteUDA.uda_info.type_info);
            entries = new UDAListEntry[mslInfo.selection_list.length];
            hiddenElementCount = 0;
            for (int i = 0; i < mslInfo.selection_list.length; i++) {
               boolean selected = false;
               for (int j = 0; j < mslInfo.default_value.length; j++) {
                  // Unlike the single selection branch, a hidden element named in the defaults is
                  // still selected.
                  if (mslInfo.default_value[j] == i) {
                     selected = true;
                     break;
                  }
               }
               int ordinality = mslInfo.selection_list[i].ordinality;
               // A negative ordinality marks a hidden element; hidden elements go to the end.
               if (ordinality < 0) {
                  hiddenElementCount++;
                  ordinality = mslInfo.selection_list.length - hiddenElementCount;
               }
               entries[ordinality] = new UDAListEntry(UnicodeHelper.toDCE(mslInfo.selection_list[i].value), selected, i);
            }
            if (hiddenElementCount > 0) {
               hiddenValueIndex = entries.length - hiddenElementCount;
            } else {
               hiddenValueIndex = -1;
            }
         break;
         default:
            throw new IllegalArgumentException("remoteUDAType");
      }//end switch
   }//end constructor

   /**
    * Construction of a UDAListValue is not supported.
    */
   public UDAListValue() {
      throw new UnsupportedOperationException("Construction of UDAListValue using the default constructor is no currently supported");
   }

   // -----------------------------------------------------------------------

   public Object clone() throws java.lang.CloneNotSupportedException {
      UDAListValue clone = (UDAListValue)super.clone();
      // The array and each entry are copied so that selection changes on the clone stay separate.
      // The wrapped objects are shared.
      clone.entries = new UDAListEntry[entries.length];
      for (int i = 0; i < entries.length; i++) {
         clone.entries[i] = (UDAListEntry)entries[i].clone();
      }
      return clone;
   }

   // -----------------------------------------------------------------------
   //  methods of this section are typically used to set single
   //  and multiple values in this UDA list value
   // -----------------------------------------------------------------------

   /**
    * Returns the indices of all elements that have been selected.
    * Indices are returned in the order they appear in the list.
    * If no elements are selected, this method returns an empty array.
    * @return the indices of all selected elements in this UDAListValue
    * @see UDAList UDAList
    */
   public int[] getSelectedIndices() {
      return listEntriesToSelectedIndicesArray(entries);
   }

   /**
    * Sets the indices of the selected elements.
    * @param indices a zero-indexed array of array indices to be selected in the list
    * @exception java.lang.IllegalStateException
    * The UDAListValue is not connected to a Requirement object, so its state cannot be updated in Caliber.
    * @exception java.lang.IndexOutOfBoundsException
    * Attempted to set an index outside the valid range.
    * Valid range is 0 to {@link #getVisibleSize() getVisibleSize()}-1.
    * @exception com.caltalix.caliber.attribute.IllegalValueRangeException
    * Attempted to select more elements than {@link UDAList#getMaximumSelections() getMaximumSelections()} allows.
    * @exception com.caltalix.caliber.server.RemoteServerException
    * A Caliber server-side exception occurred. See the exception's detail message for more information
    * and {@link com.caltalix.caliber.server.RemoteServerException RemoteServerException}.
    */
   public void setSelectedIndices(int[] indices) throws RemoteServerException {
      // All checks run before any entry changes, so a rejected call leaves the selection as it
      // was.
      if (requirement == null) {
         throw new IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
      }
      if (indices == null) {
         throw new NullPointerException("indices parameter is null");
      }
      // Duplicates count here: {1,1} is checked as two selections, though only one entry ends up
      // selected.
      checkRange(indices.length);
      // Bounds use the visible size, so hidden indices are rejected.
      int visibleSize = getVisibleSize();
      for (int i = 0; i < indices.length; i++) {
         if (indices[i] >= visibleSize || indices[i] < 0) {
            throw new IndexOutOfBoundsException("indicies must be between 0 and " + (visibleSize - 1));
         }
      }
      // Every entry is cleared, hidden ones included, so the new set replaces the old one. An
      // empty array deselects everything.
      for (int i = 0; i < entries.length; i++) {
         entries[i].setSelected(false);
      }
      for (int i = 0; i < indices.length; i++) {
         entries[indices[i]].setSelected(true);
      }
      // Entries are already updated when this runs, so if it throws, the local selection keeps the
      // new state.
      requirement.setAttributeValue(this);
   }

   /**
    * Sets the index for the selected element in this list attribute.
    * @param index the Integer index of the item that should be selected in the list
    * @exception java.lang.IllegalStateException
    * The UDAListValue is not connected to a Requirement object, so its state cannot be updated in Caliber.
    * @exception java.lang.IndexOutOfBoundsException
    * Attempted to set an index outside the valid range.
    * Valid range is 0 to {@link #getVisibleSize() getVisibleSize()}-1.
    * @exception com.caltalix.caliber.attribute.IllegalValueRangeException
    * Attempted to select more elements than {@link UDAList#getMaximumSelections() getMaximumSelections()} allows.
    * @exception com.caltalix.caliber.server.RemoteServerException
    * A Caliber server-side exception occurred. See the exception's detail message for more information
    * and {@link com.caltalix.caliber.server.RemoteServerException RemoteServerException}.
    */
   public void setSelectedIndex(int index) throws RemoteServerException {
      if (requirement == null) {
         throw new IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
      }
      // Throws when the maximum is 0.
      checkRange(1);
      int visibleSize = getVisibleSize();
      if (index >= visibleSize || index < 0) {
         throw new IndexOutOfBoundsException("index must be between 0 and " + (visibleSize - 1));
      }
      for (int i = 0; i < entries.length; i++) {
         entries[i].setSelected(false);
      }
      entries[index].setSelected(true);
      requirement.setAttributeValue(this);
   }

   /**
    * @exception com.caltalix.caliber.attribute.IllegalValueRangeException
    * The selection count exceeds {@link UDAList#getMaximumSelections() getMaximumSelections()}.
    */
   private void checkRange(int selectionCount) throws RemoteServerException {
      int maximum = getAttributeType().getMaximumSelections();
      // -1 means there is no upper limit.
      if (maximum == -1) {
         return;
      }
      if (selectionCount > maximum) {
         throw new IllegalValueRangeException(new Integer(selectionCount), new Integer(-1), new Integer(maximum));
      }
   }

   // -----------------------------------------------------------------------
   //  methods of this section are used to get values from a UDAListValue
   // -----------------------------------------------------------------------

   /**
    * Gets the UDAList instance associated with this UDAListValue.
    * @return
    * the UDAList instance
    * @exception com.caltalix.caliber.server.RemoteServerException
    * A Caliber server-side exception occurred. See the exception's detail message for more information
    * and {@link com.caltalix.caliber.server.RemoteServerException RemoteServerException}.
    */
   public UDAList getAttributeType() throws RemoteServerException {
      return (UDAList)super.getAttribute();
   }

   /**
    * Returns a list of all UDAListEntry instances in this UDAListValue.
    * @return a list of all UDAListEntry instances in this UDAListValue
    * @see UDAList UDAList
    */
   public UDAListEntry[] getListEntries() {
      // Returns the internal array, not a copy. After setValue appends hidden entries, a
      // previously returned array no longer matches.
      return entries;
   }

   /**
    * Server position of the first selected entry, or -1 when nothing is selected. Entries built
    * without a position, as in the user and group lists, report 0.
    */
   public int getSelectedOriginalArrayIndex() {
      for (int i = 0; i < entries.length; i++) {
         if (entries[i].isSelected()) {
            return entries[i].getOriginalArrayIndex();
         }
      }
      return -1;
   }

   /**
    * Gets an array of all referenced Objects that have been selected.
    * @return
    * an array of all Objects in this UDAListValue that have been selected
    * @see UDAList UDAList
    */
   public Object[] getSelectedObjects() {
      // Order follows the entries, so hidden selections come last.
      Vector l = new Vector(entries.length);
      for (int i = 0; i < entries.length; i++) {
         if (entries[i].isSelected()) {
            l.addElement(entries[i].getObject());
         }
      }
      return VectorHelper.toArray(l);
   }


   /**
    * Gets the index of the first selected element in this list attribute.
    * Note: if no index is selected, returns -1;
    * @return the Integer index of the selected element in this UDAListValue
    * @see UDAList UDAList
    */
   public int getSelectedIndex() {
      for (int i = 0; i < entries.length; i++) {
         if (entries[i].isSelected()) {
            return i;
         }
      }
      return -1;
   }

   /**
    * Gets the first referenced Object that has been selected.
    * @return
    * the selected Object in this UDAListValue, or null if nothing is selected
    * @see UDAList UDAList
    */
   public Object getSelectedValue() {
      for (int i = 0; i < entries.length; i++) {
         if (entries[i].isSelected()) {
            return entries[i].getObject();
         }
      }
      return null;
   }

   /**
    * Gets the number of visible elements in this UDAListValue.
    * @return the number of visible elements in this UDAListValue
    * @see UDAList UDAList
    */
   public int getVisibleSize() {
      // Example: 5 entries with a first hidden index of 3 give 2 hidden and 3 visible.
      return getSize() - getHiddenSize();
   }

   /**
    * The index counts hidden entries too; only the array's own bounds are checked.
    */
   public Object get(int index) {
      return entries[index].getObject();
   }

   /**
    * Gets the number of hidden (not shown) elements in this UDAListValue.
    * @return the number of hidden elements in this UDAListValue
    * @see UDAList UDAList
    */
   public int getHiddenSize() {
      if (getFirstHiddenIndex() > -1) {
         int firstHiddenIndex = getFirstHiddenIndex();
         return getSize() - firstHiddenIndex;
      }
      else {
         return 0;
      }
   }

   /**
    * Gets the number of elements in this list, including hidden items.
    * @return the number of elements in this list
    * @see UDAList UDAList
    */
   public int getSize() {
      return entries.length;
   }

   /**
    * Gets the remote UDA type value of this list.
    * @return the remote UDA type value
    */
   private int getRemoteListType() {
      return remoteType.value();
   }

   /**
    * Gets the selection status of the element at the specified index.
    * @return <tt>true</tt> if the specified index is selected; <tt>false</tt> otherwise
    * @see UDAList UDAList
    */
   public boolean isSelected(int index) {
      return entries[index].isSelected();
   }

   // -----------------------------------------------------------------------
   //  methods of this section are typically for internal use only and
   //  not part of the official Integrity API
   // -----------------------------------------------------------------------

   void setValue(UDAValue remoteValue) {
      if (remoteValue == null) {
         throw new NullPointerException("remoteValue parameter is null");
      }
      if (entries == null) {
         throw new RuntimeException("entries == null");
      }
      switch (getRemoteListType()) {
         case 6:
         case 4:
            CaliberObjectID selectedID = null;
            int idNumber = remoteValue.value.extract_long();

            if (getRemoteListType() == 6) {
               selectedID = new GroupID(idNumber);
            } else if (getRemoteListType() == 4) {
               selectedID = new UserID(idNumber);
            } else {
               throw new RuntimeException();
            }
            // Entries holding null keep their previous flag. An id matching no entry leaves every
            // non-null entry deselected.
            for (int i = 0; i < entries.length; i++) {
               CaliberObject co = (CaliberObject)entries[i].getObject();
               if (co != null) {
                  CaliberObjectID id = co.getID();
                  // Only set selected if there is a CaliberObject ID.
                  boolean selected = id.equals(selectedID);
                  entries[i].setSelected(selected);
               }
            }
         break;

         case 7:
         case 5:
            int[] selectedIDNumbers = seqOfLongHelper.extract(remoteValue.value);
            Vector selectedIDs = null;
            if (getRemoteListType() == 7) {
               selectedIDs = getCalObjIDsList(selectedIDNumbers, Group.class);
            } else if (getRemoteListType() == 5) {
               selectedIDs = getCalObjIDsList(selectedIDNumbers, User.class);
            } else {
               throw new RuntimeException();
            }

            for (int i = 0; i < entries.length; i++) {
               CaliberObject co = (entries[i].getObject() instanceof CaliberObject) ? (CaliberObject)entries[i].getObject() : null;
               // A null object maps to a null id, which getCalObjIDsList never produces, so such
               // entries are deselected.
               CaliberObjectID entryObjID = (co == null) ? null : co.getID();

               if (selectedIDs.contains(entryObjID) == true) {
                  // It exists in our current entries list
                  entries[i].setSelected(true);
                  // now we remove it from the selected id vector, so don't need to add it again
                  // later
                  selectedIDs.removeElement(entryObjID);
               }
               else {
                  entries[i].setSelected(false);
               }
            }
            // Add hidden entries (entries that were selected but no longer exist in entries)
            if (selectedIDs.size() > 0) {
               // Leftover ids are selections no longer in the list, and they are appended as
               // selected hidden entries. Example: 3 entries and selected ids A and B, with only A
               // listed, give 4 entries and hiddenValueIndex 3.
               if (hiddenValueIndex == -1) {
                  hiddenValueIndex = entries.length;
               }
               UDAListEntry[] tempEntries = new UDAListEntry[entries.length + selectedIDs.size()];
               for (int i = 0; i < entries.length; i++) {
                  tempEntries[i] = entries[i];
               }

               for( int i = 0; i < selectedIDs.size(); i++ )
               {
                  CaliberObject co = null;
                  try
                  {
                     co = getCaliberObject((CaliberObjectID)selectedIDs.elementAt(i));
                  }
                  catch (RemoteServerException e)
                  {
                     System.out.println( "Caught a RemoteServerException in o call, populating CaliberObjectList with 'ERROR!' entry:" );
                     e.printStackTrace();
                     // Add a placeholder entry so the unresolved id still shows up
                     tempEntries[entries.length + i] = new UDAListEntry("ERROR!", true);
                     // The placeholder is selected like a resolved entry, so the tail still holds
                     // one slot per leftover id.
                     continue;
                  }
                  tempEntries[(entries.length + i)] = new UDAListEntry(co, true);
               }
               entries = tempEntries;
            }
         break;
         case 12:
            int selectedOrd;
            // The selection may arrive as a long or a short; toRemoteValue itself writes a short.
            if (remoteValue.value.type().kind().value() == TCKind._tk_long) {
               selectedOrd = remoteValue.value.extract_long();
            } else if (remoteValue.value.type().kind().value() == TCKind._tk_short) {
               selectedOrd = remoteValue.value.extract_short();
            } else {
               throw new RuntimeException("remoteValue.value was an unexpected type any");
            }
            for (int i = 0; i < entries.length; i++) {
               UDAListEntry entry = entries[i];
               // Matching uses the server position, not the list index. -1 matches nothing because
               // stored positions start at 0.
               entry.setSelected(entry.getOriginalArrayIndex() == selectedOrd);
            }
         break;
         case 13:
            short[] selectedOrds = seqOfShortHelper.extract(remoteValue.value);
            for (int i = 0; i < entries.length; i++) {
               entries[i].setSelected(false);
               // A position repeated in selectedOrds is harmless; the inner loop stops at the
               // first match.
               for (int j = 0; j < selectedOrds.length; j++) {
                  if (selectedOrds[j] == entries[i].getOriginalArrayIndex()) {
                     entries[i].setSelected(true);
                     break;
                  }
               }
            }
         break;
      }
   }

   /**
    * -1 when nothing is hidden; otherwise hidden entries run from this index to the end.
    */
   public int getFirstHiddenIndex() {
      return hiddenValueIndex;
   }

   /**
    * User lists resolve through the User manager and group lists through the Group manager. The
    * selection list types 12 and 13 throw.
    */
   private CaliberObject getCaliberObject(CaliberObjectID id) throws RemoteServerException {
      switch(getRemoteListType()) {
         case 4:
         case 5:
            return super.getSession().getManager(User.class).get(id);
         case 6:
         case 7:
            return super.getSession().getManager(Group.class).get(id);
      }
      throw new IllegalArgumentException("getRemoteListType() == " + getRemoteListType() + "  must be group or user list.");
   }

   private int[] listEntriesToSelectedIndicesArray(UDAListEntry[] entries) {
      // Sized for the worst case, then trimmed to the selected count. With nothing selected the
      // result is empty.
      int[] tempArray = new int[entries.length];
      int selectionCount = 0;
      for (int i = 0; i < entries.length; i++) {
         if (entries[i].isSelected() == true) {
            tempArray[selectionCount++] = i;
         }
      }
      int[] result = new int[selectionCount];
      System.arraycopy(tempArray, 0, result, 0, selectionCount);
      return result;
   }

   /**
    * Only User and Group are accepted, and the order of the numbers is kept.
    */
   private Vector getCalObjIDsList(int[] idNumbers, Class objectClass) {
      Vector idList = new Vector(idNumbers.length);
      for (int i = 0; i < idNumbers.length; i++) {
         CaliberObjectID calObjID = null;
         if (objectClass == User.class) {
            calObjID = new UserID(idNumbers[i]);
         }
         else if (objectClass == Group.class) {
            calObjID = new GroupID(idNumbers[i]);
         }
         else {
            throw new IllegalArgumentException();
         }
         idList.addElement(calObjID);
      }
      return idList;
   }

   public UDAValue toRemoteValue() {
      Any any = ORB.init().create_any();

      switch (getRemoteListType()) {
         case 4:
         case 6:
            CaliberObject selectedValue = (CaliberObject)getSelectedValue();
            if (selectedValue == null) {
               // -1 tells the server that nothing is selected.
               any.insert_long(-1);
            }
            else {
               CaliberObjectID selectedID = selectedValue.getID();
               any.insert_long(selectedID.getIDNumber());
            }
            break;
         case 5:
         case 7:
            Object[] selectedObjects = getSelectedObjects();
            int[] remoteIDs = null;
            if (selectedObjects == null) {
               remoteIDs = new int[0];
            }
            else {
               remoteIDs = new int[selectedObjects.length];
               for (int i = 0; i < selectedObjects.length; i++) {
                  CaliberObject selectedCO = (CaliberObject)selectedObjects[i];
                  CaliberObjectID selectedID = selectedCO.getID();
                  remoteIDs[i] = selectedID.getIDNumber();
               }
            }
            seqOfLongHelper.insert(any, remoteIDs);
            break;
         case 12:
            boolean selectionFound = false;
            for (int i = 0; i < entries.length; i++) {
               UDAListEntry entry = entries[i];
               if (entry.isSelected() == true) {
                  // Sends the server position as a short, the form setValue reads back.
                  any.insert_short((short)entry.getOriginalArrayIndex());
                  selectionFound = true;
                  break;
               }
            }
            // -1 cannot clash with a real position, since stored positions start at 0.
            if (selectionFound == false) {
               //set to -1 so remote will know that all things are deselected.
               any.insert_short((short)-1);
            }
            break;
         case 13:
            // Sized from the selected count, so the loop below fills it exactly. Positions go out
            // in display order, not server order.
            short[] s = new short[getSelectedIndices().length];
            int sIndex = 0;
            for (int i = 0; i < entries.length; i++) {
               if (entries[i].isSelected() == true) {
                  s[sIndex++] = (short)entries[i].getOriginalArrayIndex();
               }
            }
            seqOfShortHelper.insert(any, s);
            break;
      }//end switch statement
      return new UDAValue(getAttributeID().getIDNumber(), any);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (super.equals(obj) == false) {
         return false;
      }
      else {
         UDAListValue other = (UDAListValue)obj;
         return ArrayHelper.equals(entries, other.entries);
      }
   }

   public String toString() {
      return super.paramString() +
             ",entries=" + entries +
             ",hiddenValueIndex=" + this.hiddenValueIndex +
             ",remoteType=" + remoteType +
             "]";
   }
}
