/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

/**
 * A filter as the SDK sends it in an Any: an empty string (all), a long (one id number), a
 * sequence of longs or of object ids (several id numbers), or a condition string such as
 * {@code id_number = 5}, {@code project = 3 AND name  like "{*[Aa]*}" },
 * {@code (from_object_project = 1 OR to_object_project = 1)} or
 * {@code select id_number from Trace_p where from_object = 4 and to_object = 7}.
 * Conditions compare a field with {@code =} or match it with {@code like} and a pattern in
 * braces, where {@code *} is any text and {@code [..]} one of the characters; they combine with
 * AND, OR and parentheses.
 */
final class Filter
{
	/** The id numbers asked for, or null when the filter is a condition or empty. */
	final int[] ids;
	/** Names of the selected columns of a select string, or null. */
	final String[] columns;
	private final Node condition;

	private Filter(int[] ids, String[] columns, Node condition)
	{
		this.ids = ids;
		this.columns = columns;
		this.condition = condition;
	}

	static Filter of(Any any) throws Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY
	{
		TypeCode type = unalias(any.type());
		switch (type.kind().value())
		{
			case TCKind._tk_null:
				return new Filter(null, null, null);
			case TCKind._tk_long:
			case TCKind._tk_ulong:
				return new Filter(new int[] {any.extract_long()}, null, null);
			case TCKind._tk_string:
				return parse(any.extract_string());
			case TCKind._tk_sequence:
				try
				{
					TypeCode element = unalias(type.content_type());
					InputStream in = any.create_input_stream();
					int[] ids = new int[in.read_ulong()];
					for (int i = 0; i < ids.length; i++)
					{
						if (element.kind().value() == TCKind._tk_struct)
							ids[i] = Caliber.CaliberObjectIDHelper.read(in).id_number;
						else
							ids[i] = in.read_long();
					}
					return new Filter(ids, null, null);
				}
				catch (org.omg.CORBA.TypeCodePackage.BadKind e)
				{
					throw new Caliber.INVALID_FILTER_TYPE(e.toString());
				}
			default:
				throw new Caliber.INVALID_FILTER_TYPE("filter of kind " + type.kind().value());
		}
	}

	private static TypeCode unalias(TypeCode type)
	{
		try
		{
			while (type.kind().value() == TCKind._tk_alias)
				type = type.content_type();
		}
		catch (org.omg.CORBA.TypeCodePackage.BadKind e)
		{
			// not an alias
		}
		return type;
	}

	/** True when the record, whose fields the lookup gives, passes the filter. */
	boolean matches(int idNumber, Function<String, Object> fields)
	{
		if (ids != null)
		{
			for (int id : ids)
				if (id == idNumber)
					return true;
			return false;
		}
		return condition == null || condition.test(fields);
	}

	// ---- the condition strings ----

	private interface Node
	{
		boolean test(Function<String, Object> fields);
	}

	static Filter parse(String text) throws Caliber.INVALID_QUERY
	{
		List<String> tokens = tokenize(text);
		if (tokens.isEmpty())
			return new Filter(null, null, null);
		Parser parser = new Parser(tokens);
		String[] columns = null;
		if (parser.peekIs("select"))
		{
			parser.next();
			List<String> names = new ArrayList<>();
			while (!parser.peekIs("from"))
			{
				String column = parser.next();
				if (!column.equals(","))
					names.add(column);
			}
			parser.next();
			parser.next(); // the table
			columns = names.toArray(new String[0]);
			if (parser.atEnd())
				return new Filter(null, columns, null);
			parser.expect("where");
		}
		Node node = parser.or();
		if (!parser.atEnd())
			throw new Caliber.INVALID_QUERY("unexpected " + parser.peek() + " in " + text, 0);
		return new Filter(null, columns, node);
	}

	private static List<String> tokenize(String text) throws Caliber.INVALID_QUERY
	{
		List<String> tokens = new ArrayList<>();
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			if (Character.isWhitespace(c))
				i++;
			else if (c == '"')
			{
				int end = text.indexOf('"', i + 1);
				if (end < 0)
					throw new Caliber.INVALID_QUERY("unclosed quote in " + text, 0);
				tokens.add(text.substring(i, end + 1));
				i = end + 1;
			}
			else if (c == '(' || c == ')' || c == '=' || c == ',')
			{
				tokens.add(String.valueOf(c));
				i++;
			}
			else
			{
				int start = i;
				while (i < text.length() && !Character.isWhitespace(text.charAt(i))
					&& "()=,\"".indexOf(text.charAt(i)) < 0)
					i++;
				tokens.add(text.substring(start, i));
			}
		}
		return tokens;
	}

	private static final class Parser
	{
		private final List<String> tokens;
		private int position;

		Parser(List<String> tokens)
		{
			this.tokens = tokens;
		}

		boolean atEnd()
		{
			return position >= tokens.size();
		}

		String peek()
		{
			return atEnd() ? "<end>" : tokens.get(position);
		}

		boolean peekIs(String word)
		{
			return !atEnd() && tokens.get(position).equalsIgnoreCase(word);
		}

		String next() throws Caliber.INVALID_QUERY
		{
			if (atEnd())
				throw new Caliber.INVALID_QUERY("unexpected end of filter", 0);
			return tokens.get(position++);
		}

		void expect(String word) throws Caliber.INVALID_QUERY
		{
			String token = next();
			if (!token.equalsIgnoreCase(word))
				throw new Caliber.INVALID_QUERY("expected " + word + ", got " + token, 0);
		}

		Node or() throws Caliber.INVALID_QUERY
		{
			Node left = and();
			while (peekIs("or"))
			{
				next();
				Node a = left, b = and();
				left = fields -> a.test(fields) || b.test(fields);
			}
			return left;
		}

		Node and() throws Caliber.INVALID_QUERY
		{
			Node left = term();
			while (peekIs("and"))
			{
				next();
				Node a = left, b = term();
				left = fields -> a.test(fields) && b.test(fields);
			}
			return left;
		}

		Node term() throws Caliber.INVALID_QUERY
		{
			if (peekIs("("))
			{
				next();
				Node inner = or();
				expect(")");
				return inner;
			}
			String field = next().toLowerCase(Locale.ROOT);
			String operator = next();
			String value = next();
			if (operator.equals("="))
			{
				String expected = unquote(value);
				return fields -> {
					Object actual = fields.apply(field);
					return actual != null && String.valueOf(actual).equals(expected);
				};
			}
			if (operator.equalsIgnoreCase("like"))
			{
				Pattern pattern = likePattern(unquote(value));
				return fields -> {
					Object actual = fields.apply(field);
					return actual != null && pattern.matcher(String.valueOf(actual)).matches();
				};
			}
			throw new Caliber.INVALID_QUERY("unknown operator " + operator, 0);
		}
	}

	private static String unquote(String value)
	{
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
			value = value.substring(1, value.length() - 1);
		if (value.length() >= 2 && value.startsWith("{") && value.endsWith("}"))
			value = value.substring(1, value.length() - 1);
		return value;
	}

	/** {@code *} is any text, {@code [..]} one of the characters, all else itself. */
	private static Pattern likePattern(String like)
	{
		StringBuilder regex = new StringBuilder();
		for (int i = 0; i < like.length(); i++)
		{
			char c = like.charAt(i);
			if (c == '*')
				regex.append("(?s:.*)");
			else if (c == '[')
			{
				int end = like.indexOf(']', i + 1);
				if (end < 0)
					end = like.length();
				regex.append('[').append(Pattern.quote(like.substring(i + 1, end))).append(']');
				i = end;
			}
			else
				regex.append(Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString());
	}
}
