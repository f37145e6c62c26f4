/*
 * Message node that always reports children and loads them lazily: messages queued with addMessage
 * wait until the browser expands the node, and are then added under it in the search result pane.
 */
package com.borland.dspspb.primetime.crmplugin.search;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.Message;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class LazyMessage extends Message {

    private List<Message> pendingMessages = new ArrayList<Message>();

    public LazyMessage(String text, Icon icon, String hint) {
        super(text, icon, hint);
    }

    public LazyMessage(String text, Icon icon, String hint, ActionListener action) {
        this(text, icon, hint);
        setMessageAction(action);
    }

    public boolean isLazyFetchChildren() {
        return true;
    }

    public boolean hasChildren() {
        return true;
    }

    @Override
    public void fetchChildren(Browser browser) {
        // Both methods lock the pending list, so a message queued by a search thread during
        // expansion is either added now or kept for the next fetch. Clearing the list afterwards
        // keeps the same message from being added twice.
        synchronized (pendingMessages) {
            for (int i = 0; i < pendingMessages.size(); i++) {
                SearchResultPane.getInstance().addMessage(this,
                        pendingMessages.get(i));
            }
            pendingMessages.clear();
        }
    }

    public void addMessage(Message msg) {
        synchronized (pendingMessages) {
            pendingMessages.add(msg);
        }
    }

}
