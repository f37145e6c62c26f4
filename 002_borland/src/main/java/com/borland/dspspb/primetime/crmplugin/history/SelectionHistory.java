/*
 * Records a back/forward list of entries for one source object, with a cursor that add moves to
 * the newest entry and that next and prevoiuse move one step at a time. EMPTY_HISTORY is one
 * shared instance that ignores every call; it is returned when no real history exists.
 */
package com.borland.dspspb.primetime.crmplugin.history;

import java.util.ArrayList;
import java.util.List;

public class SelectionHistory {

    private Object source;

    // -1 means that list is empty or #clear() was called
    private int position = -1;
    private List entries = new ArrayList();

    public SelectionHistory(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    /**
     * Adds only non-null entries that differ from the newest one, and only while the cursor is on
     * the newest entry. For entries [A, B] with position 0, add(C) is ignored because hasNext is
     * true.
     */
    public void add(Object entry) {
        if (entry != null) {
            int last = entries.size() - 1;
            if (entries.isEmpty() || (!entries.get(last).equals(entry) && !hasNext())) {
                entries.add(entry);
                position = entries.size() - 1;
            }
        }
    }

    public void clear() {
        position = -1;
        entries.clear();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Position 0 is the oldest entry, so there is no step back from it.
     */
    public boolean hasPreviouse() {
        return position > 0;
    }

    /**
     * On an empty list, position -1 equals size - 1, so this is false. Otherwise it is true
     * exactly when the cursor is behind the newest entry.
     */
    public boolean hasNext() {
        return !(position == entries.size() - 1);
    }

    public Object next() {
        if (hasNext()) {
            position++;
            return entries.get(getPosition());
        }
        return null;
    }

    public Object prevoiuse() {
        if (hasPreviouse()) {
            position--;
            return entries.get(getPosition());
        }
        return null;
    }

    /**
     * The overrides make the shared instance stateless: it never records entries and never reports
     * a position other than -1.
     */
    public static final SelectionHistory EMPTY_HISTORY = new SelectionHistory(null) {

        public void add(Object entry) {
        }

        public void clear() {
        }

        public int getPosition() {
            return -1;
        }

        public boolean hasPreviouse() {
            return false;
        }

        public boolean hasNext() {
            return false;
        }

        public Object next() {
            return null;
        }

        public Object prevoiuse() {
            return null;
        }
    };

}
