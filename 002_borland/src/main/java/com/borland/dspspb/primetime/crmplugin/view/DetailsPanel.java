/*
 * Shows a tabbed set of sheets gathered from every registered sheet provider, each looked up from
 * its tab through its UI component. A right-click popup lets the user show or hide each sheet as a
 * tab. Change events from the event manager refresh the tab titles: while changes are pending,
 * modified sheets get a trailing asterisk, and after a save or restore the plain titles come back.
 * The history and save action groups are built in the constructor, so setToolBar must come after
 * construction; it adds those groups and then the groups of each sheet shown at that moment.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.actions.HistoryActionSet;
import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.actions.SaveChangesAction;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.event.IEventListener;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.ui.ISheet;
import com.borland.dspspb.primetime.crmplugin.ui.ISheetProvider;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.actions.ActionToolBarPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Panel for showing details of a requirement
 * <p/>
 * Details consist of several tabs provided by sheet providers.
 */
public class DetailsPanel extends JPanel {
    public static final String Save_icon = "com/borland/dspspb/resources/images/client/save.gif";
    public static final String SaveCancel_icon = "com/borland/dspspb/resources/images/client/savecancel.gif";

    private static ImageIcon saveIcon = ResourceManager.getIcon(Save_icon);
    /**
     * Shared by all panels and used as the icon of the discard-changes action.
     */
    private static ImageIcon saveCancelIcon = ResourceManager.getIcon(SaveCancel_icon);

    /**
     * Holds every sheet the providers supplied, including sheets later removed from the tabs, so
     * the popup menu can still offer them for re-adding.
     */
    private Map<Component, ISheet> sheetsByComponent;

    private JTabbedPane tabbedPane;

    private ActionToolBarPane toolBar;

    private ActionGroup historyGroup;

    private ActionGroup saveGroup;

    /**
     * Passing null only stores it. Hidden sheets contribute no groups, because the loop runs over
     * the current tab count and not over every known sheet.
     */
    public void setToolBar(ActionToolBarPane toolBar) {
        this.toolBar = toolBar;
        if (this.toolBar != null) {
            this.toolBar.addGroup(historyGroup);
            this.toolBar.addGroup(saveGroup);

            for (int i = 0; i < getSheetsCount(); i++) {
                ISheet sheet = getSheet(i);
                if (sheet != null) {
                    ActionGroup[] pageGroups = sheet.getActionGroups();
                    for (int j = 0; j < pageGroups.length; j++) {
                        this.toolBar.addGroup(pageGroups[j]);
                    }
                }
            }
            // Once a toolbar is attached, the panel keeps 5 pixels of space at its top.
            setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

        }
    }

    public ActionToolBarPane getToolBar() {
        return toolBar;
    }

    public DetailsPanel() {
        setLayout(new BorderLayout());
        tabbedPane = new JTabbedPane(SwingConstants.TOP);
        add(tabbedPane, BorderLayout.CENTER);

        // The groups created here must exist before setToolBar adds them to a toolbar.
        createActions();

        // Sheets are added in provider order, so a preferred position counts against the tabs
        // already added. For example, position 3 with only 1 tab so far is capped to index 1.
        sheetsByComponent = new HashMap<Component, ISheet>();
        Object[] provs = ProviderAccess.providers(ISheetProvider.class);
        for (int i = 0; i < provs.length; i++) {
            ISheetProvider provider = (ISheetProvider) provs[i];
            ISheet[] newSheets = provider.getNewSheets();

            for (int k = 0; k < newSheets.length; k++) {

                addSheet(newSheets[k]);
                // The component is the lookup key, so a sheet must return the same component every
                // time for the title updates and getSheet to find it.
                sheetsByComponent.put(newSheets[k].getUIComponent(), newSheets[k]);
            }
        }

        // Separate listener instances on the panel and on the tabbed pane let a right-click on
        // either one open the sheet menu.
        addMouseListener(new SheetMenuMouseListener());
        tabbedPane.addMouseListener(new SheetMenuMouseListener());

        EventManager.addEventListener(new IEventListener() {

            public void event(EventObject event) {
                if (event instanceof CaliberObjectChangeEvent) {
                    // Only the exact type strings "changing", "wassaved" and "wasrestored" have an
                    // effect; events of any other type or class are ignored.
                    if (((CaliberObjectChangeEvent) event).getType().equals("changing")) {
                        updateModifiedTitles();
                    } else if (((CaliberObjectChangeEvent) event).getType().equals("wassaved")) {
                        updateTitles();
                    } else if (((CaliberObjectChangeEvent) event).getType().equals("wasrestored")) {
                        updateTitles();
                    }
                }
            }
        });

    }

