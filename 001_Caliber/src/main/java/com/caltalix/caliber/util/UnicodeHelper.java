package com.caltalix.caliber.util;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Converts strings, and the <code>String</code> fields of object graphs, between 
 * Java strings and a UTF8 form that stores one encoded byte value per char.  
 * The decoding direction produces strings that an 
 * {@link java.io.InputStreamReader InputStreamReader} would produce from the same bytes.
 */
public class UnicodeHelper
{
	/** List of class types that will NOT be traversed by the {@link #allStringsToUTF8 allStringsToUTF8} 
	    method.  Treat this vector as if it were an immutable static 
	    field.  These objects should not be tampered with (i.e. via 
	    {@link java.lang.reflect reflection}).
		@see #addUntraversableType addUntraversableType */
	private static ArrayList _untraversableTypes;

	/** Whether or not to send extra debugging information
	    to the debug print stream. */
	private static boolean _debug;

	/**
	 * Must be non-null whenever _debug is true, because log prints to it without checking.
	 */
	private static PrintStream _debugPrintStream;

	static
	{
		// Matched with equals on Class objects, so only the exact listed class is skipped; a
		// subclass of a listed type is still traversed.
		_untraversableTypes = new ArrayList();

		// Don't traverse class loaders.
		_untraversableTypes.add(ClassLoader.class);

		_debug = false;

		_debugPrintStream = null;
	}
	
	/** Set the debug state for this class.  When <code>debug</code>
	    is true, debugging information will be sent to the 
	    <code>debugPrintStream</code>.
		@param debug Whether to show debugging information.
		@param debugPrintStream Debugging output will be sent to this stream. */
	public static void setDebug(boolean debug, PrintStream debugPrintStream)
	{
		_debug = debug;
		_debugPrintStream = debugPrintStream;
	}

	/** Add this type to a list of class types that will NOT be traversed by the 
	    {@link #allStringsToUTF8}, {@link #allStringsToDCE allStringsToDCE}, 
		{@link #allStringsToUTF8(Object[]) allStringsToUTF8(Object[])} and 
		{@link #allStringsToDCE(Object[]) allStringsToDCE(Object[])}
	    methods.
		@param clazz If an object of type <code>clazz</code> is 
		reached while traversing an object field.  The objects of 
		<code>clazz</code> will be passed over without traversal. */
	public static void addUntraversableType(Class clazz)
	{
		// Appends to a static list shared by every traversal for the life of the class; adding the
		// same class twice changes nothing about which fields are skipped.
		_untraversableTypes.add(clazz);
	}

	/**
	 * This method takes the <code>str</code> given as a parameter, encodes
	 * the unicode characters, and returns a new string.
	 *
	 * @param str the String to encode; null is returned unchanged
	 * @return a String holding one UTF-8 byte value per char
	 */
	public static String toUTF8(String str)
	{
		if(str == null)
		{
			return str;
		}
		
		return toUTF8(str.toCharArray());
	}

	/**
	 * This method takes the <code>ch[]</code> given as a parameter, encodes
	 * the unicode characters, and returns a new string.
	 *
	 * @param ch the chars to encode
	 * @return a String holding one UTF-8 byte value per char
	 */
	public static String toUTF8(char[] ch)
	{
		String result;
		int charsNeeded;
		char[] utf8;
		int outIndex;

		// Figure out how many chars we need.
		charsNeeded = 0;
		// The first pass only counts output chars, so the result array is allocated once at its
		// exact size. The thresholds here must match the second pass, or the writes below overrun
		// the array or leave trailing zero chars. A surrogate pair is taken as one code point of
		// four bytes; a lone surrogate keeps the three-byte form.
		for(int i=0; i<ch.length; i++)
		{
			int c = Character.codePointAt(ch, i);
			if(c < 0x0080)
			{
				charsNeeded += 1;
			}
			else if(c < 0x0800)
			{
				charsNeeded += 2;
			}
			else if(c < 0x10000)
			{
				charsNeeded += 3;
			}
			else
			{
				charsNeeded += 4;
				i++;
			}
		}

		// Convert to UTF8
		utf8 = new char[charsNeeded];
		outIndex = 0;
		for(int i=0; i<ch.length; i++)
		{
			int c = Character.codePointAt(ch, i);
			if(c < 0x0080)
			{
				utf8[outIndex++] = (char)c;
			}
			else if(c < 0x0800)
			{
				// Two-byte form 110xxxxx 10xxxxxx. U+00E9 gives 0xC3 0xA9, since 0xE9 >> 6 = 3 and
				// 0xE9 & 0x3F = 0x29.
				utf8[outIndex++] = (char)((c >> 6) | 0x00c0);
				utf8[outIndex++] = (char)((c & 0x003f) | 0x0080);
			}
			else if(c < 0x10000)
			{
				// Three-byte form 1110xxxx 10xxxxxx 10xxxxxx. U+20AC gives 0xE2 0x82 0xAC.
				utf8[outIndex++] = (char)((c >> 12) | 0x00e0);
				utf8[outIndex++] = (char)(((c >> 6) & 0x003f) | 0x0080);
				utf8[outIndex++] = (char)((c & 0x003f) | 0x0080);
			}
			else
			{
				utf8[outIndex++] = (char)((c >> 18) | 0x00f0);
				utf8[outIndex++] = (char)(((c >> 12) & 0x003f) | 0x0080);
				utf8[outIndex++] = (char)(((c >> 6) & 0x003f) | 0x0080);
				utf8[outIndex++] = (char)((c & 0x003f) | 0x0080);
				i++;
			}
		}

		// Every char of the result is in 0x00..0xFF and stands for one encoded byte, which is the
		// form toDCE expects.
		result = new String(utf8);

		return result;			
	}

