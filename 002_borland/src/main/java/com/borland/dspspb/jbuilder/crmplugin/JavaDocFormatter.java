/*
 * Extends the JBuilder Javadoc formatter so getLines(true) can re-flow Javadoc text: lone "*"
 * lines are dropped, and a bare tag such as "@return" is joined with the line after it. A static,
 * duplicate-free list of tag strings is kept beside it through addTag and tags(), shared by every
 * instance.
 */
package com.borland.dspspb.jbuilder.crmplugin;

import com.borland.jbuilder.java.JavaDoc;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class JavaDocFormatter extends com.borland.jbuilder.java.JavaDocFormatter
{
  private static List tagList;

  static
  {
    tagList = new ArrayList();
  }

  public JavaDocFormatter()
  {
    super();
  }

  public JavaDocFormatter( JavaDoc javaDoc )
  {
    super( javaDoc );
  }

  public JavaDocFormatter( String text )
  {
    super( text );
  }

  public JavaDocFormatter( String[] lines )
  {
    super( lines );
  }

  /**
   * With format false this returns the superclass lines unchanged; only true sends them through
   * toJavaDocLines.
   */
  public String[] getLines( boolean format )
  {
    String[] lines = super.getLines();
    if( !format )
      return lines;
    lines = toJavaDocLines( lines );
    return lines;
  }

  private String[] splitLines( String[] lines )
  {
    // default implementation does nothing
    return null;
  }

  private String[] toJavaDocLines( String[] lines )
  {
    String newString = "\n";
    String str = " *";
    StringBuffer sb = new StringBuffer();
    boolean comment = true;
    for( int i = 0; i < lines.length; i++ )
    {
      String line = lines[ i ].trim();
      if( "*".equals( line ) )
        continue;
      if( "/**".equals( line ) || "*/".equals( line ) )
      {
        sb.append( comment ? "" : newString );
        sb.append( lines[ i ] ).append( newString );
        comment = true;
        continue;
      }
      // Drops the first character of the trimmed line, which is expected to be the leading "*".
      line = line.substring( 1, line.length() );
      if( line.startsWith( " @" ) )
      {
        sb.append( comment ? "" : newString );
        if( line.trim().indexOf( " " ) != -1 )
        {
          sb.append( str ).append( line ).append( newString );
          comment = true;
        }
        else
        {
          sb.append( str ).append( line );
          comment = false;
        }
        continue;
      }
      sb.append( comment ? str : "" );
      sb.append( comment ? line : ( " " + line.trim() ) )
                        .append( newString );
      comment = true;
    }
    StringTokenizer tokenizer = new StringTokenizer( sb.toString(), newString );
    String result[] = new String[ tokenizer.countTokens() ];
    for( int ix = 0; ix < result.length; ix++ )
    {
      result[ ix ] = tokenizer.nextToken();
    }
    return result;
  }

  public static List tags()
  {
    return tagList;
  }

  public static void addTag( String tag )
  {
    if( tagList.contains( tag ) )
      return;
    tagList.add( tag );
  }
}