    /**
     * Resets each shown tab to its sheet's own title, which drops any asterisk that
     * updateModifiedTitles added.
     */
    private void updateTitles() {
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            Component c = tabbedPane.getComponentAt(i);
            ISheet s = sheetsByComponent.get(c);
            if (s != null) {
                tabbedPane.setTitleAt(i, s.getTitle());
            }
        }
        ;
    }

    /**
     * For example, a modified sheet titled "Details" shows "Details *", while unmodified sheets
     * get their plain title back.
     */
    private void updateModifiedTitles() {
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            Component c = tabbedPane.getComponentAt(i);
            ISheet s = sheetsByComponent.get(c);
            if (s != null) {
                if (s.isModified()) {
                    tabbedPane.setTitleAt(i, s.getTitle() + " *");
                } else {
                    tabbedPane.setTitleAt(i, s.getTitle());
                }
            }
        }
        ;
    }

    /**
     * A position above 0 inserts the tab at that index, capped at the current tab count. Zero or
     * less appends the tab.
     */
    private void addSheet(ISheet sheet) {
        // For example, position 5 with 2 tabs is capped to index 2, which appends the tab, and
        // position 1 with 3 tabs puts it second.
        int position = sheet.getPreferredPosition();
        if (position > 0) {
            tabbedPane.insertTab(sheet.getTitle(), sheet.getIcon(), sheet.getUIComponent(), sheet.getTooltip(), Math.min(position, tabbedPane.getTabCount()));
        } else {
            tabbedPane.addTab(sheet.getTitle(), sheet.getIcon(), sheet.getUIComponent(), sheet.getTooltip());
        }
        // Makes the pane visible again in case removeSheet hid it when the last tab was taken
        // away.
        tabbedPane.setVisible(true);
        sheet.getUIComponent().updateUI();
    }

    /**
     * Removes only the tab: the sheet stays in sheetsByComponent so the popup can add it back, and
     * the pane hides once no tabs remain.
     */
    private void removeSheet(ISheet page) {
        tabbedPane.remove(page.getUIComponent());
        page.getUIComponent().setVisible(false);
        if (tabbedPane.getTabCount() == 0) {
            tabbedPane.setVisible(false);
        }
    }

    private void createActions() {
        historyGroup = new ActionGroup();
        historyGroup.add(new PluginUpdateAction(HistoryActionSet.getBackAction()));
        historyGroup.add(new PluginUpdateAction(HistoryActionSet.getForwardAction()));

        saveGroup = new ActionGroup();
        SaveChangesAction saveAction = new SaveChangesAction(true);
        saveGroup.add(new PluginUpdateAction(saveAction));
        // Rolls back every pending change through the update manager, and it is enabled only while
        // that manager reports changed objects.
        saveGroup.add(new PluginUpdateAction(new ChangeAwareAction(Res._DetailPanel_unsave, saveCancelIcon) {
            public void actionPerformed(ActionEvent evt) {
                UpdateManager.getInstance().rollbackAll();
            }
        }));
    }

    /**
     * Returns null when no tab is selected or the selected component belongs to no known sheet.
     */
    public ISheet getSelectedSheet() {
        return sheetsByComponent.get(tabbedPane.getSelectedComponent());
    }

    public int getSheetsCount() {
        return tabbedPane.getTabCount();
    }

    /**
     * i must lie from 0 to one less than the tab count, because JTabbedPane.getComponentAt throws
     * for any other index.
     */
    public ISheet getSheet(int i) {
        return sheetsByComponent.get(tabbedPane.getComponentAt(i));
    }

    /**
     * Builds a menu with one check item for each known sheet. The items follow HashMap iteration
     * order, not tab order.
     */
    class SheetMenuMouseListener extends MouseAdapter {
        public void mouseReleased(MouseEvent e) {
            // Needs both the right button and a popup trigger on the release event.
            if (SwingUtilities.isRightMouseButton(e) && e.isPopupTrigger()) {
                JPopupMenu menu = new JPopupMenu();

                for (Iterator it = sheetsByComponent.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();

                    final ISheet sheet = (ISheet) entry.getValue();
                    // The item is checked when the sheet's component is shown as a tab.
                    final JCheckBoxMenuItem item = new JCheckBoxMenuItem(sheet.getTitle(), sheet.getIcon(), tabbedPane.indexOfComponent(sheet.getUIComponent()) != -1);
                    item.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // The check state has already flipped by the time this runs: a checked
                            // item re-adds the sheet at its preferred position, and an unchecked
                            // one removes its tab.
                            if (item.isSelected()) {
                                addSheet(sheet);
                            } else {
                                removeSheet(sheet);
                            }
                        }
                    });

                    menu.add(item);
                }

                // The menu is empty when no provider supplied any sheets, and then nothing is
                // shown.
                if (menu.getComponentCount() > 0) {
                    menu.show(DetailsPanel.this, e.getX(), e.getY());
                }
            }
        }
    }

    // Enabled only while there are unsaved changes
    abstract class ChangeAwareAction extends AbstractAction {
        public ChangeAwareAction(String name, Icon icon) {
            super(name, icon);
        }

        /**
         * Computed from the global changed count on each call instead of being stored: a count of
         * 2 enables the action and 0 disables it.
         */
        public boolean isEnabled() {
            return UpdateManager.getInstance().getChangedCount() != 0;
        }
    }

}