	/**
	 * This method takes the <code>utf8String</code> given as a parameter, 
	 * whose chars each hold one UTF8 byte value, and decodes it to a 
	 * Java string.
	 *
	 * @param utf8String the String to decode; null returns null
	 * @return the decoded String
	 */
	public static String toDCE(String utf8String)
	{
		if(utf8String == null)
		{
			return null;
		}

		char[] chars = utf8String.toCharArray();
		byte[] bytes = new byte[chars.length];
		
		for(int i=0; i<chars.length; i++)
		{
			// The cast keeps only the low 8 bits, so input chars must be in 0x00..0xFF, as toUTF8
			// produces; any higher bits are dropped.
			bytes[i] = (byte)chars[i];
		}
		
		String result;
		try
		{
			// UTF8 is a charset every Java platform must support, so the catch below is not
			// expected to run.
			result = new String(bytes, "UTF8");
		}
		catch(UnsupportedEncodingException ex)
		{
			throw new Error("UnsupportedEncodingException thrown.  This should never occur");
		}

		return result;			

	}

	/** For this object, replace all <code>String</code>'s with 
	    <code>String</code>'s that have the appropriate UTF8 encoding.  That 
	    is all {@link java.lang.String String} fields of this object are replaced 
		with {@link String Strings} that have Unicode encoding appropriate for 
		reading by an {@link java.io.InputStreamReader InputStreamReader}.  
		This is accomplished by callings the {@link #toUTF8(char[]) toUTF8()} method
		on each {@link String} field. 
		@param obj the object whose String fields are converted */
	public static void allStringsToUTF8(Object obj)
	{
		convertAllStrings(obj, true);
	}

	/** The opposite of the {@link #allStringsToUTF8}.  For this object, replace all 
	    <code>String</code>'s with decoded <code>String</code>'s.  This is accomplished 
		by callings the {@link #toDCE(String) toDCE()} method on each {@link String} field. 
		@param obj the object whose String fields are converted */
	public static void allStringsToDCE(Object obj)
	{
		convertAllStrings(obj, false);
	}

	/** For each object passed in by <code>objs</code>, replace all <code>String</code>'s with 
	    <code>String</code>'s that have the appropriate UTF8 encoding.  That 
	    is all {@link java.lang.String String} fields of these objects are replaced 
		with {@link String Strings} that have Unicode encoding appropriate for 
		reading by an {@link java.io.InputStreamReader InputStreamReader}.  This 
		is accomplished by callings the {@link #toUTF8(char[]) toUTF8()} method
		on each {@link String} field.  Note: If <code>obj</code>s is <code>null</code>,
		this method does nothing.
		@param objs the objects whose String fields are converted */
	public static void allStringsToUTF8(Object[] objs)
	{
		if(objs == null)
		{
			return;
		}

		for(int i=0; i<objs.length; i++)
		{
			allStringsToUTF8(objs[i]);
		}
	}

	/** For each object passed in by <code>objs</code>, decode all {@link String} fields
	    from UTF8 format.
		@see #allStringsToDCE(Object)
		@param objs Each object in <code>objs</code> is passed to the
		{@link #allStringsToDCE(Object)} method in turn.  If <code>objs</code> itself 
		is null, the method will return normally and without action.  */
	public static void allStringsToDCE(Object[] objs)
	{
		if(objs == null)
		{
			return;
		}

		for(int i=0; i<objs.length; i++)
		{
			allStringsToDCE(objs[i]);
		}
	}

