/*
 * Runs a search for traced elements across chosen projects and integrations. actionPerformed shows
 * a FindTracedElementsDialog and, when it is confirmed, wraps the selections in a
 * TracedElementsSearchJob handed to the SearchResultPane. The job's execute builds a tree under
 * the job's root message, with one ProjectMessage per project and one IntegrationMessage per
 * integration below it. Each integration's findAll fills in results, and itemCount sums the counts
 * they return.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.integration.FindTracedElementsDialog;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.search.AbstractSearchJob;
import com.borland.dspspb.primetime.crmplugin.search.SearchResultPane;
import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.Message;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.logging.IdeLog;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;

public class SearchTracedElementsAction extends UpdateAction
{
  /**
   * Replaced by each confirmed dialog; only the latest job is kept here.
   */
  private TracedElementsSearchJob searchJob;
	
	public SearchTracedElementsAction(final String shortText, final String longText,
  																		final Icon smallIcon)
	{
		super(shortText);
		setShortText(shortText);
		setLongText(longText);
		setSmallIcon(smallIcon);
	}

	public void actionPerformed(final ActionEvent e)
	{
		final FindTracedElementsDialog dialog = 
				new FindTracedElementsDialog(FramingManager.getInstance().getMainFrame());
		// Nothing is queued if the dialog is cancelled.
		if (dialog.showDialog())
    {
      final Set<Project> projects = dialog.getSelectedProjects();
      final Set<IIntegration> integrations = dialog.getSelectedIntegrations();    
      searchJob = new TracedElementsSearchJob(Res._SearchTracedElementsAction_job_name, projects, integrations);
      final SearchResultPane searchResultPanel = SearchResultPane.getInstance();
      searchResultPanel.addJob(searchJob);      
    }
	}

  class IntegrationMessage extends Message
  {
  	private IIntegration integration;

  	public IntegrationMessage(final IIntegration integration)
  	{
			this.integration = integration;
			setIcon(this.integration.getIcon());
  		setText(this.integration.getName());
  	}
  }

  class ProjectMessage extends Message
  {
  	private Project project;

  	public ProjectMessage(final Project project)
  	{
			this.project = project;
			setIcon(this.project.getDisplayIcon());
  		setText(this.project.getDisplayName());
  	}
  }
	
  class TracedElementsSearchJob extends AbstractSearchJob
  {
  	private String jobName;
		private Set<Project> projects;
		private Set<IIntegration> integrations;
  	/**
  	 * Set by halt and checked only between integrations: a running findAll is not interrupted, and
  	 * the outer loop still adds a ProjectMessage for each remaining project.
  	 */
  	private boolean halted = false;
  	private int itemCount;

  	/**
  	 * Takes raw sets and stores them in typed fields, so the elements must be Project and
  	 * IIntegration instances.
  	 */
  	TracedElementsSearchJob(final String jobName, 
  			final Set projects, final Set integrations)
  	{
  		super();
  		this.jobName = jobName;
			this.projects = projects;
			this.integrations = integrations;
  	}

  	public void execute()
  	{
			try
			{
				final SearchResultPane searchResultPanel = SearchResultPane.getInstance();
    		final Message rootMessage = searchResultPanel.getRootMessage(this);
				final Iterator<Project> projectIt = projects.iterator();
				final Project activeProject = Browser.getActiveBrowser().getActiveProject();
				while (projectIt.hasNext())
				{
					final Project project = projectIt.next();
					final Message projectMessage = new ProjectMessage(project);
					searchResultPanel.addMessage(rootMessage, projectMessage);
					final Iterator<IIntegration> integrationIt = integrations.iterator();
					while (integrationIt.hasNext() && !halted)
					{
  					final IIntegration integration = integrationIt.next(); 
  					final Message integrationMessage = new IntegrationMessage(integration);
  					// The node returned by addMessage, not integrationMessage itself, is made the
  					// local root before findAll starts, so that integration's search runs with its
  					// own local root in place.
  					final Message localRoot = searchResultPanel.addMessage(projectMessage, integrationMessage);
  					searchResultPanel.createLocalRoot(localRoot);
  					// Each findAll result is added to the total; with two projects and two
  					// integrations finding 3 and 4 items in each, itemCount ends at 14.
  					itemCount += integration.findAll(project, integration.getUI().getSearchVisitor());  				
					}
   			}
			}
			catch (Exception e)
			{
     		IdeLog.printStackTrace(e);
			}
  	}

  	public void halt()
  	{
  		halted = true;
  	}

  	public String getName()
  	{
  		return jobName;
  	}

  	public Action[] getAction()
  	{
    	return new Action[]{};
  	}

    public int getItemCount()
    {
    	return itemCount;
    }
  }
}
