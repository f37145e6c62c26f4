/*
 * Base for search jobs: run wraps the subclass's execute with started and finished notifications
 * to the registered listeners, and stop calls halt and then reports stopped. Listeners live in a
 * copy-on-write list, so other threads can add or remove them while a notification loop iterates.
 */
package com.borland.dspspb.primetime.crmplugin.search;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Abstract search job to extend
 */
public abstract class AbstractSearchJob implements ISearchJob {
    private static final int STARTED = 0;
    private static final int FINISHED = 1;
    private static final int STOPPED = 2;

    private List<ISearchJobListener> listeners = new CopyOnWriteArrayList<ISearchJobListener>();

    public void addJobListener(ISearchJobListener listener) {
        // Duplicate registrations are skipped, so each listener hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeJobListener(ISearchJobListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(int type) {
        for (ISearchJobListener listener : listeners) {
            switch (type) {
                case STARTED:
                    listener.started(this);
                    break;
                case FINISHED:
                    listener.finished(this);
                    break;
                case STOPPED:
                    listener.stopped(this);
                    break;
            }
        }
    }

    public final void run() {
        notifyListeners(STARTED);
        try {
            execute();
            notifyListeners(FINISHED);
        } finally {
            // Listeners are dropped after every run, even when execute throws (finished is then
            // not sent), so a later stop notifies no one.
            listeners.clear();
        }
    }

    public final void stop() {
        halt();
        notifyListeners(STOPPED);
    }

    public abstract void execute();

    public abstract void halt();
}