	/** For this object, replace all <code>String</code> fields with <code>String</code>'s
	    that have the appropriate DCE or UTF8 encoding.  The <code>String</code> objects 
		are of course replaced via {@link java.lang.reflect.Field reflection}.  This is 
		accomplished by calling the {@link #toUTF8(char[]) toUTF8()} or {@link #toDCE(String) 
		toDCE()} methods on each {@link String} field.
		@param obj the object whose String fields are converted
		@param fromDefaultToUTF8 When true, each <code>String</code> is converted 
		with {@link #toUTF8(String)}.  When false, each <code>String</code> is converted 
		with {@link #toDCE(String)}. */
	private static void convertAllStrings(Object obj, boolean fromDefaultToUTF8)
	{
		// A fresh set for each top-level call, so each object of this graph is converted once.
		convertAllStrings(obj, fromDefaultToUTF8, Collections.newSetFromMap(new IdentityHashMap()), 0);
	}

	/** @param visited The objects already reached in this traversal, compared by identity, so 
	    that an object referenced more than once is converted only once and a circular chain of
		references within the object graph does not result in an unending loop. 
		@param depth Represents the object graph depth at this point in the recursive algorithm.
		Traversal stops once the depth limit is reached. */
	private static void convertAllStrings(Object obj, boolean fromDefaultToUTF8, 
		Set visited, int depth)
	{
		// The root runs at depth 1, so with maxDepth 10 objects at levels 1 to 9 are converted and
		// anything deeper is left as it is.
		depth++;
		int maxDepth = 10;
		log("");
		log("");
		log("depth: " + depth, depth);
		log("obj class: " + (obj == null ? null : obj.getClass()), depth);
		log("fromDefaultToUTF8: " + fromDefaultToUTF8, depth);
		if(depth >= maxDepth)
		{
			log("object graph depth exceeded!", depth);
			return;
		}
		if(obj == null)
		{
			log("object is null!", depth);
			return;
		}

		Class clazz = obj.getClass();
		if(!visited.add(obj))
		{
			log("object already visited!", depth);
			return;
		}

		// getDeclaredFields returns only fields declared by one class, so the String fields that
		// superclasses declare are gathered as well. Only String fields, and no superclass from
		// the JDK (a named module): the walk must not lead from ORB objects into further ORB and
		// JDK internals, whose packages are not open to reflection.
		ArrayList fieldList = new ArrayList();
		Collections.addAll(fieldList, clazz.getDeclaredFields());
		for(Class c = clazz.getSuperclass(); c != null && !c.getModule().isNamed(); c = c.getSuperclass())
		{
			Field[] inherited = c.getDeclaredFields();
			for(int k=0; k<inherited.length; k++)
			{
				if(inherited[k].getType() == String.class)
				{
					fieldList.add(inherited[k]);
				}
			}
		}
		Field[] fields = (Field[])fieldList.toArray(new Field[0]);
		for(int i=0; i<fields.length; i++)
		{
			Field field  = fields[i];
			// Needed before get and set so that private fields can be read and replaced.
			field.setAccessible(true);
			Class type = field.getType();
			
			log("");
			log("field #" + i, depth);
			log("field: " + field, depth);
			log("type: " + type, depth);
			
			// This tests the declared field type, not the runtime class of the value held.
			if(_untraversableTypes.contains(type))
			{
				log("untraversable type", depth);
				continue;
			}
			// Static fields are skipped; converting them on every instance reached would encode or
			// decode the same value more than once.
			if(Modifier.isStatic(field.getModifiers()))
			{
				log("field is static", depth);
				continue;
			}
			if(type == String.class)
			{
				log("type is String", depth);
				convertFieldString(obj, field, fromDefaultToUTF8);
			}
			else if(type.isArray())
			{
				log("type is Array", depth);
				// If the type is not primitive then it may contain Strings as sub-objects.
				// If not, then there's no point in traversing it (since it can't possibly 
				// contain any Strings).
				if(!type.getComponentType().isPrimitive())
				{
					log("Array type is primitive.", depth);
					Object[] fieldArray;
					try
					{
						fieldArray = (Object[])field.get(obj);   // get the value of that field
					}
					catch(IllegalAccessException ex)
					{
						throw new Error("IllegalAccessException thrown while attempting to get " + 
							"or set string field via reflection.  This  should never occur.");
					}
					catch(IllegalArgumentException ex)
					{
						throw new Error("IllegalArgumentException thrown while attempting to get or" + 
							" set string field via reflection.  This" + "should never occur.");
					}
					if(fieldArray == null)
					{
						log("fieldArray is null.", depth);
					}
					else if(!visited.add(fieldArray))
					{
						// An array held by more than one field has its elements converted once.
						log("fieldArray already visited.", depth);
					}
					else
					{
						for(int j=0; j<fieldArray.length; j++)
						{
							if(fieldArray[j] == null)
							{
								log("Array object is null.", depth);
								continue;
							}
							else if(_untraversableTypes.contains(fieldArray[j].getClass()))
							{
								log("Array object is untraversable.", depth);
								continue;
							}
							else if(fieldArray[j] instanceof String)
							{
								// A String element is replaced in the array instead of being
								// recursed into.
								fieldArray[j] = fromDefaultToUTF8 ? toUTF8((String)fieldArray[j])
									: toDCE((String)fieldArray[j]);
							}
							else
							{
								convertAllStrings(fieldArray[j], fromDefaultToUTF8, 
									visited, depth);
							}
						}
					}
				}
			}
			else 
			{
				if(!type.isPrimitive())
				{
					log("Array type is NOT primitive.", depth);
					// Non-primitive types tracked down with recursion..
					Object fieldObject;
					try
					{
						fieldObject = field.get(obj);   // get the value of that field
						if(fieldObject == null)
						{
							log("fieldObject == null", depth);				
							// No use continuing down this path.
							continue;
						}
						else if(fieldObject instanceof String)
						{
							// The declared type is not String (for example Object), but the value
							// is, so it is replaced in place instead of being recursed into.
							log("fieldObject instanceof String", depth);				
							// A Java String which might need to be converted.
							convertFieldString(obj, field, fromDefaultToUTF8);
						}
						else
						{
							convertAllStrings(fieldObject, fromDefaultToUTF8, visited, depth);
						}
					}
					catch(IllegalAccessException ex)
					{
						throw new Error("IllegalAccessException thrown while attempting to get or" + 
							" set string field via reflection.  This should never occur.");
					}
					catch(IllegalArgumentException ex)
					{
						throw new Error("IllegalArgumentException thrown while attempting to get or" + 
							" set string field via reflection.  This should never occur.");
					}
				}
			}
		}			
	}

