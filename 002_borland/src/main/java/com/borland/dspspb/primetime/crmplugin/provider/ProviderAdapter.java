/*
 * No-op IProvider base: ignores events and accepts nothing; subclasses override only what they
 * need.
 */
package com.borland.dspspb.primetime.crmplugin.provider;

import java.awt.event.ActionEvent;

public class ProviderAdapter implements IProvider {
    public ProviderAdapter() {

    }

    public void actionPerformed(ActionEvent actionEvent) {
    }

    public boolean accept(Object[] params) {
        return false;
    }
}
