package com.caltalix.caliber;

import CybeTo.TabItem;

import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeID;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.ObjectArrayValidator;

import java.util.Enumeration;

/**
 * This class represents a Caliber RM tab for a project, with the ability to
 * modify the name, icon, and list of attributes to show on the tab
 */
public class CustomTab implements Cloneable {
   private VectorSet attributeIDs = new VectorSet(); //A list of attribute IDs to show on the tab
   private byte[] icon; //A 16x16 bitmap image to use as an icon for the tab
   private String name; //The name to display on the tab
   private Session session; //The session that the attributes are obtained from

   /**
    * The maximum length of a CustomTab name.
    */
   public static final int MAX_NAME_LENGTH = 64;

   /**
    * Create CustomTab objects from the corresponding remote objects.
    *
    * <p>Note: This should NOT be used except internally.</p>
    *
    * @param remoteCustomTab the CustomTab server object.
    * @param session the current session of the server that has access to the attributes
    */
   CustomTab(final  CybeTo.CustomTab remoteCustomTab, final Session session) {
      // The remote icon array is stored by reference, not copied.
      this.icon = remoteCustomTab.icon;
      this.name = remoteCustomTab.name;
      for(int i = 0; i < remoteCustomTab.tab_items.length; ++i)
      {
         // Only the id_number of each tab item is kept. The other TabItem field is dropped and is
         // sent back empty by toRemoteCustomTab.
         this.attributeIDs.add(new AttributeID(remoteCustomTab.tab_items[i].id_number));
      }

      this.session = session;
   }

   /**
    * Creates a CustomTab with the specified name and an empty icon.
    *
    * @param sName a name for the tab to display
    * @param s the current session of the server that has access to the attributes
    */
   public CustomTab(final String sName, final Session s) {
      this.name = sName;
      // The default icon is all zeros and has the only length setIcon accepts, 768 bytes.
      this.icon = new byte[768];

      this.session = s;
   }

   /**
    * Create an empty CustomTab object
    */
   public CustomTab() {
      this.name = "";
      // The session stays null here until setAttributes takes it from the attributes given.
      // Until then getAttributes returns no attributes.
      this.icon = new byte[768];
   }

   /**
    * Returns the icon used when displaying this tab.
    * @return the icon displayed in the tab
    */
   public byte[] getIcon() {
      return this.icon;
   }

   /**
    * Return the attributes that are displayed on the tab
    * @return the attributes displayed on the tab
    */
   public Attribute[] getAttributes() throws RemoteServerException {
      if(this.session == null)
         return new Attribute[0];
      // seems strange to pass an AttributeID's array to a method that will return an Attribute's array
      final AttributeID[] ids = (AttributeID[])VectorHelper.toArray(this.attributeIDs.toVector(),
          new AttributeID[0]);

      // The IDs are resolved through the session, so the result reflects the attributes the
      // session currently holds.
      return (Attribute[]) this.session.get(ids, Attribute.class);
   }

   /**
    * Set the attributes that are displayed on the tab
    * @param attributes the new attributes are displayed on the tab
    */
   public void setAttributes(final Attribute[] attributes) {
      ObjectArrayValidator.getInstance().validate("attributes", attributes);
      if(this.session == null && attributes.length > 0)
         this.session = attributes[0].getSession();

      // The old ID set is replaced, not cleared, so a clone made earlier keeps its own IDs.
      this.attributeIDs = new VectorSet(attributes.length);
      for(int i = 0; i < attributes.length; ++i)
      {
         this.attributeIDs.add(attributes[i].getID());
      }
   }

   /**
    * Return the name to display on the tab
    * @return the name displayed on the tab
    */
   public String getName() {
      return this.name;
   }