	private static void log(String message)
	{
		log(message, 0);
	}

	private static void log(String message, int depth)
	{
		if(_debug)
		{
			StringBuffer sb = new StringBuffer();
			// Three spaces of indent per depth level.
			for(int i=0; i<depth; i++)
			{
				sb.append("   ");
			}
			sb.append(message);

			_debugPrintStream.println(sb);
		}
	}

	/** We've determined that <code>field</code> is a <code>String</code>.  Convert the 
	    <code>String</code> to the appropriate UTF8 or DCE encoding. */
	private static void convertFieldString(Object obj, Field field, boolean fromDefaultToUTF8)
	{
		try
		{
			// A null value stays null, because toUTF8 and toDCE both return null for null.
			String value = (String)field.get(obj);   // get the value of that field
			String newStr;
			if(fromDefaultToUTF8)
			{
				newStr = toUTF8(value);
			}
			else
			{
				newStr = toDCE(value);
			}
			// The field is given a new String; the old String object is unchanged, so other
			// references to it keep the old text.
			field.set(obj, newStr);            // set the value of that field 
		}
		// The field has already been made accessible, so an 
		// IllegalAccessException is ignored.
		catch(IllegalAccessException ex)
		{
		}
		catch(IllegalArgumentException ex)
		{
			throw new Error("IllegalArgumentException thrown while attempting to get or" + 
				" set string field via reflection.  This should never occur.");
		}
	}

	/** Prints each byte with its index and hex value. */
	private static void printBytes(byte[] array)
	{
		for(int k=0; k<array.length; k++)
		{
			// Writes to System.out regardless of the debug setting.
			System.out.println("[" + k + "] = " + "0x" + byteToHex(array[k]) + " " + 
				array[k]);
		}
	}

	/** Prints each character of the string as an integer. */
	private static void printCharactersAsIntegers(String text)
	{		
		char[] characters = text.toCharArray();
		for(int k=0; k<characters.length; k++)
		{
			System.out.println("[" + k + "] = " + (int)characters[k]);
		}
	}

	/** Prints each character as an integer. */
	private static void printCharactersAsIntegers(char[] characters)
	{
		for(int k=0; k<characters.length; k++)
		{
			System.out.println("[" + k + "] = " + (int)characters[k]);
		}
	}

	private static String byteToHex(byte b)
	{
		char[] hexDigit = {'0', '1', '2', '3', '4', '5', '6', '7', 
					'8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		// The mask drops sign-extended bits: (byte)0xE9 >> 4 is -2, and -2 & 0x0f is 0xe.
		char[] array = { hexDigit[(b >> 4) & 0x0f], hexDigit[b & 0x0f]};
		return new String(array);
	}

	private static String charToHex(char c)
	{
		// Returns hex String representation of char c
		byte hi = (byte) (c >>> 8);
		byte lo = (byte) (c & 0xff);
		return byteToHex(hi) + byteToHex(lo);
	}
}
