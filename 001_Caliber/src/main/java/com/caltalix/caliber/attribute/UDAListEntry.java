package com.caltalix.caliber.attribute;

/**
 * Instances of UDAListEntry are pairs of an Object instance and a boolean.
 * They serve to store the state of a single element in a {@link UDAListValue UDAListValue}.
 * @see UDAListValue UDAListValue
 */
public final class UDAListEntry implements java.lang.Cloneable {

   /**
    * The wrapped object is final; only the selection flag changes after construction.
    */
   private final Object obj;
   private boolean selected;
   /**
    * Position of this entry in the server's selection list. It is kept because UDAListValue
    * reorders entries by ordinality. It stays 0 when the two-argument constructor is used.
    */
   private int originalArrayIndex;

   UDAListEntry(Object obj, boolean selected) {
      this.obj = obj;
      this.selected = selected;
   }

   /**
    * Creation of UDAListEntry objects is not supported.
    */
   public UDAListEntry() {
      throw new UnsupportedOperationException("Creation of list entries is not currently supported.");
   }

   // -----------------------------------------------------------------------

   UDAListEntry(Object obj, boolean selected, int originalArrayIndex) {
      this(obj, selected);
      this.originalArrayIndex = originalArrayIndex;
   }

   int getOriginalArrayIndex() {
      return originalArrayIndex;
   }

   /**
    * Gets the Object instance contained within this UDAListEntry instance.
    * <P>
    * Because Object is the parent class for all classes, a cast or instanceof operator must be used to determine the contents of this Object instance.
    * @return a reference to the Object contained by this UDAListEntry instance
    * @see UDAListValue UDAListValue
    */
   public Object getObject() {
      return obj;
   }

   /**
    * Determines whether this UDAListEntry is selected.
    * @return whether this UDAListEntry is selected
    * @see UDAListValue UDAListValue
    */
   public boolean isSelected() {
      return selected;
   }

   /**
    * Package-private, so selection changes only through UDAListValue, which checks indices before
    * setting flags.
    */
   void setSelected(boolean selected) {
      this.selected = selected;
   }

   /**
    * Gets a String representation of this UDAListEntry instance.
    * @return a String representation of this UDAListEntry instance
    */
   public String toString() {
      return "[obj=" + obj + ",selected=" + selected + "]";
   }

   /**
    * The wrapped object and the selection flag are compared; the original index takes no part.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      else if (obj == null || getClass() != obj.getClass()) {
         return false;
      }
      else {
         UDAListEntry other = (UDAListEntry)obj;
         return selected == other.selected
            && (this.obj == null ? other.obj == null : this.obj.equals(other.obj));
      }
   }

   public int hashCode() {
      return (obj == null ? 0 : obj.hashCode()) * 31 + (selected ? 1 : 0);
   }

   /**
    * Shallow copy: the clone shares the wrapped object, and only its selection flag becomes
    * independent.
    */
   public Object clone() throws java.lang.CloneNotSupportedException {
      return super.clone();
   }
}
