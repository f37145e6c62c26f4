/*
 * Starts the requirements plugin inside JBuilder. When the license check passes, initOpenTool
 * starts the plugin manager and registers popup, toolbar and trace-info providers, node stewards
 * for Java and HTML file nodes, the IDE integration and the drop providers. It also adds action
 * groups to the Tools and Search menus. The Search menu group comes from getSearchActionGroup,
 * which builds it once and keeps it in a static field.
 */
package com.borland.dspspb.jbuilder.crmplugin;

import com.borland.dspspb.jbuilder.crmplugin.dnd.HtmlFileDropProvider;
import com.borland.dspspb.jbuilder.crmplugin.dnd.JavaFileDropProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfoProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.jbuilder.crmplugin.integration.SearchTracedElementsAction;
import com.borland.dspspb.jbuilder.crmplugin.stewards.HtmlNodeSteward;
import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.dnd.DnDSupport;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.integration.IntegrationManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ITraceToolBarProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTraceToolbarProvider;
import com.borland.jbuilder.JBuilderMenu;
import com.borland.jbuilder.LicenseManager;
import com.borland.primetime.actions.ActionGroup;

public class Main
{

  /**
   * Created lazily by getSearchActionGroup and null until its first call.
   */
  private static ActionGroup searchGroup;

  /**
   * Initializes the OpenTool plugin
   * @param major JBuilder major version number
   * @param minor JBuilder minor version number
   */
  public static void initOpenTool( byte major, byte minor )
  {
    // A negative day count skips all startup and registration; zero days still proceeds.
    if( LicenseManager.getDaysLeft() >= 0 )
    {
      PluginManager.startup();
      // The steward classes are looked up by name, so a missing node class raises an exception
      // here. Any exception in this block returns at once: registrations already made stay in
      // place, but the integration, file-trace providers and drop providers below are never
      // registered.
      try
      {
        ProviderAccess.registerProvider( IPopupMenuProvider.class , new CaliberTracePopupProvider() );
        ProviderAccess.registerProvider( ITraceInfoProvider.class , new CaliberTraceInfoProvider() );
        NodeStewardsManager.registerSteward( Class.forName( "com.borland.jbuilder.node.JavaFileNode" ), new JavaNodeSteward() );
        NodeStewardsManager.registerSteward( Class.forName( "com.borland.jbuilder.node.HTMLFileNode" ), new HtmlNodeSteward() );
        JBuilderMenu.GROUP_Tools.add( PluginManager.getToolsActionGroup() );
        JBuilderMenu.GROUP_Search.add( getSearchActionGroup() );
      }
      catch( Exception ee )
      {
        return;
      }
      IntegrationManager.register( new JBIntegration() );
      ProviderAccess.registerProvider( IPopupMenuProvider.class, new FileTracePopupProvider() );
      ProviderAccess.registerProvider( ITraceToolBarProvider.class, new FileTraceToolbarProvider() );
      ProviderAccess.registerProvider( ITraceInfoProvider.class, new FileTraceInfoProvider() );
      DnDSupport.addDropProvider( new JavaFileDropProvider() );
      DnDSupport.addDropProvider( new HtmlFileDropProvider() );
    }
  }

  /**
   * Builds the group holding the single search action on the first call and returns that same
   * instance on every later call, so the Search menu and any other caller share one group.
   */
  public static ActionGroup getSearchActionGroup()
  {
    if( searchGroup == null )
    {
      searchGroup = new ActionGroup();
      searchGroup.add( new SearchTracedElementsAction( Res._PluginManager_menu_search,
      Res._PluginManager_menu_search_long, ResourceManager.getIcon( "com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif" ) ) );
    }
    return searchGroup;
  }
}
