/*
 * Supplies the plugin package's menu strings through static constants whose values are read from a
 * bundle instance loaded once; the protected fields hold the default text.
 */
package com.borland.dspspb.jbuilder.crmplugin;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

/** Resource bundle for package com.borland.dspspb.jbuilder.crmplugin **/
public class Res extends ResourceBundle
{
  /**
   * Declared before the constants because static initialization runs in textual order, so the
   * bundle is already set when they read from it.
   */
  private static final Res bundle = loadBundle();

  protected String _res_PluginManager_menu_search = "Requirements...";
  public static final String  _PluginManager_menu_search = bundle._res_PluginManager_menu_search;
  protected String _res_PluginManager_menu_search_long = "Search traced by requirements elements...";
  public static final String  _PluginManager_menu_search_long = bundle._res_PluginManager_menu_search_long;

  protected Object handleGetObject( String key )
  {
    return null;
  }

  public Enumeration getKeys()
  {
    return null;
  }

  private static final Res loadBundle()
  {
    try
    {
      return (Res)getBundle( "com.borland.dspspb.jbuilder.crmplugin.Res" );
    }
    catch( Exception e )
    {
      return new Res();
    }
  }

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
