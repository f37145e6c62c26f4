/*
 * Keeps one selection history per tree in a static map keyed by each history's source object. init
 * creates the map and registers an event listener. On each selection-context event whose source
 * class is TableNodeAdapter, the listener goes from the selected node adapter to its plugin view,
 * then its table and tree. It creates and registers a history for that tree if none exists, then
 * records the tree's current selection path. Lookups for unknown sources return the shared empty
 * history instead of null. init must run before the other methods, because it creates the map;
 * shutdown empties the map and unregisters the listener.
 */
package com.borland.dspspb.primetime.crmplugin.history;

import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.event.IEventListener;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContextEvent;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTree;

public abstract class HistoryManager {

    /**
     * Maps a history's source (the JTree for histories made by the listener) to its
     * SelectionHistory; null until init runs.
     */
    private static Map histories;
    private static IEventListener listener;

    public static void init() {
        histories = new HashMap();
        listener = new IEventListener() {
            public void event(EventObject eventObject) {
                // Other event types, and selection events from other source classes, are ignored.
                if (eventObject instanceof SelectionContextEvent &&
                        ((SelectionContextEvent)eventObject).getSourceClass() == TableNodeAdapter.class) {
                    TableNodeAdapter nodeAdapter = (TableNodeAdapter)SelectionContext.get(TableNodeAdapter.class);
                    if (nodeAdapter != null) {
                        PluginView view = (PluginView)nodeAdapter.getContext();
                        if (view != null) {
                            RVTreeTable table = view.getTable();
                            if (table != null) {
                                JTree tree = table.getTree();
                                SelectionHistory history = HistoryManager.get(tree);
                                // get returns EMPTY_HISTORY rather than null for an unknown tree,
                                // so that comparison is what detects the first selection in a
                                // tree.
                                if (history == null || history == SelectionHistory.EMPTY_HISTORY) {
                                    history = new SelectionHistory(tree);
                                    HistoryManager.add(history);
                                }
                                // The history itself drops null paths and repeats of its newest
                                // entry.
                                history.add(tree.getSelectionPath());
                            }
                        }
                    }
                }
            }
        };
        EventManager.addEventListener(listener);
    }

    public static void shutdown() {
        histories.clear();
        EventManager.removeEventListener(listener);
    }

    public static void add(SelectionHistory history) {
        // Registering a second history for the same source replaces the first one.
        histories.put(history.getSource(), history);
    }

    public static SelectionHistory get(Object source) {
        SelectionHistory history = (SelectionHistory)histories.get(source);
        if (history == null) {
            return SelectionHistory.EMPTY_HISTORY;
        }
        return history;            
    }

    public static void remove(Object source) {
        histories.remove(source);
    }

    public static void clear() {
        histories.clear();
    }

}
