package com.borland.dspspb.jbuilder.crmplugin.stewards;

/**
* это локатор, который хранит в себе ключи
* по которым ведётся поиск требований 
* при изменении алгоритма поиска 
* надо ещё добавлять нужные ключи поиска
*/
public class HtmlCommentLocator
{
	public static final int FIELD_PROJECT = 0;
	public static final int FIELD_FILEPATH = 1;
	public static final int FIELD_TAGS = 2;
	private int fieldCount = 3;
	private static final String separator = ":";
	private static final String openTag = "<";
	private static final String closeTag = ">";
	private String[] fields = null;

	public HtmlCommentLocator()
	{
		fields = new String[fieldCount];
		for (int i = 0; i < fieldCount; i++)
			fields[i] = "";
	}
	
	public HtmlCommentLocator(String htmlCommentLocatorWithoutOpenCloseTags)
	{
		// The limit of 3 keeps any further ':' inside the tags field: "p:a.java:x:y" gives tags
		// "x:y". With fewer than two separators, the missing fields are left empty.
		String[] parsed = htmlCommentLocatorWithoutOpenCloseTags.split(separator, fieldCount);
		fields = new String[fieldCount];
		for (int i = 0; i < fieldCount; i++)
			fields[i] = i < parsed.length ? parsed[i] : "";
	}
	
	public String getFieldValue(final int fieldNum)
	{		
		// fieldNum must be one of the FIELD_ constants, 0 to 2.
		return fields[fieldNum];
	}
	
	public void setFieldValue(final int fieldNum, final String value)
	{
		fields[fieldNum] = value;
	}

	public String toString()
	{
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < fieldCount; i++)
		{
			s.append(fields[i]);
			s.append(separator);
		}
		// Removes the trailing separator, so an empty locator prints as "::".
		s.deleteCharAt(s.length() - 1);
		return s.toString();
	}
}
