package com.borland.dspspb.primetime.crmplugin.search;

import com.borland.primetime.util.VetoException;

import javax.swing.Action;

public interface ISearchJob extends Runnable {
	/**
	 * Criteria description to shaow it in treewiew or treetable
	 * @return criteria description
	 */
    public String getName();

    /**
     * Actions like stop to show
     * @return actinos set
     */
    public Action[] getAction();

    /**
     * To stop active job
     * @throws VetoException in case the job cannot be stopped
     */
    public void stop() throws VetoException;

    /**
     * @return total number of items found
     */
    public int getItemCount();
    
    void addJobListener (ISearchJobListener listener);
    void removeJobListener (ISearchJobListener listener);
    
    /**
     * Callbacks arrive on whichever thread runs or stops the job, not necessarily the Swing
     * thread.
     */
    public interface ISearchJobListener {
    	void started (ISearchJob job);
    	void finished (ISearchJob job);
    	void stopped (ISearchJob job);
    }
}
