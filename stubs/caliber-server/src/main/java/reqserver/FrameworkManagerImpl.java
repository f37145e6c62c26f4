/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import Caliber.CLIENT_ERROR;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.OBJECT_IN_USE;
import Caliber.OBJECT_NOT_RESERVED;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eObjectType;
import WeldaLor.AModifyProject;
import WeldaLor.ANewBaseline;
import WeldaLor.ANewProject;
import WeldaLor.AccountRestrictionSetupInfo;
import WeldaLor.BaselineInfo;
import WeldaLor.DUPLICATE_PROJECT_NAME;
import WeldaLor.ModifyProjectInfo;
import WeldaLor.ProjectInfo;
import WeldaLor.UserInfo;
import WeldaLor.VALUE_DOES_NOT_EXIST;
import WeldaLor.eProjectFields;

/**
 * The framework manager of one session: users, groups, departments, projects and their
 * baselines, traces, discussions, glossaries, integrations and the server's settings.
 */
public class FrameworkManagerImpl
{
	static final String PROJECT = "project:", BASELINE = "baseline:", TRACE = "trace:", USER = "user:",
		GROUP = "group:", DEPARTMENT = "department:";

	final Store store;
	final int user;
	private final Factories.Session session;

	FrameworkManagerImpl(Store store, int user, Factories.Session session)
	{
		this.store = store;
		this.user = user;
		this.session = session;
	}

	void requireAdministrator(String action) throws USER_NOT_AUTHORIZED
	{
		Store.User u = store.users.get(user);
		if (u == null || !u.administrator)
			throw new USER_NOT_AUTHORIZED("only an administrator may " + action);
	}

	/** The records the filter selects, by their id number and public fields. */
	static <T> T[] select(Iterable<T> records, org.omg.CORBA.Any filter, Function<T, Integer> id,
		Function<T, Function<String, Object>> fields, T[] type) throws INVALID_FILTER_TYPE, INVALID_QUERY
	{
		Filter f = Filter.of(filter);
		List<T> result = new ArrayList<>();
		for (T record : records)
			if (f.matches(id.apply(record), fields.apply(record)))
				result.add(record);
		return result.toArray(type);
	}

