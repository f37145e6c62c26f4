package com.caltalix.caliber;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Vector;

/**
* Implementation of MutableCaliberObjectManager for Projects.
*/
public class ProjectManager extends LockableCaliberObjectManager
{

	/**
	* Constructs a ProjectManager with the given session.
	*
	* @param caliberSession the Session for which the ProjectManager
	* is being constructed
	*/
	public ProjectManager(Session caliberSession, CaliberObjectCache objectCache)
	{
		super(caliberSession, objectCache);
	}

	/**
	 * A project lives on two servers. The framework manager creates it first and issues the ID,
	 * and the requirement manager project is then created under that same ID.
	 */
	protected CaliberObjectID createImpl(Object remoteNewInstance, CaliberObject o)
		throws DuplicateObjectException, Exception
	{

		Project.RemoteNewObjectCouple rnoc = (Project.RemoteNewObjectCouple) remoteNewInstance;

		// Strings go out as UTF-8. getFromServer converts results back to DCE on the way in.
		UnicodeHelper.allStringsToUTF8(rnoc);
		try
		{

			//Create the project in the framework manager
			int newIDNumber =
				getFrameworkManager().createProject(rnoc.getFrameworkProject(), "");

			//Create the project in the requirement manager, assigning the newly generated framework manager id.
			rnoc.getRequirementProject().id_number = newIDNumber;
			// id_number must be set before this call so that both server records share one ID.
			getRequirementManager().createProject(rnoc.getRequirementProject(), "");

			/*
			* Get latest project info for the project (assuming baselines have
			* been added) to obtain valid baseline IDs.
			*/
			org.omg.CORBA.Any filter = org.omg.CORBA.ORB.init().create_any();
			// The filter selects only the new project. projInfo[0] relies on the server returning
			// it.
			filter.insert_long(newIDNumber);
			CybeTo.ProjectInfo[] projInfo =
				getRequirementManager().getProjectInfo(filter);

			// The requirement manager's baseline IDs for the new project are copied onto the local
			// Project so it holds server-valid IDs.
			BaselineID[] baselineIDs = new BaselineID[projInfo[0].baseline_info.length];
			for (int i = 0; i < projInfo[0].baseline_info.length; i++)
				baselineIDs[i] = new BaselineID(projInfo[0].baseline_info[i].id_number);

			//...and add them to the newly created project
			rnoc.getProject().baselineIDs = baselineIDs;

			return new ProjectID(newIDNumber);
		}
		catch (WeldaLor.DUPLICATE_PROJECT_NAME ex)
		{
			// A duplicate name becomes DuplicateObjectException, which create() passes on without
			// wrapping.
			throw new DuplicateObjectException();
		}
	}

	//Comment inherited...
	protected void modifyImpl(int objectIDNumber, Object remoteModification, CaliberObject o)
		throws DuplicateObjectException, Exception
	{

		Project.RemoteModifyObjectCouple rmoc =
			(Project.RemoteModifyObjectCouple) remoteModification;

		UnicodeHelper.allStringsToUTF8(rmoc);

		try
		{
			// The framework manager is modified before the requirement manager, both under the
			// same ID number.
			getFrameworkManager().modifyProject(
				objectIDNumber,
				rmoc.getFrameworkMgrMod(),
				"");

			getRequirementManager().modifyProject(
				objectIDNumber,
				rmoc.getRequirementMgrMod(),
				"");
		}
		catch (Exception e)
		{
			if (e instanceof WeldaLor.DUPLICATE_PROJECT_NAME)
			{
				throw new DuplicateObjectException();
			}
			throw e;
		}
	}

	//Comment inherited...
	protected void lockImpl(CaliberObjectID id) throws Exception
	{

		// The reservation is taken on the framework manager only; unlockImpl releases it there as
		// well.
		super.getFrameworkManager().reserveProject(id.getIDNumber());
	}

	//Comment inherited...
	public void unlockImpl(CaliberObjectID id) throws Exception
	{

		getFrameworkManager().unreserveProject(id.getIDNumber());
	}

	//Comment inherited...
	protected void removeImpl(CaliberObjectID id) throws Exception
	{

		// Deletion is requested from the framework manager only.
		getFrameworkManager().deleteProject(id.getIDNumber(), "");
	}

	/**
	* Queries the remote CaliberRM server for all projects in the database, creates
	* a Project for each one, caches them (along with their baselines), and returns
	* the complete list of Projects.
	*
	* @return the Projects that were retrieved
	*/
	public Project[] getAllProjects() throws RemoteServerException
	{
		Vector projects = new Vector();
		Vector baselines = new Vector();
		getFromServer(AnyHelper.EMPTY_STRING, projects, baselines);
		// Projects and their baselines are cached in their respective managers' caches before the
		// array is built.
		super.getCache().addAll(VectorHelper.toArray(projects));
		getBaselineManager().getCache().addAll(VectorHelper.toArray(baselines));

		Project[] projectsArray = new Project[projects.size()];
		VectorHelper.toArray(projects, projectsArray);
		return projectsArray;
	}

	/*
	* Used for internal baseline caching purposes..
	*/
	protected Vector getAllBaselines() throws RemoteServerException
	{
		Vector projects = new Vector();
		Vector baselines = new Vector();
		getFromServer(AnyHelper.EMPTY_STRING, projects, baselines);
		super.getCache().addAll(VectorHelper.toArray(projects));
		getBaselineManager().getCache().addAll(VectorHelper.toArray(baselines));
		return baselines;
	}

