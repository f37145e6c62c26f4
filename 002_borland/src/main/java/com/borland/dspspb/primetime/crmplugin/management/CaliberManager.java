/*
 * Looks up Caliber projects, baselines and requirement field values for a connection Source, and
 * packs a requirement into a RequirementInfo keyed by a locator string. getBaseline builds on
 * getProject, which resolves a project by numeric ID or, if no ID is set, by name.
 * getRequirementInfo calls getRequirementField for each locator part and then once per table
 * column. Status, priority and owner are read from private Requirement fields by reflection
 * through the lazily built CaliberUDACache, which also keeps one user table per Session. Remote
 * and parsing failures are swallowed and turned into null or empty results.
 */
package com.borland.dspspb.primetime.crmplugin.management;

import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfoEx;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTableColumn;
import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.ProjectID;
import com.caltalix.caliber.ProjectManager;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementDescription;
import com.caltalix.caliber.RequirementID;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.User;
import com.caltalix.caliber.UserID;
import com.caltalix.caliber.attribute.UDAListValue;
import com.caltalix.caliber.server.CaliberServer;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.HTMLHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JEditorPane;

public class CaliberManager {
	public static final String
		DEFAULT_PORT = "20000";

	private static CaliberManager instance = null;

	private static JEditorPane editorPane = new JEditorPane();

	
	protected CaliberManager() {
		super();
	}

	
	/**
	 * Synchronized, so threads racing on the first call still share one instance.
	 */
	public static final synchronized CaliberManager getInstance() {
		if (instance == null)
			instance = new CaliberManager();
		
		return instance;
	}


	/**
	 * Returns null when the server call fails, so callers must check for null as well as for an
	 * empty array.
	 */
	public static Project[] getProjects(Session session) {
		try {
			return session.getProjects();
		} catch (RemoteServerException e) {
		}
		return null;
	}


	/**
	 * Returns null when the source has no session, has neither project ID nor name, has no name
	 * match, has a non-numeric ID or hits a remote error. A non-empty ID always wins over the
	 * name: with ID "12" the name is never consulted.
	 */
	public Project getProject(Source source) {
		Session session = source.getSession();

		if (session == null)
			return null;

		try {
			ProjectManager projectManager;
			projectManager = (ProjectManager) session.getManager(com.caltalix.caliber.Project.class);
			projectManager.populateCache();
			
			if (source.getProjectId() == null || source.getProjectId().length() == 0) {
				if (source.getProjectName() == null || source.getProjectName().length() <= 0) {
					return null;
				}
				
				// Look the project up by name
				Project projects[] = projectManager.getAllProjects();

				// Name comparison is exact and case-sensitive, and the first matching project is
				// returned.
				for (int i = 0; i < projects.length; i++) {
					if (projects[i].getName().equals(source.getProjectName())) {
						return projects[i];
					}
				}

				return null;
			}

			// A non-numeric ID such as "abc" throws NumberFormatException here, which is caught
			// below and yields null.
			ProjectID projectId = new ProjectID(new Integer(source.getProjectId()));

			Project project = projectManager.getAllProjects(new CaliberObjectID[]{ projectId })[0];
			
			return project;
		} catch (RemoteServerException e) {
		} catch (java.lang.NumberFormatException e) {
		}

		return null;
	}
	

