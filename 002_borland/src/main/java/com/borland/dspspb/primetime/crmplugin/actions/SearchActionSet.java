/*
 * Holds three shared search actions that are built together on the first call to any getter and
 * reused afterward. The find-in-tree and description actions read the selected table node from
 * SelectionContext and open a dialog on it. With no selection, they do nothing.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.dialog.FindInTreeDialog;
import com.borland.dspspb.primetime.crmplugin.dialog.SearchDescriptionDialog;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.search.SearchTracedRequirementsAction;
import com.borland.dspspb.primetime.crmplugin.ui.UIUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

public abstract class SearchActionSet {

    private static Icon findInTreeIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/findintreesearch.gif");
    private static Icon searchDescriptionIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/client/searchdescription.gif");
    private static Action findInTreeAction;
    private static Action searchDescriptionAction;
    private static Action searchTracedAction;

    /**
     * Set once all three actions exist, so later getter calls skip construction and return the
     * same instances.
     */
    private static boolean initialized;

    public static Action getFindInTreeAction() {
        initActions();
        return findInTreeAction;
    }

    public static Action getSearchDescriptionAction() {
        initActions();
        return searchDescriptionAction;
    }

    public static Action getSearchTraced() {
        initActions();
        return searchTracedAction;
    }


    /**
     * Each getter calls this first, so whichever getter runs first builds all three actions at
     * once.
     */
    static private void initActions() {
        if (!initialized) {
            findInTreeAction = new FindInTreeAction(Res._SearchActionSet_findintree, findInTreeIcon);
            searchDescriptionAction = new SearchDescriptionAction(Res._SearchActionSet_searchdescription, searchDescriptionIcon);
            // Built with a null icon, unlike the other two actions.
            searchTracedAction = new SearchTracedRequirementsAction(Res._SearchActionSet_searchtraced, null);
            initialized = true;
        }
    }

    /**
     * Opens FindInTreeDialog over the requirement tree table, passing it the selected node.
     */
    static class FindInTreeAction extends AbstractAction {

        FindInTreeAction(String s, Icon icon) {
            super(s, icon);
        }

        public void actionPerformed(ActionEvent e) {
            // SelectionContext is queried by class; a null result skips the dialog entirely.
            TableNodeAdapter selected = (TableNodeAdapter) SelectionContext.get(TableNodeAdapter.class);
            if (selected != null) {
                // create the dialog and show
                new FindInTreeDialog(FramingManager.getInstance().getMainFrame(), UIUtils.getRequirementTreeTable(), selected).show();
            }
        }
    }

    static class SearchDescriptionAction extends AbstractAction {

        SearchDescriptionAction(String s, Icon icon) {
            super(s, icon);
        }

        public void actionPerformed(ActionEvent e) {
            // Uses the same selection check as FindInTreeAction. This dialog takes the node as its
            // first argument and is shown through setVisible.
            TableNodeAdapter selected = (TableNodeAdapter) SelectionContext.get(TableNodeAdapter.class);
            if (selected != null) {
                // create the dialog and show
                SearchDescriptionDialog dialog = new SearchDescriptionDialog(selected, FramingManager.getInstance().getMainFrame(), true);
                dialog.setVisible(true);
            }
        }
    }
}
