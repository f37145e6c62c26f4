/*
 * Shows background search jobs as a tab in the IDE message view. addJob gives each job a root
 * message, a stop action and its own thread, and a listener rewrites the root text as the job
 * starts, finishes or is stopped. Two maps keyed by job hold the root messages and the threads,
 * and they feed the stop actions and the active-job query. The pane is a singleton built on first
 * use and discarded when its tab closes.
 */
package com.borland.dspspb.primetime.crmplugin.search;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.Message;
import com.borland.primetime.ide.MessageCategory;
import com.borland.primetime.ide.MessageView;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.VetoException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

/**
 * A tab in the message pane showing search results
 */
public class SearchResultPane extends MessageCategory {
    static final String paneTitle = Res._SearchResultPane_title;

    static final String stopActionName = Res._SearchResultPane_stopaction_name;

    private static Icon treeSearchIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/client/findintreesearch.gif");
    private static Icon findIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/client/find.gif");
    private static Icon errorIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/ui/error.gif");

    /**
     * Created by the first getInstance call and reset to null by categoryClosing, so a closed tab
     * is rebuilt on next use.
     */
    private static SearchResultPane instance;

    private MessageView messageView;

    private Map<ISearchJob, Message> jobMessages = new HashMap<ISearchJob, Message>();
    private Map<ISearchJob, Thread> jobThreads = new HashMap<ISearchJob, Thread>();

    private Message localRoot;

    private ActionGroup actionGroup;

    /**
     * Needs an active browser; registers the tab with a Stop-all context action and brings the tab
     * to the front.
     */
    private SearchResultPane() {
        super(paneTitle, treeSearchIcon);
        messageView = Browser.getActiveBrowser().getMessageView();
        messageView.addTab(this);
        actionGroup = new ActionGroup();
        actionGroup.add(new StopAllAction());
        messageView.addContextAction(this, actionGroup);
        messageView.showTab(this);
    }

    private void clearJobs() {
        stopActiveJobs();
        jobThreads.clear();
        jobMessages.clear();
    }

    /**
     * Asks each job whose thread is alive to stop; if a job vetoes, its thread is stopped with
     * Thread.stop instead.
     */
    private void stopActiveJobs() {
        List<ISearchJob> jobs = getActiveJob();
        Iterator<ISearchJob> iterator = jobs.iterator();
        while (iterator.hasNext()) {
            ISearchJob job = iterator.next();
            try {
                job.stop();
            } catch (VetoException e) {
                jobThreads.get(job).stop();
            }
        }
    }

    /**
     * Runs when the tab closes. Jobs are stopped before the maps are cleared, because
     * stopActiveJobs finds the threads through jobThreads.
     */
    public synchronized void categoryClosing() throws VetoException {
        clearJobs();
        instance = null;
    }

    public static SearchResultPane getInstance() {
        if (instance == null) {
            instance = new SearchResultPane();
        }
        return instance;
    }

    public synchronized void addJob(ISearchJob job) {
        final Message rootMessage = new Message(job.getName(), findIcon);
        messageView.addMessage(this, rootMessage);
        messageView.showTab(this);

        ActionGroup actionGroup = new ActionGroup();
        actionGroup.add(new JobStopAction(job));
        rootMessage.setContextAction(actionGroup);

        Thread thread = new Thread(job, "Search Job");
        // Both maps are filled before the thread starts, so the stop actions and getActiveJob see
        // the job at once.
        jobMessages.put(job, rootMessage);
        jobThreads.put(job, thread);
        // The listener is registered before the thread starts, so the started notification cannot
        // be missed.
        job.addJobListener(new ISearchJob.ISearchJobListener() {
            public void started(ISearchJob job) {
                rootMessage.setText(job.getName() + Res._SearchResultPane_running_message);
                messageView.repaint();
            }
            public void finished(ISearchJob job) {
                // The {0} in the items message takes the job's item count; with the default
                // strings, 12 gives the name followed by " (12 item(s) found)".
                rootMessage.setText(job.getName() + 
                		Strings.format(Res._SearchResultPane_items_message,new Integer(job.getItemCount())));
                messageView.repaint();
            }
            public void stopped(ISearchJob job) {
                // Only changes the text while the job is still recorded in jobMessages.
                if (jobMessages.get(job) != null) {
                    rootMessage.setText(job.getName() + Res._SearchResultPane_interrupted_message);
                    messageView.repaint();
                }
            }
        });
        thread.start();
    }

    /**
     * Returns a new list of the jobs whose threads are still alive. Finished jobs stay in the maps
     * but are left out.
     */
    public synchronized List<ISearchJob> getActiveJob() {
        List<ISearchJob> activeJobs = new ArrayList<ISearchJob>();
        Iterator<ISearchJob> keys = jobThreads.keySet().iterator();
        while (keys.hasNext()) {
            ISearchJob foundKey = keys.next();
            Thread thread = jobThreads.get(foundKey);
            if (thread.isAlive()) {
                activeJobs.add(foundKey);
            }
        }
        return activeJobs;
    }

    public synchronized Message getRootMessage(ISearchJob job) {
        return jobMessages.get(job);
    }

    /**
     * Adds result under parent in this tab; LazyMessage uses this to attach its queued children.
     */
    public Message addMessage(Message parent, Message result) {
        return messageView.addMessage(this, parent, result);
    }

    /**
     * Adds under the message last passed to createLocalRoot.
     */
    public Message addMessageToLacalRoot(Message result) {
        return messageView.addMessage(this, localRoot, result);
    }

    public void createLocalRoot(Message m) {
        localRoot = m;
    }
    
    public Message getLocalRoot() {
    	return localRoot;
    }

    class StopAllAction extends UpdateAction {
        StopAllAction() {
            super(stopActionName);
        }

        public Icon getSmallIcon() {
            return errorIcon;
        }

        public void actionPerformed(ActionEvent e) {
            stopActiveJobs();
        }

        /**
         * Enabled while at least one job thread is alive.
         */
        public boolean isEnabled() {
            return (getActiveJob().size() > 0);
        }
    }
    
    class JobStopAction extends UpdateAction {
        private ISearchJob job;

        JobStopAction(ISearchJob job) {
            super(stopActionName);
            this.job = job;
        }

        public Icon getSmallIcon() {
            return errorIcon;
        }

        public void actionPerformed(ActionEvent e) {
            try {
                job.stop();
            } catch (VetoException ex) {
                jobThreads.get(job).stop();
            }
        }

        /**
         * Disabled once the job's thread has ended or is gone from the map after the tab has
         * closed.
         */
        public boolean isEnabled() {
            if (jobThreads.get(job) == null) {
                return false;
            } else {
                return jobThreads.get(job).isAlive();
            }
        }
    }
    
}