	/** The public fields of a struct by name. */
	static Function<String, Object> fieldsOf(Object struct)
	{
		return name -> {
			try
			{
				return struct.getClass().getField(name).get(struct);
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		};
	}

	// ---- LifeCycle ----

	public void destroy()
	{
		session.destroy(this);
	}

	public void iAmAlive()
	{
	}

	// ---- users ----

	public UserInfo[] getUserInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			List<UserInfo> infos = new ArrayList<>();
			for (Store.User u : store.users.values())
				infos.add(u.info);
			return select(infos, filter, u -> u.id_number, FrameworkManagerImpl::fieldsOf, new UserInfo[0]);
		}
	}

	// ---- projects ----

	public int createProject(ANewProject newProject, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, DUPLICATE_PROJECT_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create projects");
			for (Store.Project p : store.projects.values())
				if (p.fm.name.equals(newProject.name))
					throw new DUPLICATE_PROJECT_NAME("a project is named " + newProject.name);
			Store.Project project = new Store.Project();
			ProjectInfo info = Structs.fill(new ProjectInfo());
			info.id_number = store.newId();
			info.name = newProject.name;
			info.description = newProject.description;
			info.email_addr = newProject.email_addr;
			info.overrideGroupUserInfo = newProject.overrideGroupUserInfo;
			info.groups = newProject.groups;
			info.enabled_integration_ids = newProject.integrations;
			info.enabled_glossaries = newProject.enabled_glossaries;
			project.fm = info;
			store.projects.put(info.id_number, project);
			addBaseline(info.id_number, "Current Baseline", "", 0, false, new int[0], new String[0]);
			addBaseline(info.id_number, "Deleted Baseline", "", 1, false, new int[0], new String[0]);
			for (ANewBaseline b : newProject.baselines)
				addBaseline(info.id_number, b.name, b.description, 2, b.send_baseline, b.signatories, b.signature_meanings);
			return info.id_number;
		}
	}

	/** Adds a baseline of the given type (0 current, 1 deleted, 2 general) to a project. */
	int addBaseline(int project, String name, String description, int type, boolean send, int[] signatories,
		String[] meanings)
	{
		Store.Baseline baseline = new Store.Baseline();
		BaselineInfo info = Structs.fill(new BaselineInfo());
		info.id_number = store.newId();
		info.type = Caliber.eBaselineTypes.from_int(type);
		info.name = name;
		info.description = description;
		info.last_modified_date = Store.now();
		info.send_baseline = send;
		info.signatories = signatories;
		info.signature_meanings = meanings;
		baseline.info = info;
		baseline.project = project;
		store.baselines.put(info.id_number, baseline);
		return info.id_number;
	}

	public ProjectInfo[] getProjectInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			List<ProjectInfo> infos = new ArrayList<>();
			for (Store.Project p : store.projects.values())
			{
				List<BaselineInfo> baselines = new ArrayList<>();
				for (Store.Baseline b : store.baselines.values())
					if (b.project == p.fm.id_number && !b.deleted)
						baselines.add(b.info);
				p.fm.baselines = baselines.toArray(new BaselineInfo[0]);
				infos.add(p.fm);
			}
			return select(infos, filter, p -> p.id_number, FrameworkManagerImpl::fieldsOf, new ProjectInfo[0]);
		}
	}

	Store.Project project(int id) throws OBJECT_DOES_NOT_EXIST
	{
		Store.Project p = store.projects.get(id);
		if (p == null)
			throw Store.missing(eObjectType._PROJECT_OBJECT, id);
		return p;
	}

	public void modifyProject(int projectId, AModifyProject modifyProject, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED,
		DUPLICATE_PROJECT_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify projects");
			Store.Project p = project(projectId);
			if (!store.holds(PROJECT, projectId, user))
				throw new OBJECT_NOT_RESERVED("project " + projectId + " is not reserved");
			ProjectInfo info = p.fm;
			for (ModifyProjectInfo change : modifyProject.changes)
			{
				switch (change.field_id.value())
				{
					case eProjectFields._PROJECT_NAME_STRING:
						String name = change.new_value.extract_string();
						for (Store.Project other : store.projects.values())
							if (other != p && other.fm.name.equals(name))
								throw new DUPLICATE_PROJECT_NAME("a project is named " + name);
						info.name = name;
						break;
					case eProjectFields._PROJECT_DESCRIPTION_STRING:
						info.description = change.new_value.extract_string();
						break;
					case eProjectFields._PROJECT_EMAIL_ADDR_STRING:
						info.email_addr = change.new_value.extract_string();
						break;
					case eProjectFields._PROJECT_OVERRIDE_GROUP_USER_INFO:
						info.overrideGroupUserInfo = change.new_value.extract_boolean();
						break;
					case eProjectFields._PROJECT_GLOSSARY_ASSIGNED_BOOLEAN:
						info.enabled_glossaries = Caliber.seqOfLongHelper.extract(change.new_value);
						break;
					case eProjectFields._PROJECT_INTEGRATION_ENABLED_BOOLEAN:
						WeldaLor.ProjectIntegrationEnable enable =
							WeldaLor.ProjectIntegrationEnableHelper.extract(change.new_value);
						List<WeldaLor.ProjectIntegrationEnable> enabled = new ArrayList<>();
						for (WeldaLor.ProjectIntegrationEnable e : info.enabled_integration_ids)
							if (e.integration_id_number != enable.integration_id_number)
								enabled.add(e);
						if (enable.enable_integration)
							enabled.add(enable);
						info.enabled_integration_ids = enabled.toArray(new WeldaLor.ProjectIntegrationEnable[0]);
						break;
					case eProjectFields._PROJECT_DELETED_GROUP_LONG:
						int group = change.new_value.extract_long();
						List<WeldaLor.ProjectGroupInfo> kept = new ArrayList<>();
						for (WeldaLor.ProjectGroupInfo g : info.groups)
							if (g.group_id != group)
								kept.add(g);
						info.groups = kept.toArray(new WeldaLor.ProjectGroupInfo[0]);
						break;
					case eProjectFields._PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP:
						assignGroup(info, WeldaLor.AModifyProjectGroupHelper.extract(change.new_value));
						break;
					case eProjectFields._PROJECT_NEW_GROUP_PROJECTGROUPINFO:
						WeldaLor.ProjectGroupInfo added = WeldaLor.ProjectGroupInfoHelper.extract(change.new_value);
						List<WeldaLor.ProjectGroupInfo> all = new ArrayList<>(List.of(info.groups));
						all.add(added);
						info.groups = all.toArray(new WeldaLor.ProjectGroupInfo[0]);
						break;
					default:
						throw new CLIENT_ERROR("project field " + change.field_id.value() + " cannot be changed here", 0);
				}
			}
		}
	}

	/**
	 * Changes a group's assignment to a project (assigning the group first if it is not yet):
	 * its responsible members, notifications and security profiles.
	 */
	private void assignGroup(ProjectInfo info, WeldaLor.AModifyProjectGroup change) throws OBJECT_DOES_NOT_EXIST
	{
		if (!store.groups.containsKey(change.group_id))
			throw Store.missing(eObjectType._GROUP_OBJECT, change.group_id);
		WeldaLor.ProjectGroupInfo assigned = null;
		for (WeldaLor.ProjectGroupInfo g : info.groups)
			if (g.group_id == change.group_id)
				assigned = g;
		if (assigned == null)
		{
			assigned = new WeldaLor.ProjectGroupInfo(change.group_id, new int[0],
				new WeldaLor.EmailNotifications(false, false, false, false), new int[0]);
			List<WeldaLor.ProjectGroupInfo> all = new ArrayList<>(List.of(info.groups));
			all.add(assigned);
			info.groups = all.toArray(new WeldaLor.ProjectGroupInfo[0]);
		}
		for (WeldaLor.ModifyProjectGroupInfo field : change.changes)
			switch (field.field_id.value())
			{
				case WeldaLor.eProjectGroupFields._PROJECT_GROUP_ADDED_MEMBER_LONG:
					assigned.members = Store.add(assigned.members, field.new_value.extract_long());
					break;
				case WeldaLor.eProjectGroupFields._PROJECT_GROUP_DELETED_MEMBER_LONG:
					assigned.members = Store.remove(assigned.members, field.new_value.extract_long());
					break;
				case WeldaLor.eProjectGroupFields._PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT:
					assigned.notifications = WeldaLor.EmailNotificationsHelper.extract(field.new_value);
					break;
				case WeldaLor.eProjectGroupFields._PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG:
					assigned.security_profiles = Store.add(assigned.security_profiles, field.new_value.extract_long());
					break;
				default:
					assigned.security_profiles = Store.remove(assigned.security_profiles, field.new_value.extract_long());
			}
	}

	public void reserveProject(int projectId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			project(projectId);
			store.reserve(PROJECT, projectId, user);
		}
	}

	public void unreserveProject(int projectId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			project(projectId);
			store.unreserve(PROJECT, projectId, user);
		}
	}

	public void deleteProject(int projectId, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete projects");
			project(projectId);
			store.checkNotReservedByOther(PROJECT, projectId, user);
			for (Store.Requirement r : store.requirements.values())
				if (!r.deleted && r.current().project == projectId)
					throw new OBJECT_IN_USE("project " + projectId + " still holds requirements");
			store.projects.remove(projectId);
			store.baselines.values().removeIf(b -> b.project == projectId);
			store.children.keySet().removeIf(k -> k.startsWith("p" + projectId + "t"));
			store.unreserve(PROJECT, projectId, user);
		}
	}

	// ---- traces ----

	/** The project of a traced object: a requirement's, else none (0). */
	static int projectOf(Store store, Caliber.ObjectID object)
	{
		if (object.discriminator().value() != Caliber.eObjectIDType._eCALIBER_OBJECT_ID)
			return 0;
		Caliber.CaliberObjectID coid = object.caliber_object_id();
		if (coid.object_type.value() == eObjectType._REQUIREMENT_OBJECT)
		{
			Store.Requirement r = store.requirements.get(coid.id_number);
			return r == null ? 0 : r.current().project;
		}
		if (coid.object_type.value() == eObjectType._GENERIC_OBJECT_OBJECT)
		{
			WeldaLor.GenericObjectInfo g = store.genericObjects.get(coid.id_number);
			return g == null ? 0 : g.project;
		}
		return 0;
	}

	// ---- baselines ----

	Store.Baseline baseline(int id) throws OBJECT_DOES_NOT_EXIST
	{
		Store.Baseline b = store.baselines.get(id);
		if (b == null || b.deleted)
			throw Store.missing(eObjectType._BASELINE_OBJECT, id);
		return b;
	}

	private void checkBaselineName(int project, int id, String name) throws WeldaLor.DUPLICATE_BASELINE_NAME
	{
		for (Store.Baseline b : store.baselines.values())
			if (b.project == project && b.info.id_number != id && !b.deleted && b.info.name.equals(name))
				throw new WeldaLor.DUPLICATE_BASELINE_NAME("a baseline of project " + project + " is named " + name);
	}

	public int createBaseline(ANewBaseline newBaseline, int projectId)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, WeldaLor.DUPLICATE_BASELINE_NAME,
		SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create baselines");
			project(projectId);
			checkBaselineName(projectId, 0, newBaseline.name);
			return addBaseline(projectId, newBaseline.name, newBaseline.description, 2, newBaseline.send_baseline,
				newBaseline.signatories, newBaseline.signature_meanings);
		}
	}

	public void modifyBaseline(WeldaLor.AModifyBaseline modifyBaseline)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED,
		WeldaLor.DUPLICATE_BASELINE_NAME, WeldaLor.INVALID_UNLOCK_ATTEMPT, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify baselines");
			Store.Baseline b = baseline(modifyBaseline.baseline_id);
			if (!store.holds(BASELINE, b.info.id_number, user))
				throw new OBJECT_NOT_RESERVED("baseline " + b.info.id_number + " is not reserved");
			BaselineInfo info = b.info;
			for (WeldaLor.ModifyBaselineInfo change : modifyBaseline.changes)
			{
				org.omg.CORBA.Any value = change.new_value;
				switch (change.field_id.value())
				{
					case WeldaLor.eModifyBaselineFields._BASELINE_NAME_STRING:
						checkBaselineName(b.project, info.id_number, value.extract_string());
						info.name = value.extract_string();
						break;
					case WeldaLor.eModifyBaselineFields._BASELINE_DESCRIPTION_STRING:
						info.description = value.extract_string();
						break;
					case WeldaLor.eModifyBaselineFields._BASELINE_LOCK_STATUS_SHORT:
						boolean lock = value.extract_short() != 0;
						if (!lock && info.lock_baseline.value() != 0)
							throw new WeldaLor.INVALID_UNLOCK_ATTEMPT("a locked baseline stays locked");
						if (lock && info.lock_baseline.value() == 0)
						{
							info.lock_baseline = Caliber.eBaselineLockStatus.from_int(1);
							info.date_locked = Store.now();
						}
						break;
					case WeldaLor.eModifyBaselineFields._BASELINE_SEND_BASELINE_BOOL:
						info.send_baseline = value.extract_boolean();
						break;
					case WeldaLor.eModifyBaselineFields._BASELINE_SIGNATORIES_SEQOFLONG:
						info.signatories = Caliber.seqOfLongHelper.extract(value);
						break;
					case WeldaLor.eModifyBaselineFields._BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING:
						info.signature_meanings = Caliber.seqOfStringHelper.extract(value);
						break;
					default:
						throw new CLIENT_ERROR("baseline field " + change.field_id.value() + " cannot be changed", 0);
				}
			}
			info.last_modified_date = Store.now();
		}
	}

	/** Deletes a general baseline (the current and the deleted one stay with the project). */
	public void deleteBaseline(int baselineId, int projectId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete baselines");
			Store.Baseline b = baseline(baselineId);
			if (b.project != projectId || b.info.type.value() != 2)
				throw Store.missing(eObjectType._BASELINE_OBJECT, baselineId);
			store.checkNotReservedByOther(BASELINE, baselineId, user);
			store.baselines.remove(baselineId);
			store.unreserve(BASELINE, baselineId, user);
		}
	}

	public void reserveBaseline(int baselineId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			baseline(baselineId);
			store.reserve(BASELINE, baselineId, user);
		}
	}

	public void unreserveBaseline(int baselineId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			baseline(baselineId);
			store.unreserve(BASELINE, baselineId, user);
		}
	}

	// ---- traces ----

	/** The object id of a traced object, storing an outside object the first time it is named. */
	static Caliber.CaliberObjectID traced(Store store, Caliber.ObjectID object, int project, int user)
		throws OBJECT_DOES_NOT_EXIST
	{
		switch (object.discriminator().value())
		{
			case Caliber.eObjectIDType._eCALIBER_OBJECT_ID:
			{
				Caliber.CaliberObjectID coid = object.caliber_object_id();
				if (coid.object_type.value() == eObjectType._REQUIREMENT_OBJECT
					&& (store.requirements.get(coid.id_number) == null || store.requirements.get(coid.id_number).deleted))
					throw Store.missing(eObjectType._REQUIREMENT_OBJECT, coid.id_number);
				return coid;
			}
			case Caliber.eObjectIDType._eGENERIC_OBJECT_OBJECT_ID:
			{
				Caliber.GenericObjectObjectID generic = object.generic_object_object_id();
				for (WeldaLor.GenericObjectInfo g : store.genericObjects.values())
					if (g.generic_object_sub_type.equals(generic.generic_object_sub_type)
						&& g.user_data.equals(generic.user_data))
						return Store.coid(eObjectType._GENERIC_OBJECT_OBJECT, g.id_number);
				WeldaLor.GenericObjectInfo g = Structs.fill(new WeldaLor.GenericObjectInfo());
				g.id_number = store.newId();
				int tab = generic.user_data.indexOf('\t');
				g.name = tab < 0 ? generic.user_data : generic.user_data.substring(0, tab);
				g.project = project;
				g.owner = user;
				g.delete_with_no_traces = 1;
				g.generic_object_sub_type = generic.generic_object_sub_type;
				g.user_data = generic.user_data;
				store.genericObjects.put(g.id_number, g);
				return Store.coid(eObjectType._GENERIC_OBJECT_OBJECT, g.id_number);
			}
			default:
			{
				Caliber.AdaptorObjectID adaptor = object.adaptor_object_id();
				return Store.coid(adaptor.object_type.value(), adaptor.user_data.extract_long());
			}
		}
	}

	public int createTrace(Caliber.ANewTrace newTrace, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING,
		Caliber.TRACE_ALREADY_EXISTS, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return addTrace(store, newTrace, user);
		}
	}

	/**
	 * Stores a new trace between two objects (an outside object is stored the first time a
	 * trace names it); returns its id. There is one trace at most from one object to another.
	 */
	static int addTrace(Store store, Caliber.ANewTrace newTrace, int user)
		throws Caliber.TRACE_ALREADY_EXISTS, OBJECT_DOES_NOT_EXIST
	{
		int project = Math.max(projectOf(store, newTrace.from_object), projectOf(store, newTrace.to_object));
		Caliber.CaliberObjectID from = traced(store, newTrace.from_object, project, user);
		Caliber.CaliberObjectID to = traced(store, newTrace.to_object, project, user);
		for (Caliber.TraceInfo t : store.traces.values())
			if (Store.key(t.from_object).equals(Store.key(from)) && Store.key(t.to_object).equals(Store.key(to)))
				throw new Caliber.TRACE_ALREADY_EXISTS();
		Caliber.TraceInfo trace = new Caliber.TraceInfo();
		trace.id_number = store.newId();
		trace.name = newTrace.name;
		trace.description = newTrace.description;
		trace.from_object = from;
		trace.from_object_project = projectOf(store, Store.objectID(from));
		trace.to_object = to;
		trace.to_object_project = projectOf(store, Store.objectID(to));
		store.traces.put(trace.id_number, trace);
		return trace.id_number;
	}

	Caliber.TraceInfo trace(int id) throws OBJECT_DOES_NOT_EXIST
	{
		Caliber.TraceInfo t = store.traces.get(id);
		if (t == null)
			throw Store.missing(eObjectType._TRACE_OBJECT, id);
		return t;
	}

	public void modifyTrace(int traceId, WeldaLor.AModifyTrace modifyTrace, String comment) throws USER_NOT_AUTHORIZED,
		OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Caliber.TraceInfo t = trace(traceId);
			if (!store.holds(TRACE, traceId, user))
				throw new OBJECT_NOT_RESERVED("trace " + traceId + " is not reserved");
			for (WeldaLor.TraceModifyInfo change : modifyTrace.changes)
				switch (change.field_id.value())
				{
					case WeldaLor.eTraceFields._TRACE_DESCRIPTION_STRING:
						t.description = change.new_value.extract_string();
						break;
					case WeldaLor.eTraceFields._TRACE_NAME_STRING:
						t.name = change.new_value.extract_string();
						break;
					default:
						t.suspect = change.new_value.extract_boolean();
				}
		}
	}

	public void deleteTrace(int traceId) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST,
		OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Caliber.TraceInfo t = trace(traceId);
			store.checkNotReservedByOther(TRACE, traceId, user);
			store.traces.remove(traceId);
			store.unreserve(TRACE, traceId, user);
			for (Caliber.CaliberObjectID end : new Caliber.CaliberObjectID[] {t.from_object, t.to_object})
				if (end.object_type.value() == eObjectType._GENERIC_OBJECT_OBJECT)
				{
					WeldaLor.GenericObjectInfo g = store.genericObjects.get(end.id_number);
					Caliber.Traces left = store.tracesOf(end);
					if (g != null && g.delete_with_no_traces != 0 && left.traces_from.length + left.traces_to.length == 0)
						store.genericObjects.remove(end.id_number);
				}
		}
	}

	public void reserveTrace(int traceId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			trace(traceId);
			store.reserve(TRACE, traceId, user);
		}
	}

	public void unreserveTrace(int traceId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			trace(traceId);
			store.unreserve(TRACE, traceId, user);
		}
	}

	/** The fields of a trace a filter can name, its ends' types included. */
	static Function<String, Object> traceFields(Caliber.TraceInfo t)
	{
		Function<String, Object> plain = fieldsOf(t);
		return name -> {
			switch (name)
			{
				case "from_object":
					return t.from_object.id_number;
				case "to_object":
					return t.to_object.id_number;
				case "from_object_type":
					return t.from_object.object_type.value();
				case "to_object_type":
					return t.to_object.object_type.value();
				default:
					return plain.apply(name);
			}
		};
	}

	public Caliber.TraceInfo[] getTraceInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return select(store.traces.values(), filter, t -> t.id_number, FrameworkManagerImpl::traceFields,
				new Caliber.TraceInfo[0]);
		}
	}

	/**
	 * A select over the traces table ({@code select a, b from Trace_p where ...}): one row per
	 * trace, the named columns as longs, in the row struct of their number.
	 */
	public org.omg.CORBA.Any getInfo(org.omg.CORBA.Any sqlSelector)
		throws USER_NOT_AUTHORIZED, INVALID_QUERY, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Filter filter;
			try
			{
				filter = Filter.of(sqlSelector);
			}
			catch (INVALID_FILTER_TYPE e)
			{
				throw new INVALID_QUERY(e.getMessage(), 0);
			}
			if (filter.columns == null || filter.columns.length < 1 || filter.columns.length > 3)
				throw new INVALID_QUERY("select one to three columns of Trace_p", 0);
			List<int[]> rows = new ArrayList<>();
			for (Caliber.TraceInfo t : store.traces.values())
			{
				Function<String, Object> fields = traceFields(t);
				if (!filter.matches(t.id_number, fields))
					continue;
				int[] row = new int[filter.columns.length];
				for (int i = 0; i < row.length; i++)
				{
					Object value = fields.apply(filter.columns[i]);
					if (!(value instanceof Integer))
						throw new INVALID_QUERY("no number column " + filter.columns[i], 0);
					row[i] = (Integer) value;
				}
				rows.add(row);
			}
			switch (filter.columns.length)
			{
				case 1:
					return Structs.anyBy(WeldaLor.seqOfGetInfoLongHelper.class, rows.stream()
						.map(r -> new WeldaLor.GetInfoLong(r[0])).toArray(WeldaLor.GetInfoLong[]::new));
				case 2:
					return Structs.anyBy(WeldaLor.seqOfGetInfoLongLongHelper.class, rows.stream()
						.map(r -> new WeldaLor.GetInfoLongLong(r[0], r[1])).toArray(WeldaLor.GetInfoLongLong[]::new));
				default:
					return Structs.anyBy(WeldaLor.seqOfGetInfoLongLongLongHelper.class, rows.stream()
						.map(r -> new WeldaLor.GetInfoLongLongLong(r[0], r[1], r[2])).toArray(WeldaLor.GetInfoLongLongLong[]::new));
			}
		}
	}

	// ---- users ----

	Store.User userRecord(int id) throws OBJECT_DOES_NOT_EXIST
	{
		Store.User u = store.users.get(id);
		if (u == null)
			throw Store.missing(eObjectType._USER_OBJECT, id);
		return u;
	}

	public int createUser_v65(WeldaLor.ANewUser_v65 userInfo, String sessionId)
		throws USER_NOT_AUTHORIZED, WeldaLor.DUPLICATE_USERID, SERVER_ERROR, CLIENT_ERROR, OBJECT_OBSOLETE_OR_MISSING
	{
		synchronized (store)
		{
			requireAdministrator("create users");
			if (store.userNamed(userInfo.user_id) != null)
				throw new WeldaLor.DUPLICATE_USERID("a user is named " + userInfo.user_id);
			int id = store.addUser(userInfo.user_id,
				com.caltalix.caliber.util.UnicodeHelper.toDCE(Factories.decode(userInfo.password)), false);
			UserInfo info = store.users.get(id).info;
			info.first_name = userInfo.first_name;
			info.last_name = userInfo.last_name;
			info.title = userInfo.title;
			info.email_addr = userInfo.email_addr;
			info.dept = userInfo.dept;
			info.location = userInfo.location;
			info.phone_num = userInfo.phone_num;
			info.fax_num = userInfo.fax_num;
			info.pager_num = userInfo.pager_num;
			info.must_change_password = userInfo.must_change_password;
			info.can_not_change_password = userInfo.can_not_change_password;
			info.password_never_expires = userInfo.password_never_expires;
			info.account_disabled = userInfo.account_disabled;
			info.can_modify_baselines = userInfo.can_modify_baselines;
			for (int group : userInfo.groups)
				join(id, group);
			return id;
		}
	}

	/** Puts a user into a group, on both sides. */
	private void join(int userId, int groupId)
	{
		WeldaLor.GroupInfo g = store.groups.get(groupId);
		if (g != null)
			g.members = Store.add(g.members, userId);
		Store.User u = store.users.get(userId);
		if (u != null)
			u.info.groups = Store.add(u.info.groups, groupId);
	}

	private void leave(int userId, int groupId)
	{
		WeldaLor.GroupInfo g = store.groups.get(groupId);
		if (g != null)
			g.members = Store.remove(g.members, userId);
		Store.User u = store.users.get(userId);
		if (u != null)
			u.info.groups = Store.remove(u.info.groups, groupId);
	}

	public void modifyUser(int userId, WeldaLor.AModifyUser modifyUser, String comment) throws USER_NOT_AUTHORIZED,
		OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, WeldaLor.DUPLICATE_USERID, SERVER_ERROR,
		CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify users");
			Store.User u = userRecord(userId);
			if (!store.holds(USER, userId, user))
				throw new OBJECT_NOT_RESERVED("user " + userId + " is not reserved");
			UserInfo info = u.info;
			for (WeldaLor.UserModifyInfo change : modifyUser.changes)
			{
				org.omg.CORBA.Any v = change.new_value;
				switch (change.field_id.value())
				{
					case WeldaLor.eUserFields._USER_USER_ID_STRING:
						Store.User other = store.userNamed(v.extract_string());
						if (other != null && other != u)
							throw new WeldaLor.DUPLICATE_USERID("a user is named " + v.extract_string());
						info.user_id = v.extract_string();
						break;
					case WeldaLor.eUserFields._USER_FIRST_NAME_STRING: info.first_name = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_LAST_NAME_STRING: info.last_name = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_EMAIL_ADDR_STRING: info.email_addr = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_LOCATION_STRING: info.location = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_PHONE_NUM_STRING: info.phone_num = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_FAX_NUM_STRING: info.fax_num = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_PAGER_NUM_STRING: info.pager_num = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_TITLE: info.title = v.extract_string(); break;
					case WeldaLor.eUserFields._USER_PASSWORD_STRING:
						u.password = com.caltalix.caliber.util.UnicodeHelper.toDCE(v.extract_string());
						u.passwordSet = System.currentTimeMillis();
						break;
					case WeldaLor.eUserFields._USER_DEPARTMENT_LONG: info.dept = v.extract_long(); break;
					case WeldaLor.eUserFields._USER_ADDED_GROUP_LONG: join(userId, v.extract_long()); break;
					case WeldaLor.eUserFields._USER_DELETED_GROUP_LONG: leave(userId, v.extract_long()); break;
					case WeldaLor.eUserFields._USER_MUST_CHANGE_PASSWORD_BOOLEAN: info.must_change_password = v.extract_boolean(); break;
					case WeldaLor.eUserFields._USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN: info.can_not_change_password = v.extract_boolean(); break;
					case WeldaLor.eUserFields._USER_PASSWORD_NEVER_EXPIRES_BOOLEAN: info.password_never_expires = v.extract_boolean(); break;
					case WeldaLor.eUserFields._USER_ACCOUNT_DISABLED_BOOLEAN: info.account_disabled = v.extract_boolean(); break;
					default: info.can_modify_baselines = v.extract_boolean();
				}
			}
		}
	}

	public void deleteUser(int userId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST,
		OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete users");
			Store.User u = userRecord(userId);
			store.checkNotReservedByOther(USER, userId, user);
			if (userId == user)
				throw new OBJECT_IN_USE("a user cannot delete himself");
			for (Store.Requirement r : store.requirements.values())
				if (!r.deleted && r.current().owner == userId)
					throw new OBJECT_IN_USE("user " + userId + " owns requirement " + r.id);
			for (int group : u.info.groups.clone())
				leave(userId, group);
			store.users.remove(userId);
			store.unreserve(USER, userId, user);
		}
	}

	public void reserveUser(int userId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			userRecord(userId);
			store.reserve(USER, userId, user);
		}
	}

	public void unreserveUser(int userId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			userRecord(userId);
			store.unreserve(USER, userId, user);
		}
	}

	// ---- groups ----

	WeldaLor.GroupInfo group(int id) throws OBJECT_DOES_NOT_EXIST
	{
		WeldaLor.GroupInfo g = store.groups.get(id);
		if (g == null)
			throw Store.missing(eObjectType._GROUP_OBJECT, id);
		return g;
	}

	private void checkGroupName(int id, String name) throws WeldaLor.DUPLICATE_GROUP_NAME
	{
		for (WeldaLor.GroupInfo g : store.groups.values())
			if (g.id_number != id && g.name.equals(name))
				throw new WeldaLor.DUPLICATE_GROUP_NAME("a group is named " + name);
	}

	public WeldaLor.GroupInfo[] getGroupInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return select(store.groups.values(), filter, g -> g.id_number, FrameworkManagerImpl::fieldsOf,
				new WeldaLor.GroupInfo[0]);
		}
	}

	public int createGroup(WeldaLor.ANewGroup newGroup, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, WeldaLor.DUPLICATE_GROUP_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create groups");
			checkGroupName(0, newGroup.name);
			WeldaLor.GroupInfo g = new WeldaLor.GroupInfo(store.newId(), newGroup.name, newGroup.description,
				newGroup.email_addr, new int[0]);
			store.groups.put(g.id_number, g);
			for (int member : newGroup.members)
				join(member, g.id_number);
			return g.id_number;
		}
	}

	public void modifyGroup(int groupId, WeldaLor.AModifyGroup modifyGroup, String comment) throws USER_NOT_AUTHORIZED,
		OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, WeldaLor.DUPLICATE_GROUP_NAME,
		SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify groups");
			WeldaLor.GroupInfo g = group(groupId);
			if (!store.holds(GROUP, groupId, user))
				throw new OBJECT_NOT_RESERVED("group " + groupId + " is not reserved");
			for (WeldaLor.ModifyGroupInfo change : modifyGroup.changes)
				switch (change.field_id.value())
				{
					case WeldaLor.eGroupFields._GROUP_NAME_STRING:
						checkGroupName(groupId, change.new_value.extract_string());
						g.name = change.new_value.extract_string();
						break;
					case WeldaLor.eGroupFields._GROUP_DESCRIPTION_STRING:
						g.description = change.new_value.extract_string();
						break;
					case WeldaLor.eGroupFields._GROUP_EMAIL_ADDR_STRING:
						g.email_addr = change.new_value.extract_string();
						break;
					case WeldaLor.eGroupFields._GROUP_ADDED_MEMBER_LONG:
						join(change.new_value.extract_long(), groupId);
						break;
					default:
						leave(change.new_value.extract_long(), groupId);
				}
		}
	}

	public void deleteGroup(int groupId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST,
		OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete groups");
			WeldaLor.GroupInfo g = group(groupId);
			store.checkNotReservedByOther(GROUP, groupId, user);
			for (Store.Project p : store.projects.values())
				for (WeldaLor.ProjectGroupInfo assigned : p.fm.groups)
					if (assigned.group_id == groupId)
						throw new OBJECT_IN_USE("group " + groupId + " is assigned to project " + p.fm.id_number);
			for (int member : g.members.clone())
				leave(member, groupId);
			store.groups.remove(groupId);
			store.unreserve(GROUP, groupId, user);
		}
	}

	public void reserveGroup(int groupId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			group(groupId);
			store.reserve(GROUP, groupId, user);
		}
	}

	public void unreserveGroup(int groupId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			group(groupId);
			store.unreserve(GROUP, groupId, user);
		}
	}

	// ---- departments ----

	WeldaLor.DepartmentInfo department(int id) throws OBJECT_DOES_NOT_EXIST
	{
		WeldaLor.DepartmentInfo d = store.departments.get(id);
		if (d == null)
			throw Store.missing(eObjectType._DEPARTMENT_OBJECT, id);
		return d;
	}

	private void checkDepartmentName(int id, String name) throws WeldaLor.DUPLICATE_DEPARTMENT_NAME
	{
		for (WeldaLor.DepartmentInfo d : store.departments.values())
			if (d.id_number != id && d.name.equals(name))
				throw new WeldaLor.DUPLICATE_DEPARTMENT_NAME("a department is named " + name);
	}

	public WeldaLor.DepartmentInfo[] getDepartmentInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return select(store.departments.values(), filter, d -> d.id_number, FrameworkManagerImpl::fieldsOf,
				new WeldaLor.DepartmentInfo[0]);
		}
	}

	public int createDepartment(WeldaLor.ANewDepartment newDepartment, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, WeldaLor.DUPLICATE_DEPARTMENT_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create departments");
			checkDepartmentName(0, newDepartment.name);
			WeldaLor.DepartmentInfo d = new WeldaLor.DepartmentInfo(store.newId(), (short) 0, newDepartment.name,
				newDepartment.description);
			store.departments.put(d.id_number, d);
			return d.id_number;
		}
	}

	public void modifyDepartment(int departmentId, WeldaLor.AModifyDepartment modifyDepartment, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED,
		WeldaLor.DUPLICATE_DEPARTMENT_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify departments");
			WeldaLor.DepartmentInfo d = department(departmentId);
			if (!store.holds(DEPARTMENT, departmentId, user))
				throw new OBJECT_NOT_RESERVED("department " + departmentId + " is not reserved");
			for (WeldaLor.ModifyDepartmentInfo change : modifyDepartment.changes)
				if (change.field_id.value() == WeldaLor.eDepartmentFields._DEPARTMENT_NAME_STRING)
				{
					checkDepartmentName(departmentId, change.new_value.extract_string());
					d.name = change.new_value.extract_string();
				}
				else
					d.description = change.new_value.extract_string();
		}
	}

	public void deleteDepartment(int departmentId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST,
		OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete departments");
			department(departmentId);
			store.checkNotReservedByOther(DEPARTMENT, departmentId, user);
			for (Store.User u : store.users.values())
				if (u.info.dept == departmentId)
					throw new OBJECT_IN_USE("user " + u.info.user_id + " is in department " + departmentId);
			store.departments.remove(departmentId);
			store.unreserve(DEPARTMENT, departmentId, user);
		}
	}

	public void reserveDepartment(int departmentId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			department(departmentId);
			store.reserve(DEPARTMENT, departmentId, user);
		}
	}

	public void unreserveDepartment(int departmentId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			department(departmentId);
			store.unreserve(DEPARTMENT, departmentId, user);
		}
	}

	// ---- glossaries ----

	WeldaLor.Glossary glossary(int id) throws OBJECT_DOES_NOT_EXIST
	{
		WeldaLor.Glossary g = store.glossaries.get(id);
		if (g == null)
			throw Store.missing(eObjectType._GLOSSARY_OBJECT, id);
		return g;
	}

	private void checkGlossaryName(int id, String name) throws WeldaLor.DUPLICATE_GLOSSARY_NAME
	{
		for (WeldaLor.Glossary g : store.glossaries.values())
			if (g.glossary_id != id && g.name.equals(name))
				throw new WeldaLor.DUPLICATE_GLOSSARY_NAME("a glossary is named " + name);
	}

	/** The glossary holding a term, or null. */
	private WeldaLor.Glossary glossaryOfTerm(int termId)
	{
		for (WeldaLor.Glossary g : store.glossaries.values())
			for (WeldaLor.GlossaryTerm t : g.glossary_terms)
				if (t.term_id == termId)
					return g;
		return null;
	}

	/** The characters other than letters and digits the glossary's terms use. */
	private static short[] specialCharacters(WeldaLor.GlossaryTerm[] terms)
	{
		java.util.TreeSet<Short> special = new java.util.TreeSet<>();
		for (WeldaLor.GlossaryTerm t : terms)
			for (char c : t.name.toCharArray())
				if (!Character.isLetterOrDigit(c))
					special.add((short) c);
		short[] result = new short[special.size()];
		int i = 0;
		for (short c : special)
			result[i++] = c;
		return result;
	}

	public int createGlossary(String name, WeldaLor.color_RGB termColor, WeldaLor.GlossaryTerm[] terms)
		throws USER_NOT_AUTHORIZED, WeldaLor.DUPLICATE_GLOSSARY_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create glossaries");
			checkGlossaryName(0, name);
			WeldaLor.GlossaryTerm[] stored = new WeldaLor.GlossaryTerm[terms.length];
			for (int i = 0; i < terms.length; i++)
				stored[i] = new WeldaLor.GlossaryTerm(store.newId(), terms[i].name, terms[i].definition);
			WeldaLor.Glossary g = new WeldaLor.Glossary(store.newId(), name, termColor, specialCharacters(stored), stored);
			store.glossaries.put(g.glossary_id, g);
			return g.glossary_id;
		}
	}

	public void modifyGlossaryInfo(int glossaryId, String name, WeldaLor.color_RGB termColor)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, WeldaLor.DUPLICATE_GLOSSARY_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify glossaries");
			WeldaLor.Glossary g = glossary(glossaryId);
			checkGlossaryName(glossaryId, name);
			g.name = name;
			g.glossary_color = termColor;
		}
	}

	public void deleteGlossary(int glossaryId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete glossaries");
			glossary(glossaryId);
			for (Store.Project p : store.projects.values())
				if (Store.contains(p.fm.enabled_glossaries, glossaryId))
					throw new OBJECT_IN_USE("glossary " + glossaryId + " is used by project " + p.fm.id_number);
			store.glossaries.remove(glossaryId);
		}
	}

	public WeldaLor.Glossary getGlossary(int glossaryId) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return glossary(glossaryId);
		}
	}

	public WeldaLor.Glossary[] getAllGlossaries() throws SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return store.glossaries.values().toArray(new WeldaLor.Glossary[0]);
		}
	}

	public WeldaLor.Glossary[] getGlossaries(int[] glossaryIds) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			WeldaLor.Glossary[] result = new WeldaLor.Glossary[glossaryIds.length];
			for (int i = 0; i < result.length; i++)
				result[i] = glossary(glossaryIds[i]);
			return result;
		}
	}

	public int addGlossaryTerm(int glossaryId, WeldaLor.GlossaryTerm term)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, WeldaLor.TERM_ALREADY_EXISTS, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("change glossaries");
			WeldaLor.Glossary g = glossary(glossaryId);
			for (WeldaLor.GlossaryTerm t : g.glossary_terms)
				if (t.name.equalsIgnoreCase(term.name))
					throw new WeldaLor.TERM_ALREADY_EXISTS("glossary " + glossaryId + " has the term " + term.name);
			List<WeldaLor.GlossaryTerm> terms = new ArrayList<>(List.of(g.glossary_terms));
			WeldaLor.GlossaryTerm added = new WeldaLor.GlossaryTerm(store.newId(), term.name, term.definition);
			terms.add(added);
			g.glossary_terms = terms.toArray(new WeldaLor.GlossaryTerm[0]);
			g.special_glossary_characters = specialCharacters(g.glossary_terms);
			return added.term_id;
		}
	}

	public void modifyGlossaryTerm(WeldaLor.GlossaryTerm term)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, WeldaLor.DUPLICATE_TERM_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("change glossaries");
			WeldaLor.Glossary g = glossaryOfTerm(term.term_id);
			if (g == null)
				throw Store.missing(eObjectType._TERM_OBJECT, term.term_id);
			for (WeldaLor.GlossaryTerm t : g.glossary_terms)
				if (t.term_id != term.term_id && t.name.equalsIgnoreCase(term.name))
					throw new WeldaLor.DUPLICATE_TERM_NAME("glossary " + g.glossary_id + " has the term " + term.name);
			for (WeldaLor.GlossaryTerm t : g.glossary_terms)
				if (t.term_id == term.term_id)
				{
					t.name = term.name;
					t.definition = term.definition;
				}
			g.special_glossary_characters = specialCharacters(g.glossary_terms);
		}
	}

	public void deleteGlossaryTerm(int termId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("change glossaries");
			WeldaLor.Glossary g = glossaryOfTerm(termId);
			if (g == null)
				throw Store.missing(eObjectType._TERM_OBJECT, termId);
			List<WeldaLor.GlossaryTerm> terms = new ArrayList<>();
			for (WeldaLor.GlossaryTerm t : g.glossary_terms)
				if (t.term_id != termId)
					terms.add(t);
			g.glossary_terms = terms.toArray(new WeldaLor.GlossaryTerm[0]);
			g.special_glossary_characters = specialCharacters(g.glossary_terms);
		}
	}

	public WeldaLor.GlossaryTerm getGlossaryTerm(int termId) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			WeldaLor.Glossary g = glossaryOfTerm(termId);
			if (g != null)
				for (WeldaLor.GlossaryTerm t : g.glossary_terms)
					if (t.term_id == termId)
						return t;
			throw Store.missing(eObjectType._TERM_OBJECT, termId);
		}
	}

	// ---- integrations and outside objects ----

	private void checkIntegrationName(int id, String name) throws WeldaLor.DUPLICATE_INTEGRATION_NAME
	{
		for (WeldaLor.ProjectIntegrationInfo i : store.integrations.values())
			if (i.id_number != id && i.vendor_name.equals(name))
				throw new WeldaLor.DUPLICATE_INTEGRATION_NAME("an integration is named " + name);
	}

	public int createProjectIntegration(WeldaLor.ProjectIntegrationInfo integration)
		throws USER_NOT_AUTHORIZED, WeldaLor.DUPLICATE_INTEGRATION_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create integrations");
			checkIntegrationName(0, integration.vendor_name);
			WeldaLor.ProjectIntegrationInfo stored = new WeldaLor.ProjectIntegrationInfo(store.newId(),
				integration.vendor_name, integration.library_name, integration.icon);
			store.integrations.put(stored.id_number, stored);
			return stored.id_number;
		}
	}

	public void modifyProjectIntegration(WeldaLor.ProjectIntegrationInfo integration)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, WeldaLor.DUPLICATE_INTEGRATION_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify integrations");
			if (!store.integrations.containsKey(integration.id_number))
				throw Store.missing(eObjectType._PROJECT_INTEGRATION_OBJECT, integration.id_number);
			checkIntegrationName(integration.id_number, integration.vendor_name);
			store.integrations.put(integration.id_number, integration);
		}
	}

	public void deleteProjectIntegration(int integrationId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete integrations");
			if (!store.integrations.containsKey(integrationId))
				throw Store.missing(eObjectType._PROJECT_INTEGRATION_OBJECT, integrationId);
			for (Store.Project p : store.projects.values())
				for (WeldaLor.ProjectIntegrationEnable e : p.fm.enabled_integration_ids)
					if (e.integration_id_number == integrationId && e.enable_integration)
						throw new OBJECT_IN_USE("integration " + integrationId + " is enabled in project " + p.fm.id_number);
			store.integrations.remove(integrationId);
		}
	}

	public WeldaLor.ProjectIntegrationInfo[] getProjectIntegrations() throws USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return store.integrations.values().toArray(new WeldaLor.ProjectIntegrationInfo[0]);
		}
	}

	/** Stores an integration's configuration file under the integration's name. */
	public void mapCfgData(String integrationName, String cfgFilename, byte[] cfgData)
		throws USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("configure integrations");
			store.cfgFilenames.put(integrationName, cfgFilename);
			store.cfgData.put(integrationName, cfgData.clone());
		}
	}

	public String retrieveCfgFilename(String integrationName) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			String name = store.cfgFilenames.get(integrationName);
			if (name == null)
				throw new OBJECT_DOES_NOT_EXIST("no configuration for " + integrationName, new Caliber.ObjectID[0]);
			return name;
		}
	}

	public WeldaLor.GenericObjectInfo[] getGenericObjectInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			WeldaLor.GenericObjectInfo[] found = select(store.genericObjects.values(), filter, g -> g.id_number,
				FrameworkManagerImpl::fieldsOf, new WeldaLor.GenericObjectInfo[0]);
			for (WeldaLor.GenericObjectInfo g : found)
				g.trace_info = store.tracesOf(Store.coid(eObjectType._GENERIC_OBJECT_OBJECT, g.id_number));
			return found;
		}
	}

	// ---- discussions (Caliber.DiscussionManager) ----

	/** The discussion of an object, depth first, with the caller's read messages. */
	public Caliber.Discussion getDiscussion(Caliber.CaliberObjectID oid) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			List<Store.Message> messages = store.discussions.getOrDefault(Store.key(oid), List.of());
			Caliber.MessageThread[] threads = new Caliber.MessageThread[messages.size()];
			int[] read = new int[0];
			for (int i = 0; i < threads.length; i++)
			{
				threads[i] = messages.get(i).thread;
				if (store.users.get(user).readMessages.contains(messages.get(i).id))
					read = Store.add(read, messages.get(i).id);
			}
			java.util.Arrays.sort(read);
			return new Caliber.Discussion(read, threads);
		}
	}

	public String getMessageBody(int dmid) throws Caliber.MESSAGE_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			String body = store.messageBodies.get(dmid);
			if (body == null)
				throw new Caliber.MESSAGE_DOES_NOT_EXIST();
			return body;
		}
	}

	public int postMessage(Caliber.NewMessage msg) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			List<Store.Message> messages = store.discussions.computeIfAbsent(Store.key(msg.caliber_object_id),
				k -> new ArrayList<>());
			return post(messages, messages.size(), 0, msg.subject, msg.body, msg.object_major_version_number,
				msg.object_minor_version_number);
		}
	}

	/** A reply goes after its message's last reply, one level deeper. */
	public int postReply(Caliber.NewReply reply) throws OBJECT_DOES_NOT_EXIST, Caliber.MESSAGE_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			List<Store.Message> messages = store.discussions.getOrDefault(Store.key(reply.caliber_object_id), List.of());
			for (int i = 0; i < messages.size(); i++)
				if (messages.get(i).id == reply.replied_to_message_id)
				{
					int depth = messages.get(i).thread.depth + 1;
					int at = i + 1;
					while (at < messages.size() && messages.get(at).thread.depth >= depth)
						at++;
					return post(messages, at, depth, reply.subject, reply.body, reply.object_major_version_number,
						reply.object_minor_version_number);
				}
			throw new Caliber.MESSAGE_DOES_NOT_EXIST();
		}
	}

	private int post(List<Store.Message> messages, int at, int depth, String subject, String body, int major, int minor)
	{
		Store.Message message = new Store.Message();
		message.id = store.newId();
		message.thread = new Caliber.MessageThread(depth, subject, Store.now(), major, minor, user, message.id);
		messages.add(at, message);
		store.messageBodies.put(message.id, body);
		return message.id;
	}

	public void addReadMessages(Caliber.CaliberObjectID oid, int[] addMessages) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			List<Integer> read = store.users.get(user).readMessages;
			for (int id : addMessages)
				if (!read.contains(id))
					read.add(id);
		}
	}

	public void removeReadMessages(Caliber.CaliberObjectID oid, int[] removeMessages) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			for (int id : removeMessages)
				store.users.get(user).readMessages.remove((Integer) id);
		}
	}

	// ---- registry (Caliber.VirtualRegistry) ----

	/** A registry value, or "" when none is set (no events broker is named here). */
	public String getRegistryItem(String name) throws SERVER_ERROR
	{
		synchronized (store)
		{
			return store.registry.getOrDefault(name, "");
		}
	}

	public void setRegistryItem(String name, String value) throws SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING
	{
		synchronized (store)
		{
			store.registry.put(name, value);
		}
	}

	public void deleteRegistryItem(String name) throws SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING
	{
		synchronized (store)
		{
			store.registry.remove(name);
		}
	}

	// ---- server settings ----

	public AccountRestrictionSetupInfo getAccountRestrictionInfo() throws SERVER_ERROR, CLIENT_ERROR
	{
		AccountRestrictionSetupInfo info = new AccountRestrictionSetupInfo();
		info.maximum_password_age = Store.MAXIMUM_PASSWORD_AGE;
		info.minimum_password_age = 0;
		info.minimum_password_length = Store.MINIMUM_PASSWORD_LENGTH;
		info.password_uniqueness = 1;
		info.days_to_warn_of_password_expiration = Store.DAYS_TO_WARN;
		info.userLoginFailureLimit = 0;
		info.userLoginFailurePeriod = 0;
		return info;
	}

	public int getConfigurationInteger(String group, String key) throws SERVER_ERROR, CLIENT_ERROR, VALUE_DOES_NOT_EXIST
	{
		String value = getConfigurationString(group, key);
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			throw new VALUE_DOES_NOT_EXIST(group + "/" + key + " is not a number");
		}
	}

	public String getConfigurationString(String group, String key) throws SERVER_ERROR, CLIENT_ERROR, VALUE_DOES_NOT_EXIST
	{
		synchronized (store)
		{
			String value = store.configuration.get(group + "/" + key);
			if (value == null)
				throw new VALUE_DOES_NOT_EXIST("no setting " + group + "/" + key);
			return value;
		}
	}

	/** The server issues no licence keys. */
	public String[] getKeys(String productCode) throws Caliber.INVALID_PRODUCT_CODE, SERVER_ERROR, CLIENT_ERROR
	{
		if (!Factories.PRODUCT_CODES.contains(productCode))
			throw new Caliber.INVALID_PRODUCT_CODE("unknown product " + productCode);
		return new String[0];
	}
}
