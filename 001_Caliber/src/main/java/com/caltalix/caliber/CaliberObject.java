package com.caltalix.caliber;

import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.security.CaliberSecurityManager;

import java.lang.reflect.Field;
import java.util.Hashtable;

/**
 * This class serves as a base class for any class representing a Caliber
 * Object from the Caliber server.  Caliber objects include:  requirements,
 * attributes, user profiles, projects, generic notes, etc.  Caliber objects
 * exist in a persistent state within the Caliber database, but instances of
 * this class are valid only during a user's current Caliber session.
 */
public abstract class CaliberObject implements Comparable, Cloneable {

	/** The name of the Caliber object. */
	protected String name;

	/** The ID of the Caliber object. */
	protected CaliberObjectID id;

	/** The session this object belongs to. */
	private Session session;
	
	public static final int DEFAULT_MAXIMUM_FIELD_LENGTH = 64;
	/**
	 * Name of the field holding the object's name, for use with isField() and getFieldValue().
	 */
	public static final String FIELD_NAME = "name";
   /**
    * Per-class reflection cache shared by all instances: maps a Class to a Hashtable of field name
    * to Field, including inherited fields. It is created lazily on first use.
    */
   private static Hashtable fieldMap = null;

	/**
	 * Constructs a Caliber object with the given name, and ID, belonging to
	 * the given session.
	 */
	protected CaliberObject(CaliberObjectID id, String name, Session session) {
		this.id = id;
		this.name = name;
		this.session = session;
	} // CaliberObject()


	/**
	 * Constructs a Caliber object with the given name and no ID, belonging to
	 * the given session.
	 */
	protected CaliberObject(String name, Session session) {
		this(null,name,session);
	} // CaliberObject()


	/**
	 * Constructs a Caliber object without a name or ID, which does not
	 * belong to any session.
	 * A session <i>must</i> be established before attempting to save the object.
	 * @see #setSession(Session)
	 */
	public CaliberObject() {
		this(null,null);
	}


	/**
	 * @return the Caliber security manager this object may use to attempt validate
	 *         that its operations are authorized.
	 */
	protected CaliberSecurityManager getSecurityManager() {
		// Throws IllegalStateException when no session has been set.
		return getSessionValidate().getSecurityManager();
	}

	/**
	 * @return the session of this object.
	 * @throws IllegalStateException If this object has no session.
	 */
	protected Session getSessionValidate() {
		if (session == null) {
			throw new IllegalStateException("Object does not have a valid session context.  You must call setSession() first.");
		}
		return session;
	}

	/**
	 * @return the session that this object is to be used with.  The returned
	 * value may be null.  Some Caliber objects are constructed without
	 * a session; a session may subsequently be passed to this
	 * object with setSession() before the object is saved. 
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * @param session the session to associate with this object.
	 */
	public void setSession(Session session) {
		this.session = session;
	}


	/**
	 * @return the name of the Caliber object.
	 */
	public String getName() {
		// A null name reads as empty, which lets equals() and compareTo() compare names without
		// null checks.
		return name == null ? "" : name;
	} // getName()

	/**
	 * @return the ID of the Caliber object.
	 */
	 public CaliberObjectID getID() {
		return id;
	} // getID()


	/** @return true if this object has equal properties to the given object. */
	public boolean equals(Object obj) {
		// Objects match only when they have the same concrete class. Two objects with IDs compare
		// ID and name; two without IDs compare names only; an object with an ID never equals one
		// without.
		if( this == obj ) {
			return true;
		} else if( obj == null || this.getClass()!=obj.getClass() ) {
			return false;
		} else {
			CaliberObject other = (CaliberObject)obj;
			if(this.getID() != null && other.getID() != null) {
				return this.getID().equals(other.getID()) &&
					   this.getName().equals(other.getName());
			}
			else if(this.getID() == null && other.getID() == null) {
				return this.getName().equals(other.getName());
			} else {
				return false;
			}
		}
	} // equals()


	protected String paramString() {
		return getClass().getName() + "[" +
			"id=" + id +
			",name=" + name;
	} // paramString()


	/** @return a shallow clone of this object. */
	public Object clone() throws CloneNotSupportedException {
		// The copy shares every field with this object, including id and session.
		return (CaliberObject)super.clone();
	} // clone()


	/** @return The concatenation of paramString() + "]";  */
	public String toString() {
		return paramString() + "]";
	} // toString()


	/**
	 * @return the CaliberObjectManager which may be used to operate on objects
	 * of this type, using this object's session.
	 */
	public CaliberObjectManager getManager() {
		// The manager is looked up by this object's runtime class, so a session is required.
		return getSessionValidate().getManager(getClass());
	}
	
	
	/** Compares two Caliber objects based on the name. */
	public int compareTo(Object o) {
		if(!(o instanceof CaliberObject)) {
			throw new IllegalArgumentException("!(o instanceof CaliberObject)");
		}
		CaliberObject other = (CaliberObject)o;
		// Case is ignored here but not in equals(), so "a" and "A" compare as 0 without being
		// equal.
		return this.getName().compareToIgnoreCase(other.getName());
	}
	
	void addToCache() {
		// Requires a session; the object is added to the cache of its class's manager.
		getManager().getCache().add(this);
	}
	
	
	public boolean isField(String fldName) throws CaliberSecurityException {
		validateCaller();
		// A null field name is reported as not being a field.
		return fldName != null && getFieldHash().containsKey(fldName);
	}
	
	
	public Object getFieldValue(String fldName) {
		validateCaller();
		return get(fldName);
	}
	
	// Performs no validation.
	private void validateCaller() {
	}
	
	
	
	///////////////////////////
	// REFLECTION STRATEGIES //
	///////////////////////////
	
	
	Object get(String fieldName) {
		try {
			Field f = getField(fieldName);
			// Access is opened only for this read so that private fields of any class in the
			// hierarchy can be read.
			f.setAccessible(true);
			Object result = f.get(this);
			f.setAccessible(false);
			return result;
		}
		catch (IllegalAccessException ex) {
         ex.printStackTrace();
         // Reflection failures are rethrown unchecked, so callers do not have to handle them.
         throw new RuntimeException("Exception above caused while trying to get value of field: " + fieldName);
		}
	}

   Field getField(String fieldName) throws IllegalArgumentException
   {
      if (fieldMap == null) {
         fieldMap = new Hashtable();
      }
      Hashtable thisClassesFieldMap = getFieldHash();
      Field f = (Field)thisClassesFieldMap.get(fieldName);

      // An unknown name throws IllegalArgumentException instead of returning null.
      if (f == null)
         throw new IllegalArgumentException("Unable to obtain field: " + fieldName + " from class: " + getClass());
      return f;
   }

   private Hashtable getFieldHash()
   {
      if (fieldMap == null) {
         fieldMap = new Hashtable();
      }
      Hashtable thisClassesFieldMap = (Hashtable)fieldMap.get(getClass());
		if(thisClassesFieldMap == null) {
			thisClassesFieldMap = new Hashtable();

			Class clazz = getClass();
			// Walks up to Object, collecting each class's declared fields. When a subclass and a
			// superclass declare the same name, the superclass field is stored last and therefore
			// wins.
			while(clazz != Object.class) {
				Field[] declaredFields = clazz.getDeclaredFields();
				for(int i=0; i<declaredFields.length; i++) {
					thisClassesFieldMap.put(declaredFields[i].getName(), declaredFields[i]);
				}
				clazz = clazz.getSuperclass();
			}
			fieldMap.put(getClass(),thisClassesFieldMap);
		}
      return thisClassesFieldMap;
   }

	
} // class CaliberObject
