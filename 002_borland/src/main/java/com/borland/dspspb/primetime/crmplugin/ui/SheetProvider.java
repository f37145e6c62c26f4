/*
 * Creates the four detail sheets on request and keeps each created sheet in a list, closing and
 * dropping all of them when an UNREGISTERED action arrives.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;

import java.util.ArrayList;

public class SheetProvider implements ISheetProvider {

    private ArrayList sheetList = new ArrayList();

    /**
     * Accepts any input.
     */
    public boolean accept(java.lang.Object[] action) {
        return true;
    }

    public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
        if (actionEvent.equals(ProviderAccess.REGISTERED)) {
        } else if (actionEvent.equals(ProviderAccess.UNREGISTERED)) {
            closeSheets();
        }
    }

    private void closeSheets() {
        // Iterates a snapshot array from sheets(), so removing entries from sheetList inside the
        // loop does not disturb the iteration.
        ISheet[] sheets = sheets();
        for (int i = 0; i < sheets.length; i++) {
            sheets[i].close();
            int index = sheetList.indexOf(sheets[i]);
            sheetList.remove(index);
        }
    }

    public ISheet[] sheets() {
        return (ISheet[]) sheetList.toArray(new ISheet[sheetList.size()]);
    }


    /**
     * Each call creates four new sheets and appends them, so the list grows by four per call until
     * the next close.
     */
    public ISheet[] getNewSheets() {
        ISheet[] r = new ISheet[4];
        r[0] = new DetailSheet();
        r[1] = new DescriptionSheet();
        r[2] = new UDASheet();
        r[3] = new TracebilitySheet();

        sheetList.add(r[0]);
        sheetList.add(r[1]);
        sheetList.add(r[2]);
        sheetList.add(r[3]);

        return r;
    }
}
