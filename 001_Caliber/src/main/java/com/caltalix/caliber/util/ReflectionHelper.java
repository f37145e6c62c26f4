package com.caltalix.caliber.util;

import java.lang.reflect.Field;
import java.util.Vector;

/**
 * Reflection helper class to retrieve field data from a class instance.
 */
public class ReflectionHelper {
	private int traversalDepth;
	Vector fieldsVector = new Vector();
    /** Contains the class for the root instance. */
	Class clazz;

	/** Create a ReflectionHelper which can be used to extract attribute
	 * values for an instance of a class.
	 * @param obj Instance of a class for which we need attribute values.
	 */
	public ReflectionHelper(Object obj) {
		clazz = obj.getClass();
		/*
		 * clazz is always the class of the instance of the object.
		 * The traversalDepth should be the number of ancestors in the inheritance chain.
		 */
		Class superClass = obj.getClass();
		while ((superClass = superClass.getSuperclass()) != null) {
			traversalDepth++;
		}
		initFieldNames(clazz, traversalDepth);
	}

	/** Load the names of the attributes that exist in the class and the base classes
	 * into a Vector.
	 * @param clazz The class for which we need the attribute names.
	 * @param traversalDepth The number of base classes that need to be examined for
	 * finding attribute names.
	 */
	public void initFieldNames(Class clazz, int traversalDepth) {
		for(int zz=0; zz<traversalDepth; zz++){
			Field[] fieldsArray = getClassAtDepth(clazz, zz).getDeclaredFields();
			for(int ii=0; ii<fieldsArray.length; ii++){
				// Traverse by superclasses in order
				fieldsVector.add(fieldsArray[ii].getName());
			}
		}
	}

	/** Get an object representing the class located at the specified depth
	 * in the hierarchy.
	 * @param clazz  Class instance to begin the search from.
	 * @param depth The number of levels up the hierarchy from "clazz".
	 * @return Class of the specified depth, starting from clazz.
	 */
	public Class getClassAtDepth(Class clazz, int depth) {
		Class returnClass = clazz;
		for (int zz = 0; zz < depth && returnClass != null; zz++) {
			returnClass = returnClass.getSuperclass();
		}
		return returnClass;
	}
	
	/** Get an object representing the attribute with the specified index.
	 * @param index The index of the attribute for which we want to return
	 * the field value.
	 * @return Object which can be used to get the value for the attribute at
	 * the specified index.
	 */
	public Field getField(int index) {
		String fieldName = fieldsVector.get(index).toString();
		for(int zz=0; zz<traversalDepth; zz++){
			try{
				return getClassAtDepth(clazz, zz).getDeclaredField(fieldName);
			}catch(NoSuchFieldException nsfe){
				// not declared at this level, try the next superclass
			}
		}
		return null;
	}
	
	/** Prepares the field for retrieving a value and executes the get request.
	 * @param obj Object that is being processed.
	 * @param index Integer index (Index order is arbitrary & during initial hashing & should not be expected to be in any discernable order).
	 * @return value of the field.
	 */
	public Object getValueForField(Object obj, int index) {
		try {
			Field f = getField(index);
			f.setAccessible(true);
			return f.get(obj);
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/** get Field Name based on index
	 * @param index Integer index (Index order is arbitrary & during initial hashing & should not be expected to be in any discernable order)
	 * @return String name of the field
	 */
	public String getFieldName(int index) {
		return fieldsVector.get(index).toString();
	}
	
	/** get Field Type based on index
	 * @param index Integer index (Index order is arbitrary & during initial hashing & should not be expected to be in any discernable order)
	 */
	public Class getFieldType(Object obj, int index) {
		try {
			Field f = getField(index);
			f.setAccessible(true);
			return f.getType();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/** Get total number of Fields
	 * @return int number of fields including inherited fields
	 */
	public int getFieldCount() {
		return fieldsVector.size();
	}
	
	public boolean isBoolean(Object obj, int index) {
		return getFieldType(obj, index).getName().equalsIgnoreCase("boolean");
	}

	public boolean getBooleanValue(Object obj, int index){
		if(!isBoolean(obj,index))
			throw new RuntimeException("Field #"+index+" is not a Boolean value");
		return ((Boolean)getValueForField(obj,index)).booleanValue();
	}

	public boolean isString(Object obj, int index) {
		return String.class.equals(getFieldType(obj, index));
	}

	public String getStringValue(Object obj, int index){
		if(!isString(obj,index))
			throw new RuntimeException("Field #"+index+" is not a String value");
		return (String)getValueForField(obj,index);
	}

	public boolean isInt(Object obj, int index) {
		return getFieldType(obj, index).getName().equalsIgnoreCase("int");
	}

	public int getIntValue(Object obj, int index){
		if(!isInt(obj,index))
			throw new RuntimeException("Field #"+index+" is not a Integer value");
		return ((Integer)getValueForField(obj,index)).intValue();
	}
}
