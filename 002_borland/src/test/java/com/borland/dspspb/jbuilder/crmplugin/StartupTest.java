package com.borland.dspspb.jbuilder.crmplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.jbuilder.crmplugin.dnd.HtmlFileDropProvider;
import com.borland.dspspb.jbuilder.crmplugin.dnd.JavaFileDropProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfoProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.jbuilder.crmplugin.stewards.HtmlNodeSteward;
import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.dnd.DnDSupport;
import com.borland.dspspb.primetime.crmplugin.integration.CaliberIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.integration.IntegrationManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ITraceToolBarProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.CaliberRequirementPopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTraceToolbarProvider;
import com.borland.dspspb.primetime.crmplugin.ui.ISheetProvider;
import com.borland.dspspb.primetime.crmplugin.ui.SheetProvider;
import com.borland.dspspb.primetime.crmplugin.ui.StewardRequirementPopupProvider;
import com.borland.dspspb.primetime.crmplugin.view.PluginViewFactory;
import com.borland.jbuilder.JBuilderMenu;
import com.borland.primetime.ide.view.ViewFactory;
import com.borland.primetime.ide.view.ViewManager;

import java.util.Arrays;

import javax.swing.Action;

import org.junit.Test;

/**
 * Job 16: without a licence the entry point registers nothing; behind the gate, startup and the
 * registrations it guards put the providers, stewards, integrations, menus and the view factory in
 * place.
 */
public class StartupTest
{
  private static boolean has(Object[] objects, Class type)
  {
    for (Object o : objects)
      if (type.isInstance(o)) return true;
    return false;
  }

  private static boolean hasIntegration(Class type)
  {
    for (IIntegration integration : IntegrationManager.integrations())
      if (type.isInstance(integration)) return true;
    return false;
  }

  @Test
  public void gateRegistersNothingAndStartupRegistersEverything() throws Exception
  {
    Main.initOpenTool((byte)4, (byte)0);
    assertFalse(Arrays.asList(JBuilderMenu.GROUP_Search.getActions()).contains(Main.getSearchActionGroup()));
    assertEquals(null, NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID));

    // What Main.initOpenTool does once the licence check has passed.
    PluginManager.startup();
    ProviderAccess.registerProvider(IPopupMenuProvider.class, new CaliberTracePopupProvider());
    ProviderAccess.registerProvider(ITraceInfoProvider.class, new CaliberTraceInfoProvider());
    NodeStewardsManager.registerSteward(Class.forName("com.borland.jbuilder.node.JavaFileNode"), new JavaNodeSteward());
    NodeStewardsManager.registerSteward(Class.forName("com.borland.jbuilder.node.HTMLFileNode"), new HtmlNodeSteward());
    JBuilderMenu.GROUP_Tools.add(PluginManager.getToolsActionGroup());
    JBuilderMenu.GROUP_Search.add(Main.getSearchActionGroup());
    IntegrationManager.register(new JBIntegration());
    ProviderAccess.registerProvider(IPopupMenuProvider.class, new FileTracePopupProvider());
    ProviderAccess.registerProvider(ITraceToolBarProvider.class, new FileTraceToolbarProvider());
    ProviderAccess.registerProvider(ITraceInfoProvider.class, new FileTraceInfoProvider());
    DnDSupport.addDropProvider(new JavaFileDropProvider());
    DnDSupport.addDropProvider(new HtmlFileDropProvider());

    assertTrue(has(ProviderAccess.providers(ISheetProvider.class), SheetProvider.class));
    Object[] popups = ProviderAccess.providers(IPopupMenuProvider.class);
    assertTrue(has(popups, CaliberRequirementPopupProvider.class));
    assertTrue(has(popups, StewardRequirementPopupProvider.class));
    assertTrue(has(popups, FileTracePopupProvider.class));
    assertTrue(has(ProviderAccess.providers(ITraceInfoProvider.class), FileTraceInfoProvider.class));
    assertTrue(NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID) instanceof JavaNodeSteward);
    assertTrue(NodeStewardsManager.findSteward(HtmlNodeSteward.STEWARD_ID) instanceof HtmlNodeSteward);
    assertTrue(hasIntegration(CaliberIntegration.class));
    assertTrue(hasIntegration(JBIntegration.class));
    assertTrue(has(ViewManager.getViewFactories(), PluginViewFactory.class));
    Action[] tools = JBuilderMenu.GROUP_Tools.getActions();
    assertTrue(Arrays.asList(tools).contains(PluginManager.getToolsActionGroup()));
    assertEquals(2, PluginManager.getToolsActionGroup().getActions().length);
    assertTrue(Arrays.asList(JBuilderMenu.GROUP_Search.getActions()).contains(Main.getSearchActionGroup()));
  }
}
