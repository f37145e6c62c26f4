/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.Streamable;

/**
 * One server object: answers the repository ids it is given and dispatches each incoming
 * operation by its name to the same-named method of an implementation object. The
 * arguments, the result, the holder outs and the user exceptions are read and written in
 * the order of the operation's signature in the IDL Operations interface, each through the
 * project's own Helper of its type (sequences as a length and their elements).
 */
class Servant extends ObjectImpl implements InvokeHandler
{
	private final String[] ids;
	private final Object impl;
	private final Map<String, Method> operations = new HashMap<>();

	/**
	 * @param ids repository ids, the most derived first
	 * @param operationsInterfaces the IDL Operations interfaces whose methods are served
	 * @param impl the object doing the work; it has a public method of the same name and
	 *   parameter types for each operation it serves
	 */
	Servant(String[] ids, Class<?>[] operationsInterfaces, Object impl)
	{
		this.ids = ids;
		this.impl = impl;
		for (Class<?> operationsInterface : operationsInterfaces)
			for (Method m : operationsInterface.getMethods())
				operations.put(m.getName(), m);
	}

	/** The object doing the work. */
	Object implementation()
	{
		return impl;
	}

	public String[] _ids()
	{
		return ids.clone();
	}

	public OutputStream _invoke(String operation, InputStream in, ResponseHandler rh)
	{
		Method op = operations.get(operation);
		if (op == null)
			throw new BAD_OPERATION(operation);
		Method target;
		try
		{
			target = impl.getClass().getMethod(operation, op.getParameterTypes());
		}
		catch (NoSuchMethodException e)
		{
			throw new NO_IMPLEMENT(operation);
		}
		Class<?>[] types = op.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
		{
			if (Streamable.class.isAssignableFrom(types[i]))
				args[i] = newHolder(types[i]); // the holders served are out parameters
			else
				args[i] = read(types[i], in);
		}
		Object result;
		try
		{
			result = target.invoke(impl, args);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof UserException)
			{
				OutputStream out = rh.createExceptionReply();
				helper(cause.getClass(), "write", OutputStream.class, cause.getClass())
					.invokeStatic(out, cause);
				return out;
			}
			if (cause instanceof SystemException)
				throw (SystemException) cause;
			UNKNOWN unknown = new UNKNOWN(operation + ": " + cause);
			unknown.initCause(cause);
			throw unknown;
		}
		catch (IllegalAccessException e)
		{
			throw new NO_IMPLEMENT(operation + ": " + e);
		}
		OutputStream out = rh.createReply();
		if (op.getReturnType() != void.class)
			write(op.getReturnType(), out, result);
		for (Object arg : args)
			if (arg instanceof Streamable)
				((Streamable) arg)._write(out);
		return out;
	}

	private static Streamable newHolder(Class<?> type)
	{
		try
		{
			return (Streamable) type.getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new NO_IMPLEMENT("holder " + type.getName());
		}
	}

	/** Reads one value of the given IDL-mapped Java type. */
	static Object read(Class<?> type, InputStream in)
	{
		if (type == int.class) return in.read_long();
		if (type == short.class) return in.read_short();
		if (type == boolean.class) return in.read_boolean();
		if (type == byte.class) return in.read_octet();
		if (type == char.class) return in.read_char();
		if (type == long.class) return in.read_longlong();
		if (type == float.class) return in.read_float();
		if (type == double.class) return in.read_double();
		if (type == String.class) return in.read_string();
		if (type == org.omg.CORBA.Any.class) return in.read_any();
		if (type == org.omg.CORBA.Object.class) return in.read_Object();
		if (type.isArray())
		{
			int length = in.read_ulong();
			Class<?> element = type.getComponentType();
			if (element == byte.class)
			{
				byte[] bytes = new byte[length];
				in.read_octet_array(bytes, 0, length);
				return bytes;
			}
			if (element == int.class)
			{
				int[] ints = new int[length];
				in.read_long_array(ints, 0, length);
				return ints;
			}
			Object array = Array.newInstance(element, length);
			for (int i = 0; i < length; i++)
				Array.set(array, i, read(element, in));
			return array;
		}
		return helper(type, "read", InputStream.class).invokeStatic(in);
	}

	/** Writes one value of the given IDL-mapped Java type. */
	static void write(Class<?> type, OutputStream out, Object value)
	{
		if (type == int.class) out.write_long((Integer) value);
		else if (type == short.class) out.write_short((Short) value);
		else if (type == boolean.class) out.write_boolean((Boolean) value);
		else if (type == byte.class) out.write_octet((Byte) value);
		else if (type == char.class) out.write_char((Character) value);
		else if (type == long.class) out.write_longlong((Long) value);
		else if (type == float.class) out.write_float((Float) value);
		else if (type == double.class) out.write_double((Double) value);
		else if (type == String.class) out.write_string((String) value);
		else if (type == org.omg.CORBA.Any.class) out.write_any((org.omg.CORBA.Any) value);
		else if (type == org.omg.CORBA.Object.class) out.write_Object((org.omg.CORBA.Object) value);
		else if (type.isArray())
		{
			int length = Array.getLength(value);
			out.write_ulong(length);
			Class<?> element = type.getComponentType();
			if (element == byte.class)
				out.write_octet_array((byte[]) value, 0, length);
			else if (element == int.class)
				out.write_long_array((int[]) value, 0, length);
			else
				for (int i = 0; i < length; i++)
					write(element, out, Array.get(value, i));
		}
		else
			helper(type, "write", OutputStream.class, type).invokeStatic(out, value);
	}

	/** A static method of the Helper of an IDL type: its class name plus "Helper". */
	private static StaticCall helper(Class<?> type, String name, Class<?>... parameters)
	{
		try
		{
			Class<?> helper = Class.forName(type.getName() + "Helper", true, type.getClassLoader());
			return new StaticCall(helper.getMethod(name, parameters));
		}
		catch (ReflectiveOperationException e)
		{
			throw new NO_IMPLEMENT("no " + name + " in the Helper of " + type.getName());
		}
	}

	private static final class StaticCall
	{
		private final Method method;

		StaticCall(Method method)
		{
			this.method = method;
		}

		Object invokeStatic(Object... args)
		{
			try
			{
				return method.invoke(null, args);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new UNKNOWN(String.valueOf(e.getCause()));
			}
			catch (IllegalAccessException e)
			{
				throw new NO_IMPLEMENT(e.toString());
			}
		}
	}
}