   /**
    * Set the name to display on the tab. (Required)
    * @param newName the new name displayed in the tab
    * @exception NullPointerException
    *                if newName is null
    * @exception IllegalArgumentException
    *                if newName has a zero length
    * @exception IllegalArgumentException
    *                if newName length exceeds 64 chars
    */
   public void setName(final String newName) {
      if(newName == null)
         throw new NullPointerException("newName == null");
      if(newName.length() == 0)
         throw new IllegalArgumentException("The length of the newName must exceed 0 characters.");
      if(newName.length() > CustomTab.MAX_NAME_LENGTH)
         throw new IllegalArgumentException("The length of the newName must not exceed " +
                                    CustomTab.MAX_NAME_LENGTH + " characters.");
      // Passing the same String instance returns early. Equal but distinct strings are still
      // assigned.
      if(this.name == newName)
         return;

      this.name = newName;
   }

   /**
    * Set the icon used when displaying this tab. (Required)
    * @param newIcon the new icon used when displaying this tab
    * @exception NullPointerException
    *                if newIcon is null
    * @exception IllegalArgumentException
    *                if newIcon length is not 768
    */
   public void setIcon(final byte[] newIcon) {
      if(newIcon == null) {
         throw new NullPointerException("newIcon == null");
      }
      if(newIcon.length != 768) {
         throw new IllegalArgumentException("The length of the newIcon != 768");
      }
      // When the contents are equal, the current array reference is kept and the caller's array is
      // not adopted.
      if(ArrayHelper.equals(newIcon, this.icon))
         return;

      // The caller's array is stored by reference, so later writes to it change this tab's icon.
      this.icon = newIcon;
   }

   // This method turns an array of CustomTab objects into
   // an array of CybeTo CustomTab objects.
   static synchronized CybeTo.CustomTab[] toRemoteCustomTabs(final CustomTab[] customTabs) {
      final CybeTo.CustomTab[] result = new CybeTo.CustomTab[customTabs.length];
      for(int i = 0; i < customTabs.length; ++i)
      {
         result[i] = customTabs[i].toRemoteCustomTab();
      }
      return result;
   }

   // This method converts this CustomTab into its database analog.
   CybeTo.CustomTab toRemoteCustomTab() {
      // The array is sized to the set, and the tab items follow the set's enumeration order.
      final TabItem[] tabItems = new TabItem[this.attributeIDs.size()];
      Enumeration idEnum = this.attributeIDs.elements();
      int i = 0;
      while(idEnum.hasMoreElements())
      {
         final AttributeID id = (AttributeID)idEnum.nextElement();
         //Only the attribute ID is sent; the second field is left empty
         tabItems[i] = new TabItem(id.getIDNumber(), "");
         ++i;
      }
      return new CybeTo.CustomTab(this.name, this.icon, tabItems);
   }

   /**
    * Returns a String representation of this CustomTab object.
    *
    * @return the String representation of this CustomTab object
    */
   public String toString() {
      return new StringBuilder().append(this.getClass().getName()).
                               append("[").
                               append(",attributeIDs=").
                               append(this.attributeIDs).
                               append(",name=").
                               append(this.name).
                               append("]").toString();
   }

   /**
    * Compare this object with other to determine equality.
    *
    * <p>The attribute IDs, icons and names of the compared objects must be equal.</p>
    *
    * @param obj the object this object is being compared to
    * @return true if the this object is equal to other; false otherwise
    */
   public boolean equals(final Object obj) {
      if(this == obj)
         return true;

      if(obj == null || this.getClass() != obj.getClass())
         return false;

      final CustomTab other = (CustomTab)obj;

      return this.attributeIDs.equals(other.attributeIDs) &&
             ArrayHelper.equals(this.icon, other.icon) &&
             this.name.equals(other.name);
   }

   /**
    * Create a copy of this CustomTab object.  The internal set storing the
    * attribute IDs will be separate from this object's.  Its contents will be
    * equal, but not the same object in memory as this.
    *
    * @return a copy of this CustomTab object
    */
   public Object clone() throws CloneNotSupportedException {
      // This is a shallow copy except for the ID set. The icon array, name and session are shared
      // with the original.
      final CustomTab result = (CustomTab)super.clone();
      result.attributeIDs = (VectorSet)this.attributeIDs.clone();
      return result;
   }
}