	/**
	 * Returns null when the project cannot be resolved, when no baseline matches or on a remote
	 * error.
	 */
	public Baseline getBaseline(Source source) {

		Project project = getProject(source);

		if (project == null)
			return null;
		
		Baseline baseline = null;
		try {
			Baseline[] baselines = project.getBaselines();
			for (int i = 0; i < baselines.length; i++) {
				baseline = baselines[i];
				
				// Compares the baseline's number rendered in decimal against the stored string, so
				// ID 7 matches "7" but not "07".
				if ((baseline.getID().getIDNumber() + "").equals(source.getBaselineId())) {
					return baseline;
				}
			}

		} catch (RemoteServerException e) {
			return null;
		}

		return null;
	}
	
	
	/**
	 * Keys are the underscore-prefixed names below; a null requirement yields a placeholder such
	 * as "<_name>", an unknown key yields "", and any exception while reading yields "".
	 */
	public static String getRequirementField(Requirement requirement, String field) {
		if (requirement == null) {
			return "<" + field + ">";
		}
		
		String result = "";
		
		try {
			if (field.equals("_server")) {
				CaliberServer csrv = requirement.getSession().getCaliberServer();  
				// Produces "host:port", with the host passed through Utils.getServerName, e.g.
				// "host:20000".
				return Utils.getServerName(csrv.getHost()) + ":" + new Integer(csrv.getPort()).toString();
			}
			else
			if (field.equals("_projectid"))
				return "" + requirement.getProject().getID().getIDNumber();
			else
			if (field.equals("_projectname"))
				return requirement.getProject().getName();
			else
			if (field.equals("_baselineid"))
				return "" + requirement.getBaseline().getID().getIDNumber();
			else
			if (field.equals("_baselinename"))
				return requirement.getBaseline().getName();
			else
			if (field.equals("_reqid"))
				return String.valueOf(requirement.getID().getIDNumber()); 
			else
			if (field.equals("_name"))
				return requirement.getName();
			else
			if (field.equals("_type"))
				return requirement.getRequirementType().getName();
			else
			if (field.equals("_version")) {
				// Builds "major.minor", e.g. major 3 and minor 1 give "3.1".
				final StringBuffer version = new StringBuffer();
				final RequirementID rid = requirement.getRequirementID();
				version.append(rid.getMajorVersionNumber());
				version.append('.');
				version.append(rid.getMinorVersionNumber());
				
				return version.toString();
			}
			else
			if (field.equals("_owner")) {
				// Prefers the user's name; if it is null or empty, falls back to "first last"; an
				// unknown owner leaves the result "".
				User user = CaliberUDACache.getInstance().getOwner(requirement);
				if (user != null) {
					String str = user.getName();			
					if (str == null || str.length() == 0) {
						result = user.getFirstName() + " " + user.getLastName();
					}
					else {
						result = str;
					}
				}
			}
			else
			if (field.equals("_status")) {
				UDAListValue uda = CaliberUDACache.getInstance().getStatus(requirement);
				// A negative selected index is clamped to 0, so the first list value is returned
				// instead of failing.
				return uda.get(Math.max(0, uda.getSelectedIndex())).toString();
			}
			else
			if (field.equals("_priority")) {
				UDAListValue uda = CaliberUDACache.getInstance().getPriority(requirement);
				return uda.get(Math.max(0, uda.getSelectedIndex())).toString();
			}
			else
			if (field.equals("_description")) {
				RequirementDescription desr = requirement.getDescription(); 
				if (desr != null) {
					final String plainText = com.caltalix.caliber.util.HTMLHelper.htmlToPlainText(desr.getText());
					// StringTokenizer treats runs of CR and LF as one separator, so blank lines
					// vanish and each remaining line ends with "\n": "a\r\n\r\nb" becomes
					// "a\nb\n".
					StringTokenizer st = new StringTokenizer(plainText, "\n\r", false);
					while (st.hasMoreTokens()) {
						result += st.nextToken() + "\n";
					}
				}
			}
		} catch (Exception e) {
			return "";			
		}

		return result;
	}

	
	/**
	 * Every element of fields must be an RVTableColumn; its name is used as the field key, so a
	 * column named "_status" gets the status text and unknown names get "".
	 */
	public static RequirementInfo getRequirementInfo(Requirement requirement, Vector fields) {
		RequirementInfoEx info = new RequirementInfoEx();

		String srv_name = getRequirementField(requirement, "_server");
		String proj_id = getRequirementField(requirement, "_projectid");
		String req_id = getRequirementField(requirement, "_reqid");
		
		String version = getRequirementField(requirement, "_version");
		RequirementLocator locator = new RequirementLocator(srv_name, proj_id, req_id, version);

		// locator is universal req identifier.
		info.setLocator(locator.toString());
		
		// fields are additional fields.
		for (int i = 0; i < fields.size(); i++) {
			final String fieldName = ((RVTableColumn) fields.get(i)).getName();
			info.setFieldValue(fieldName, getRequirementField(requirement, fieldName));
		}
		
		return info;
	}
	
	
	/**
	 * Caches reflective access to Requirement's private status, priority and ownerUserID fields,
	 * plus a user lookup table per Session.
	 */
	public static class CaliberUDACache {
		private Map<String, Field> fieldsByName = new HashMap<String, Field>();
		private Map<Session, Map<UserID, User>> ownerUsersBySession = new HashMap<Session, Map<UserID, User>>();
		private Field statusField;
		private Field priorityField;
		private Field ownerField;

		
		private static CaliberUDACache instance;
		
		/**
		 * Any of the three fields that Requirement does not declare stays null; every declared
		 * field is made accessible and indexed by name.
		 */
		private CaliberUDACache() {
			Field[] fields = Requirement.class.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				fields[i].setAccessible(true);
				fieldsByName.put(fields[i].getName(), fields[i]);
				if ("status".equals(fields[i].getName())) {
					statusField = fields[i];
				}
				else
				if ("priority".equals(fields[i].getName())) {
					priorityField = fields[i];
				}
				else
				if ("ownerUserID".equals(fields[i].getName())) {
					ownerField = fields[i];
				}
			}
		}
		
		/**
		 * Created on the first call and reused afterwards.
		 */
		public static CaliberUDACache getInstance() {
			if (instance == null) {
				instance = new CaliberUDACache();
			}
			return instance;
		}
		
		public UDAListValue getStatus(Requirement requirement) throws IllegalAccessException, IllegalArgumentException {
			return (UDAListValue) statusField.get(requirement);
		}
		
		public UDAListValue getPriority(Requirement requirement) throws IllegalAccessException, IllegalArgumentException {
			return (UDAListValue) priorityField.get(requirement);
		}
		
		public User getOwner(Requirement requirement) throws com.caltalix.caliber.server.RemoteServerException, IllegalAccessException, IllegalArgumentException {
			// The session's users are fetched once, on the first owner lookup, and mapped by
			// UserID; the map is never refreshed, so users added later are not found.
			Map map = (Map) ownerUsersBySession.get(requirement.getSession());
			if (map == null) {
				map = new HashMap();
				User[] users = requirement.getSession().getUsers();
				for (int i = 0; i < users.length; i++) {
					map.put((UserID) users[i].getID(), users[i]);
				}
				ownerUsersBySession.put(requirement.getSession(), map);
			}
			
			// An owner ID with no entry in the map returns null.
			return (User) map.get((UserID) ownerField.get(requirement));
		}
	}

}
