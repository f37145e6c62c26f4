/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.omg.CORBA.ORB;

/**
 * Gives the unset members of an IDL struct their empty values, so that its Helper can write it:
 * "" for strings, empty sequences, the first value of enums, an empty Any, and nested structs
 * filled the same way. Unions are left as they are (each has to be set by its maker).
 */
final class Structs
{
	private Structs()
	{
	}

	static <T> T fill(T struct)
	{
		if (struct == null)
			return null;
		Class<?> type = struct.getClass();
		if (type.isArray())
		{
			for (int i = 0; i < Array.getLength(struct); i++)
				fill(Array.get(struct, i));
			return struct;
		}
		if (!(struct instanceof org.omg.CORBA.portable.IDLEntity) || isUnion(type))
			return struct;
		for (Field field : type.getFields())
		{
			if (Modifier.isStatic(field.getModifiers()))
				continue;
			try
			{
				Object value = field.get(struct);
				if (value == null)
				{
					value = empty(field.getType());
					field.set(struct, value);
				}
				else if (!(value instanceof String) && !(value instanceof org.omg.CORBA.Any))
					fill(value);
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return struct;
	}

	/** The empty value of an IDL-mapped type, or null for a union. */
	static Object empty(Class<?> type)
	{
		if (type == String.class)
			return "";
		if (type == org.omg.CORBA.Any.class)
			return ORB.init().create_any();
		if (type.isArray())
			return Array.newInstance(type.getComponentType(), 0);
		if (type.isPrimitive())
			return null;
		try
		{
			try
			{
				return type.getMethod("from_int", int.class).invoke(null, 0);
			}
			catch (NoSuchMethodException notAnEnum)
			{
				if (isUnion(type))
					return null;
				return fill(type.getConstructor().newInstance());
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot make an empty " + type.getName(), e);
		}
	}

	/**
	 * An Any holding a value of an IDL type, in marshalled form (the form the ORB can write), by
	 * the type's Helper.
	 */
	static org.omg.CORBA.Any any(Class<?> type, Object value)
	{
		try
		{
			return anyBy(Class.forName(type.getName() + "Helper"), value);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("no Helper of " + type.getName(), e);
		}
	}

	/** An Any holding a value, marshalled by the given Helper. */
	static org.omg.CORBA.Any anyBy(Class<?> helper, Object value)
	{
		try
		{
			org.omg.CORBA.TypeCode typeCode = (org.omg.CORBA.TypeCode) helper.getMethod("type").invoke(null);
			org.omg.CORBA.Any any = ORB.init().create_any();
			org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
			for (java.lang.reflect.Method write : helper.getMethods())
				if (write.getName().equals("write") && write.getParameterCount() == 2)
					write.invoke(null, out, value);
			any.read_value(out.create_input_stream(), typeCode);
			return any;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot put a value into an Any with " + helper.getName(), e);
		}
	}

	private static boolean isUnion(Class<?> type)
	{
		try
		{
			type.getMethod("discriminator");
			return true;
		}
		catch (NoSuchMethodException e)
		{
			return false;
		}
	}
}
