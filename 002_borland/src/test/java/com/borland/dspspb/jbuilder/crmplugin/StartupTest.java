/*
 * Checks plugin startup in two phases against global registries that keep their state between
 * calls. First, Main.initOpenTool must leave the steward count and the Search and Tools menu
 * action counts unchanged, which is checked by comparing counts taken before and after the call.
 * Then, after PluginTestSupport.startPlugin, each expected provider, steward, integration, view
 * factory and menu group must be found. The helpers match by instanceof, so a subclass also counts
 * as a match.
 */
package com.borland.dspspb.jbuilder.crmplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfoProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.jbuilder.crmplugin.stewards.HtmlNodeSteward;
import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.PluginTestSupport;
import com.borland.dspspb.primetime.crmplugin.integration.CaliberIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.integration.IntegrationManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.ui.CaliberRequirementPopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.ISheetProvider;
import com.borland.dspspb.primetime.crmplugin.ui.SheetProvider;
import com.borland.dspspb.primetime.crmplugin.ui.StewardRequirementPopupProvider;
import com.borland.dspspb.primetime.crmplugin.view.PluginViewFactory;
import com.borland.jbuilder.JBuilderMenu;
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
  /**
   * True when any element is an instance of type; an empty array gives false.
   */
  private static boolean has(Object[] objects, Class type)
  {
    for (Object o : objects)
      if (type.isInstance(o)) return true;
    return false;
  }

  /**
   * Same instanceof check, run over the integrations that IntegrationManager currently holds.
   */
  private static boolean hasIntegration(Class type)
  {
    for (IIntegration integration : IntegrationManager.integrations())
      if (type.isInstance(integration)) return true;
    return false;
  }

  @Test
  public void gateRegistersNothingAndStartupRegistersEverything() throws Exception
  {
    // The counts are taken first because the registries can already hold entries before this test
    // runs; the test compares only the change, not absolute sizes.
    int stewards = NodeStewardsManager.getRegisteredStewards().length;
    int searchItems = JBuilderMenu.GROUP_Search.getActions().length;
    int toolItems = JBuilderMenu.GROUP_Tools.getActions().length;
    Main.initOpenTool((byte)4, (byte)0);
    // Equal counts afterwards mean initOpenTool, called here with arguments 4 and 0, registered no
    // stewards and no menu actions.
    assertEquals(stewards, NodeStewardsManager.getRegisteredStewards().length);
    assertEquals(searchItems, JBuilderMenu.GROUP_Search.getActions().length);
    assertEquals(toolItems, JBuilderMenu.GROUP_Tools.getActions().length);

    // Everything asserted below must exist once startPlugin has run.
    PluginTestSupport.startPlugin();

    assertTrue(has(ProviderAccess.providers(ISheetProvider.class), SheetProvider.class));
    Object[] popups = ProviderAccess.providers(IPopupMenuProvider.class);
    assertTrue(has(popups, CaliberRequirementPopupProvider.class));
    assertTrue(has(popups, StewardRequirementPopupProvider.class));
    assertTrue(has(popups, FileTracePopupProvider.class));
    assertTrue(has(ProviderAccess.providers(ITraceInfoProvider.class), FileTraceInfoProvider.class));
    // Stewards are found by ID, so these checks also prove each steward is registered under its
    // own STEWARD_ID constant.
    assertTrue(NodeStewardsManager.findSteward(JavaNodeSteward.STEWARD_ID) instanceof JavaNodeSteward);
    assertTrue(NodeStewardsManager.findSteward(HtmlNodeSteward.STEWARD_ID) instanceof HtmlNodeSteward);
    assertTrue(hasIntegration(CaliberIntegration.class));
    assertTrue(hasIntegration(JBIntegration.class));
    assertTrue(has(ViewManager.getViewFactories(), PluginViewFactory.class));
    Action[] tools = JBuilderMenu.GROUP_Tools.getActions();
    // The plugin's Tools group sits as a single action inside the Tools menu group and holds
    // exactly two actions itself. The Search group is checked by containment in the same way.
    assertTrue(Arrays.asList(tools).contains(PluginManager.getToolsActionGroup()));
    assertEquals(2, PluginManager.getToolsActionGroup().getActions().length);
    assertTrue(Arrays.asList(JBuilderMenu.GROUP_Search.getActions()).contains(Main.getSearchActionGroup()));
  }
}
