/*
 * Holds the three error messages shown when a requirement drop cannot create a trace comment,
 * exposed as static constants read from a bundle instance loaded once. The suffixes 1, 2 and 3
 * match trace creation, requirement-info retrieval and comment-locator failure in turn.
 */
package com.borland.dspspb.jbuilder.crmplugin.dnd;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

/** Resource bundle for package com.borland.dspspb.jbuilder.crmplugin.dnd **/
public class Res extends ResourceBundle
{
  private static final Res bundle = loadBundle();

  protected String _res_CrmDropTargetListener_Failed_to_create_comment1 = "Cannot create comment: error while creating trace.";
  public static final String  _CrmDropTargetListener_Failed_to_create_comment1 = bundle._res_CrmDropTargetListener_Failed_to_create_comment1;
  protected String _res_CrmDropTargetListener_Failed_to_create_comment2 = "Cannot create comment: error while retrieving requirement info.";
  public static final String  _CrmDropTargetListener_Failed_to_create_comment2 = bundle._res_CrmDropTargetListener_Failed_to_create_comment2;
  protected String _res_CrmDropTargetListener_Failed_to_create_comment3 = "Cannot create comment: error while getting comment locator.";
  public static final String  _CrmDropTargetListener_Failed_to_create_comment3 = bundle._res_CrmDropTargetListener_Failed_to_create_comment3;

  protected Object handleGetObject( String key )
  {
    return null;
  }

  public Enumeration getKeys()
  {
    return null;
  }

  /**
   * ResourceBundle.getBundle looks the bundle up by class name; if that fails, a plain Res
   * carrying the default field values is used instead.
   */
  private static final Res loadBundle()
  {
    try
    {
      return (Res)getBundle( "com.borland.dspspb.jbuilder.crmplugin.dnd.Res" );
    }
    catch( Exception e )
    {
      return new Res();
    }
  }

  /**
   * Prefixes "_" and reads the static field by reflection, so
   * "CrmDropTargetListener_Failed_to_create_comment1" gives the trace-creation message; any lookup
   * failure returns null.
   */
  public static String findString( String name )
  {
    try
    {
      Field f = Res.class.getDeclaredField( "_" + name );
      return (String)f.get( null );
    }
    catch( Exception e )
    {
      return null;
    }
  }
}