	/**
	* Retrieves all Projects from the server without returning them, in order
	* to cache all projects for future retrieval.
	*/
	public void populateCache() throws RemoteServerException
	{
		Vector projects = new Vector();
		Vector baselines = new Vector();
		getFromServer(AnyHelper.EMPTY_STRING, projects, baselines);
		super.getCache().addAll(VectorHelper.toArray(projects));
		getBaselineManager().getCache().addAll(VectorHelper.toArray(baselines));
	}

	private BaselineManager getBaselineManager()
	{
		return (BaselineManager) getSession().getManager(Baseline.class);
	}

	/**
	 * Joins framework and requirement project info by id_number. A project present in only one of
	 * the two lists is skipped. Either output vector may be null to skip building those objects.
	 * The nested scan costs the product of both list lengths.
	 */
	private void getFromServer(
		org.omg.CORBA.Any filter,
		Vector projects,
		Vector baselines)
		throws RemoteServerException
	{
		WeldaLor.ProjectInfo[] fpi = null;
		CybeTo.ProjectInfo[] rpi = null;

		try
		{
			fpi = getFrameworkManager().getProjectInfo(filter);
			rpi = getRequirementManager().getProjectInfo(filter);
		}
		catch (Exception e)
		{
			throw new RemoteServerException(
				"Exception thrown in remote call to getProjectInfo()",
				e);
		}

		//Convert to DCE UTF8
		UnicodeHelper.allStringsToDCE(fpi);
		// Converted before any Project or Baseline is built, so the objects hold DCE strings.
		UnicodeHelper.allStringsToDCE(rpi);

		Project p;
		Baseline bl;

		//Match requirement-manager info with framework-manager info by ID
		for (int fpiIndex = 0; fpiIndex < fpi.length; fpiIndex++)
			for (int rpiIndex = 0; rpiIndex < rpi.length; rpiIndex++)
				if (rpi[rpiIndex].id_number == fpi[fpiIndex].id_number)
				{
					//Found a pair of matching project info, so construct baselines
					//and the project object.

					WeldaLor.BaselineInfo[] fmBaselines = fpi[fpiIndex].baselines;
					CybeTo.BaselineInfo[] rmBaselines = rpi[rpiIndex].baseline_info;

					//Bring the requirement type IDs from the requirement manager over
					//into the framework manager baselines.
					int[] baselineIDs = new int[fmBaselines.length];
					for (int fmBaselineIndex = 0; fmBaselineIndex < fmBaselines.length;
						fmBaselineIndex++)
					{
						// Stays null when no requirement-manager baseline has the same ID. If
						// several match, the last one wins.
						int[] requirementTypeIDs = null;
						for (int rmBaselineIndex = 0; rmBaselineIndex < rmBaselines.length; rmBaselineIndex++)
							if (fmBaselines[fmBaselineIndex].id_number
								== rmBaselines[rmBaselineIndex].id_number)
								requirementTypeIDs = rmBaselines[rmBaselineIndex].requirement_type_ids;


						// The baseline IDs are collected even when baselines is null, because the
						// Project below needs them.
						baselineIDs[fmBaselineIndex] = fmBaselines[fmBaselineIndex].id_number;

						if (baselines != null)
						{
							/*
							 * If the baseline type is DELETED, create a DeletedBaseline
							 * object, otherwise, a simple non-deleted Baseline must be present.
							 */
							if (fmBaselines[fmBaselineIndex].type.value() == 1)
							{
								bl =
									new DeletedBaseline(
										fpi[fpiIndex].id_number,
										fmBaselines[fmBaselineIndex],
										getSession(),
										requirementTypeIDs);
							} else
							{
								bl =
									new Baseline(
										fpi[fpiIndex].id_number,
										fmBaselines[fmBaselineIndex],
										getSession(),
										requirementTypeIDs);
							}
							baselines.addElement(bl);
						}
					}

					if (projects != null)
					{
						// The project receives the baseline IDs in framework-manager order.
						p = new Project(fpi[fpiIndex], rpi[rpiIndex], getSession(), baselineIDs);
						projects.addElement(p);
					}
				}
	}

	//Comment inherited...
	protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException
	{

		org.omg.CORBA.Any filter = org.omg.CORBA.ORB.init().create_any();
		CaliberObjectID projectID = id;
		filter.insert_long(projectID.getIDNumber());

		Vector projects = new Vector();
		// Baselines are not built for a single-project lookup.
		getFromServer(filter, projects, null);

		// Returns null when the server has no project with that ID.
		return projects.isEmpty() ? null : (CaliberObject) projects.elementAt(0);
	}

	//Comment inherited...
	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException
	{

		Vector projects = new Vector();
		// objIDs is not used. The result holds every project that both servers list.
		getFromServer(AnyHelper.EMPTY_STRING, projects, null);
		return projects;
	}

	/**
	* Returns a Project for each CaliberObjectID in coIDs, given the
	* the current session.
	*
	* @param coIDs the IDs of the projects to be retrieved
	*
	* @return the retrieved projects, in the order of <I>coIDs</I>
	*/
	public Project[] getAllProjects(CaliberObjectID[] coIDs) throws RemoteServerException
	{

		CaliberObject[] cos = super.getAll(coIDs);
		Project[] ps = new Project[cos.length];
		// arraycopy checks each element's type at run time, so any non-Project element raises
		// ArrayStoreException; nulls are copied as is.
		System.arraycopy(cos, 0, ps, 0, cos.length);
		return ps;
	}

	//Comment inherited...
	protected java.lang.Class getCaliberObjectIDClass()
	{

		// The manager's object class, which validateCaliberObjectID checks IDs against.
		return Project.class;
	}

} // ProjectManager
