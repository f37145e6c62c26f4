/*
 * Orders TableNodeAdapter nodes by their text, ignoring case; the direction given at construction
 * decides whether that order is reversed.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.util.Comparator;

public class FieldsComparator implements Comparator{
    private String sortKey = null;
    boolean ascending = true;

    public FieldsComparator(int i, boolean ascending) {
        this.sortKey = sortKey;
        this.ascending = ascending;
    }

    public int compare(Object obj1, Object obj2) {
        int result = 0;

        TableNodeAdapter node1 = (TableNodeAdapter)obj1;
        TableNodeAdapter node2 = (TableNodeAdapter)obj2;

        int nameCmp = node1.getText().compareToIgnoreCase(node2.getText());

        // Descending negates the result: "apple" against "Banana" is negative ascending, positive
        // descending.
        return this.ascending ? nameCmp : -nameCmp;
    }

}
