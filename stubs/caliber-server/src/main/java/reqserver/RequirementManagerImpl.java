/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import Caliber.CLIENT_ERROR;
import Caliber.CaliberObjectID;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.OBJECT_IN_USE;
import Caliber.OBJECT_NOT_RESERVED;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.SERVER_ERROR;
import Caliber.UDAValue;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.VERSION_DOES_NOT_EXIST;
import Caliber.VersionInfo;
import Caliber.eObjectType;
import CybeTo.AModifyRequirement;
import CybeTo.AModifyRequirementType;
import CybeTo.ANewRequirement;
import CybeTo.ANewRequirementType;
import CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAME;
import CybeTo.INVALID_LIST_POSITION;
import CybeTo.INVALID_SESSION_ID;
import CybeTo.NewDescription;
import CybeTo.NewImageInfo;
import CybeTo.ProjectInfo;
import CybeTo.RequirementChange;
import CybeTo.RequirementCreateResult;
import CybeTo.RequirementInfo;
import CybeTo.RequirementModResult;
import CybeTo.RequirementModifyInfo;
import CybeTo.RequirementQuery;
import CybeTo.RequirementRevision;
import CybeTo.RequirementRevisionInfo;
import CybeTo.RequirementTreeItem;
import CybeTo.RequirementTypeInfo;
import CybeTo.RequirementTypeModifyInfo;
import CybeTo.SecurityProfileInfo;
import CybeTo.TypeAccessPrivilege;
import CybeTo.UDAAccessPrivilege;
import CybeTo.eRequirementFields;
import CybeTo.eRequirementTypeFields;
import CybeTo.uDescription;
import CybeTo.ElectronicSignature;
import CybeTo.UnreadDiscussionInfo;

/**
 * The requirement manager of one session: security profiles, the requirement side of projects,
 * the requirement tree, requirements with their versions and history, requirement types,
 * attribute definitions, baselines' requirement side, images and unread discussions.
 */
public class RequirementManagerImpl
{
	static final String REQUIREMENT = "requirement:", TYPE = "type:";

	final Store store;
	final int user;
	private final Factories.Session session;
	/** Open queries: id to the requirements found. */
	private final Map<Integer, RequirementInfo[]> queries = new HashMap<>();
	private final Map<Integer, Integer> pageSizes = new HashMap<>();

	RequirementManagerImpl(Store store, int user, Factories.Session session)
	{
		this.store = store;
		this.user = user;
		this.session = session;
	}

	boolean administrator()
	{
		Store.User u = store.users.get(user);
		return u != null && u.administrator;
	}

	void requireAdministrator(String action) throws USER_NOT_AUTHORIZED
	{
		if (!administrator())
			throw new USER_NOT_AUTHORIZED("only an administrator may " + action);
	}

	// ---- LifeCycle ----

	public void destroy()
	{
		session.destroy(this);
	}

	public void iAmAlive()
	{
	}

	// ---- security ----

	public boolean amIAnAdministrator() throws SERVER_ERROR
	{
		synchronized (store)
		{
			return administrator();
		}
	}

	/**
	 * The caller's rights in a project, per requirement type: an administrator may read, add,
	 * delete and change every attribute of every requirement; anyone else may read all and
	 * change or delete only the requirements they own.
	 */
	public SecurityProfileInfo getMySecurityForProject(int id)
		throws OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Project project = store.projects.get(id);
			if (project == null)
				throw Store.missing(eObjectType._PROJECT_OBJECT, id);
			boolean admin = administrator() || project.rm != null && project.rm.security_disabled;
			List<TypeAccessPrivilege> privileges = new ArrayList<>();
			for (int type : store.types.keySet())
			{
				List<UDAAccessPrivilege> udas = new ArrayList<>();
				for (int uda = Store.FIRST_SYSTEM_UDA; uda <= Store.LAST_SYSTEM_UDA; uda++)
					udas.add(new UDAAccessPrivilege(uda, CybeTo.eUDAModifyPrivilege.from_int(admin ? 2 : 1)));
				for (int uda : store.attributes.keySet())
					if (uda < Store.FIRST_SYSTEM_UDA || uda > Store.LAST_SYSTEM_UDA)
						udas.add(new UDAAccessPrivilege(uda, CybeTo.eUDAModifyPrivilege.from_int(admin ? 2 : 1)));
				privileges.add(new TypeAccessPrivilege(type, CybeTo.eTypeAccessPrivilege.from_int(admin ? 2 : 1),
					CybeTo.eTypeDeletePrivilege.from_int(admin ? 2 : 1), udas.toArray(new UDAAccessPrivilege[0])));
			}
			return new SecurityProfileInfo(id, privileges.toArray(new TypeAccessPrivilege[0]));
		}
	}

	/** Whether the caller may change a requirement: administrators all, others their own. */
	void checkMayChange(RequirementInfo info) throws USER_NOT_AUTHORIZED
	{
		Store.Project project = store.projects.get(info.project);
		boolean securityOff = project != null && project.rm != null && project.rm.security_disabled;
		if (!administrator() && !securityOff && info.owner != user)
			throw new USER_NOT_AUTHORIZED("requirement " + info.id_number + " belongs to another user");
	}

	// ---- projects ----

	public int createProject(CybeTo.NewProject project, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, Caliber.PROJECT_ALREADY_EXISTS, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create projects");
			Store.Project p = store.projects.get(project.id_number);
			if (p == null)
				throw new CLIENT_ERROR("create the project with the framework manager first", 0);
			if (p.rm != null)
				throw new Caliber.PROJECT_ALREADY_EXISTS("project " + project.id_number + " exists");
			ProjectInfo info = Structs.fill(new ProjectInfo());
			info.id_number = project.id_number;
			info.security_disabled = project.security_disabled;
			info.new_slaves_allowed = project.new_slaves_allowed;
			info.new_master_relationships_allowed = project.new_master_relationships_allowed;
			List<CybeTo.RequirementTypeDescriptionInfo> types = new ArrayList<>();
			for (int type : project.requirement_type_ids)
			{
				if (!store.types.containsKey(type))
					throw new CLIENT_ERROR("no requirement type " + type, 0);
				types.add(new CybeTo.RequirementTypeDescriptionInfo(type, ""));
			}
			info.type_descriptions = types.toArray(new CybeTo.RequirementTypeDescriptionInfo[0]);
			p.rm = info;
			return info.id_number;
		}
	}

	public ProjectInfo[] getProjectInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, OBJECT_DOES_NOT_EXIST, INVALID_QUERY, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			List<ProjectInfo> infos = new ArrayList<>();
			for (Store.Project p : store.projects.values())
			{
				if (p.rm == null)
					continue;
				List<CybeTo.BaselineInfo> baselines = new ArrayList<>();
				for (Store.Baseline b : store.baselines.values())
					if (b.project == p.rm.id_number && !b.deleted)
						baselines.add(baselineInfo(b));
				p.rm.baseline_info = baselines.toArray(new CybeTo.BaselineInfo[0]);
				infos.add(p.rm);
			}
			return FrameworkManagerImpl.select(infos, filter, p -> p.id_number, FrameworkManagerImpl::fieldsOf,
				new ProjectInfo[0]);
		}
	}

	/** The requirement side of a baseline: the types of its requirements and their number. */
	CybeTo.BaselineInfo baselineInfo(Store.Baseline b)
	{
		int[] types = new int[0];
		int count = 0;
		for (RequirementInfo info : requirementsIn(b))
		{
			types = Store.add(types, info.type);
			count++;
		}
		if (b.info.type.value() == 0)
			for (CybeTo.RequirementTypeDescriptionInfo t : store.projects.get(b.project).rm.type_descriptions)
				types = Store.add(types, t.type_id);
		return new CybeTo.BaselineInfo(b.info.id_number, b.info.type, types, count);
	}

	/** The requirement versions a baseline holds: the current ones, or those it was given. */
	List<RequirementInfo> requirementsIn(Store.Baseline b)
	{
		List<RequirementInfo> result = new ArrayList<>();
		if (b.info.type.value() == 0)
		{
			for (Store.Requirement r : store.requirements.values())
				if (!r.deleted && r.current().project == b.project)
					result.add(r.current());
		}
		else
			for (Map.Entry<Integer, VersionInfo> e : b.versions.entrySet())
			{
				Store.Requirement r = store.requirements.get(e.getKey());
				if (r != null)
					for (RequirementInfo v : r.versions)
						if (same(v.requirement_version, e.getValue()))
							result.add(v);
			}
		return result;
	}

	static boolean same(VersionInfo a, VersionInfo b)
	{
		return a.major_version_number == b.major_version_number && a.minor_version_number == b.minor_version_number;
	}

	public void modifyProject(int id, CybeTo.AModifyProject project, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED,
		OBJECT_NOT_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify projects");
			Store.Project p = store.projects.get(id);
			if (p == null || p.rm == null)
				throw Store.missing(eObjectType._PROJECT_OBJECT, id);
			store.checkNotReservedByOther(FrameworkManagerImpl.PROJECT, id, user);
			if (!store.holds(FrameworkManagerImpl.PROJECT, id, user))
				throw new OBJECT_NOT_RESERVED("project " + id + " is not reserved");
			for (CybeTo.ProjectModifyInfo change : project.changes)
			{
				switch (change.field_id.value())
				{
					case CybeTo.eProjectFields._PROJECT_ADDED_REQUIREMENT_TYPE_LONG:
					{
						int type = change.new_value.extract_long();
						if (!store.types.containsKey(type))
							throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, type);
						List<CybeTo.RequirementTypeDescriptionInfo> types = new ArrayList<>(List.of(p.rm.type_descriptions));
						if (types.stream().noneMatch(t -> t.type_id == type))
							types.add(new CybeTo.RequirementTypeDescriptionInfo(type, ""));
						p.rm.type_descriptions = types.toArray(new CybeTo.RequirementTypeDescriptionInfo[0]);
						break;
					}
					case CybeTo.eProjectFields._PROJECT_DELETED_REQUIREMENT_TYPE_LONG:
					{
						int type = change.new_value.extract_long();
						if (!store.childrenOf("p" + id + "t" + type).isEmpty())
							throw new OBJECT_IN_USE("requirement type " + type + " still holds requirements");
						List<CybeTo.RequirementTypeDescriptionInfo> types = new ArrayList<>();
						for (CybeTo.RequirementTypeDescriptionInfo t : p.rm.type_descriptions)
							if (t.type_id != type)
								types.add(t);
						p.rm.type_descriptions = types.toArray(new CybeTo.RequirementTypeDescriptionInfo[0]);
						break;
					}
					case CybeTo.eProjectFields._PROJECT_SECURITY_DISABLED_BOOLEAN:
						p.rm.security_disabled = change.new_value.extract_boolean();
						break;
					case CybeTo.eProjectFields._PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN:
						p.rm.new_slaves_allowed = change.new_value.extract_boolean();
						break;
					case CybeTo.eProjectFields._PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN:
						p.rm.new_master_relationships_allowed = change.new_value.extract_boolean();
						break;
					default:
						throw new CLIENT_ERROR("project field " + change.field_id.value() + " cannot be changed here", 0);
				}
			}
		}
	}

	public void reserveProject(int id)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			if (!store.projects.containsKey(id))
				throw Store.missing(eObjectType._PROJECT_OBJECT, id);
			store.reserve(FrameworkManagerImpl.PROJECT, id, user);
		}
	}

	public void unreserveProject(int id) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			if (!store.projects.containsKey(id))
				throw Store.missing(eObjectType._PROJECT_OBJECT, id);
			store.unreserve(FrameworkManagerImpl.PROJECT, id, user);
		}
	}

	// ---- the tree ----

	/**
	 * The tree of a project in a baseline, depth first: the project (depth 0), its requirement
	 * types (1) and their requirements (2 and deeper), each requirement in the version the
	 * baseline holds.
	 */
	List<RequirementTreeItem> tree(int projectId, int baselineId, boolean includeDeleted) throws OBJECT_DOES_NOT_EXIST
	{
		Store.Project project = store.projects.get(projectId);
		if (project == null || project.rm == null)
			throw Store.missing(eObjectType._PROJECT_OBJECT, projectId);
		Store.Baseline baseline = store.baselines.get(baselineId);
		if (baseline == null || baseline.project != projectId)
			throw Store.missing(eObjectType._BASELINE_OBJECT, baselineId);
		Map<Integer, RequirementInfo> held = new HashMap<>();
		for (RequirementInfo info : requirementsIn(baseline))
			held.put(info.id_number, info);
		if (includeDeleted)
			for (Store.Requirement r : store.requirements.values())
				if (r.deleted && r.current().project == projectId && !held.containsKey(r.id))
					held.put(r.id, r.current());
		List<RequirementTreeItem> items = new ArrayList<>();
		items.add(item(Store.coid(eObjectType._PROJECT_OBJECT, projectId), 0, project.fm.name, null, 0,
			project.rm.type_descriptions.length > 0));
		for (CybeTo.RequirementTypeDescriptionInfo t : project.rm.type_descriptions)
		{
			RequirementTypeInfo type = latestType(t.type_id);
			String key = "p" + projectId + "t" + t.type_id;
			RequirementTreeItem typeItem = item(Store.coid(eObjectType._REQUIREMENT_TYPE_OBJECT, t.type_id), 1,
				type.name, null, type.version, hasChildren(key, held));
			items.add(typeItem);
			addChildren(items, key, 2, held);
			// deleted requirements have left the tree: they show under their type
			for (RequirementInfo info : held.values())
				if (info.type == t.type_id && store.requirements.get(info.id_number).deleted)
				{
					items.add(requirementItem(info, 2, false));
					typeItem.has_children = true;
				}
		}
		return items;
	}

	private boolean hasChildren(String key, Map<Integer, RequirementInfo> held)
	{
		for (int child : store.childrenOf(key))
			if (held.containsKey(child))
				return true;
		return false;
	}

	private void addChildren(List<RequirementTreeItem> items, String key, int depth, Map<Integer, RequirementInfo> held)
	{
		for (int child : store.childrenOf(key))
		{
			RequirementInfo info = held.get(child);
			if (info == null)
				continue;
			items.add(requirementItem(info, depth, hasChildren("r" + child, held)));
			addChildren(items, "r" + child, depth + 1, held);
		}
	}

	private RequirementTreeItem requirementItem(RequirementInfo info, int depth, boolean hasChildren)
	{
		RequirementTreeItem item = item(Store.coid(eObjectType._REQUIREMENT_OBJECT, info.id_number), depth, info.name,
			info.requirement_version, info.type_version, hasChildren);
		item.available_versions = store.requirements.get(info.id_number).versions.stream()
			.map(v -> v.requirement_version).toArray(VersionInfo[]::new);
		// flag 1: the calling user has unread messages in the requirement's discussion
		if (store.discussions.getOrDefault(Store.key(Store.coid(eObjectType._REQUIREMENT_OBJECT, info.id_number)), List.of())
			.stream().anyMatch(m -> !store.users.get(user).readMessages.contains(m.id)))
			item.flag |= 1;
		return item;
	}

	private static RequirementTreeItem item(CaliberObjectID coid, int depth, String name, VersionInfo version,
		int typeVersion, boolean hasChildren)
	{
		return new RequirementTreeItem(Store.objectID(coid), depth, version == null ? new VersionInfo(0, 0) : version,
			new VersionInfo[0], typeVersion, name, 0, hasChildren);
	}

	/** The items of the subtree under (and with) an object, down to the given depth (0 = all). */
	static RequirementTreeItem[] subtree(List<RequirementTreeItem> items, CaliberObjectID root, int depth)
		throws OBJECT_DOES_NOT_EXIST
	{
		for (int i = 0; i < items.size(); i++)
		{
			CaliberObjectID coid = items.get(i).object_id.caliber_object_id();
			if (coid.object_type.value() != root.object_type.value() || coid.id_number != root.id_number)
				continue;
			int top = items.get(i).depth;
			List<RequirementTreeItem> result = new ArrayList<>();
			result.add(items.get(i));
			for (int j = i + 1; j < items.size() && items.get(j).depth > top; j++)
				if (depth == 0 || items.get(j).depth - top <= depth)
					result.add(items.get(j));
			return result.toArray(new RequirementTreeItem[0]);
		}
		throw Store.missing(root.object_type.value(), root.id_number);
	}

	public RequirementTreeItem[] getTree(int requirementTreeId, int sessionId, CaliberObjectID treeId, short type)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return subtree(tree(requirementTreeId, sessionId, false), treeId, type);
		}
	}

	/** The path from the project down to the object: each ancestor, then the object. */
	public RequirementTreeItem[] getTreeItemPath(int requirementId, int itemId, CaliberObjectID treeId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			List<RequirementTreeItem> items = tree(requirementId, itemId, false);
			for (int i = 0; i < items.size(); i++)
			{
				CaliberObjectID coid = items.get(i).object_id.caliber_object_id();
				if (coid.object_type.value() != treeId.object_type.value() || coid.id_number != treeId.id_number)
					continue;
				List<RequirementTreeItem> path = new ArrayList<>();
				path.add(items.get(i));
				int depth = items.get(i).depth;
				for (int j = i - 1; j >= 0 && depth > 0; j--)
					if (items.get(j).depth < depth)
					{
						path.add(0, items.get(j));
						depth = items.get(j).depth;
					}
				return path.toArray(new RequirementTreeItem[0]);
			}
			throw Store.missing(treeId.object_type.value(), treeId.id_number);
		}
	}

	/**
	 * Finds the next requirement after the given one (in tree order) whose name holds the text,
	 * case-insensitively; the tree object id is where the search starts. The answer's path runs
	 * from the match up to the project. end_of_tree tells that the search passed the end and went
	 * on from the top.
	 */
	public CybeTo.AFindInTree findInTree(int requirementTreeId, int id, CaliberObjectID treeId, String text, int specialId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			List<RequirementTreeItem> items = tree(requirementTreeId, id, false);
			int start = 0;
			for (int i = 0; i < items.size(); i++)
			{
				CaliberObjectID coid = items.get(i).object_id.caliber_object_id();
				if (coid.object_type.value() == treeId.object_type.value() && coid.id_number == treeId.id_number)
					start = i;
			}
			String wanted = text.toLowerCase();
			for (int n = 1; n <= items.size(); n++)
			{
				int i = (start + n) % items.size();
				RequirementTreeItem item = items.get(i);
				if (item.object_id.caliber_object_id().object_type.value() == eObjectType._REQUIREMENT_OBJECT
					&& item.name.toLowerCase().contains(wanted))
				{
					List<CaliberObjectID> path = new ArrayList<>();
					for (RequirementTreeItem p : getTreeItemPath(requirementTreeId, id, item.object_id.caliber_object_id()))
						path.add(0, p.object_id.caliber_object_id());
					return new CybeTo.AFindInTree(start + n >= items.size() ? 1 : 0, path.toArray(new CaliberObjectID[0]));
				}
			}
			return new CybeTo.AFindInTree(1, new CaliberObjectID[0]);
		}
	}

	/**
	 * Moves a requirement under another parent (a requirement type or a requirement) at the
	 * given position among its children. The SDK passes the baseline where the IDL names the
	 * parent id, and the new parent as the tree object id.
	 */
	public void moveRequirement(int requirementId, int projectId, int parentId, CaliberObjectID treeId, int position)
		throws USER_NOT_AUTHORIZED, Caliber.NO_AVAILABLE_WRITE_SESSION, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST,
		INVALID_LIST_POSITION, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Requirement r = requirement(requirementId);
			RequirementInfo info = r.current();
			checkMayChange(info);
			if (info.project != projectId)
				throw Store.missing(eObjectType._PROJECT_OBJECT, projectId);
			int newType;
			if (treeId.object_type.value() == eObjectType._REQUIREMENT_OBJECT)
			{
				Store.Requirement parent = requirement(treeId.id_number);
				for (RequirementInfo at = parent.current(); ; )
				{
					if (at.id_number == requirementId)
						throw new INVALID_LIST_POSITION("a requirement cannot move under itself");
					if (at.parent.object_type.value() != eObjectType._REQUIREMENT_OBJECT)
						break;
					at = store.requirements.get(at.parent.id_number).current();
				}
				newType = parent.current().type;
			}
			else if (treeId.object_type.value() == eObjectType._REQUIREMENT_TYPE_OBJECT)
			{
				newType = treeId.id_number;
				if (java.util.Arrays.stream(store.projects.get(projectId).rm.type_descriptions).noneMatch(t -> t.type_id == newType))
					throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, newType);
			}
			else
				throw new CLIENT_ERROR("a requirement moves under a requirement type or a requirement", 0);
			List<Integer> from = store.childrenOf(Store.parentKey(projectId, info.parent));
			List<Integer> to = store.childrenOf(Store.parentKey(projectId, treeId));
			int index = from.indexOf(requirementId);
			from.remove(index);
			if (position < 0 || position > to.size())
			{
				from.add(index, requirementId);
				throw new INVALID_LIST_POSITION("position " + position + " of " + to.size());
			}
			to.add(position, requirementId);
			info.parent = treeId;
			setTypeBelow(r, newType);
		}
	}

	/** A requirement and its children take the type of the branch they are in. */
	private void setTypeBelow(Store.Requirement r, int type)
	{
		r.current().type = type;
		r.current().type_version = latestType(type).version;
		for (int child : store.childrenOf("r" + r.id))
			setTypeBelow(store.requirements.get(child), type);
	}

	// ---- requirements ----

	Store.Requirement requirement(int id) throws OBJECT_DOES_NOT_EXIST
	{
		Store.Requirement r = store.requirements.get(id);
		if (r == null)
			throw Store.missing(eObjectType._REQUIREMENT_OBJECT, id);
		return r;
	}

	/** The fields of a requirement a filter can name. */
	Function<String, Object> fieldsOf(RequirementInfo info)
	{
		Function<String, Object> plain = FrameworkManagerImpl.fieldsOf(info);
		return name -> {
			switch (name)
			{
				case "description":
					return descriptionText(info.description);
				case "requirement->id_number":
					return info.id_number;
				case "type":
					return info.type;
				default:
					return plain.apply(name);
			}
		};
	}

	static String descriptionText(uDescription description)
	{
		switch (description.discriminator().value())
		{
			case CybeTo.eDescriptionType._eHTML_TEXT_DESCRIPTION:
				return description.html_text();
			case CybeTo.eDescriptionType._eMASTER_DESCRIPTION:
				return description.master_description().description;
			default:
				return description.slave_description().description;
		}
	}

	/**
	 * Requirements of a project (or all, -1) as held by a baseline (or the current ones, -1 or
	 * 0), passing the filter.
	 */
	List<RequirementInfo> find(int projectId, int baselineId, org.omg.CORBA.Any filter)
		throws INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST
	{
		Filter f = Filter.of(filter);
		List<RequirementInfo> candidates = new ArrayList<>();
		Store.Baseline baseline = baselineId > 0 ? store.baselines.get(baselineId) : null;
		if (baselineId > 0 && baseline == null)
			throw Store.missing(eObjectType._BASELINE_OBJECT, baselineId);
		if (baseline != null)
			candidates.addAll(requirementsIn(baseline));
		else
			for (Store.Requirement r : store.requirements.values())
				if (!r.deleted)
					candidates.add(r.current());
		List<RequirementInfo> result = new ArrayList<>();
		for (RequirementInfo info : candidates)
			if ((projectId <= 0 || info.project == projectId) && f.matches(info.id_number, fieldsOf(info)))
				result.add(store.view(store.requirements.get(info.id_number), info));
		return result;
	}

	public RequirementInfo[] getRequirementInfo(int projectID, int queryId, org.omg.CORBA.Any filter, short type)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return find(projectID, queryId, filter).toArray(new RequirementInfo[0]);
		}
	}

	private RequirementQuery open(List<RequirementInfo> found, int maxResults)
	{
		int id = store.newId();
		int pageSize = maxResults > 0 ? maxResults : Math.max(1, found.size());
		queries.put(id, found.toArray(new RequirementInfo[0]));
		pageSizes.put(id, pageSize);
		return new RequirementQuery(id, (found.size() + pageSize - 1) / pageSize, found.size());
	}

	public RequirementQuery startRequirementQueryReqIds(int requirementTreeId, int sessionId, int[] ids, int maxResults,
		short type) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR,
		CLIENT_ERROR
	{
		synchronized (store)
		{
			org.omg.CORBA.Any filter = org.omg.CORBA.ORB.init().create_any();
			Caliber.seqOfLongHelper.insert(filter, ids);
			return open(find(requirementTreeId, sessionId, filter), maxResults);
		}
	}

	public RequirementQuery startRequirementQueryReqId(int requirementTreeId, int sessionId, int id, int maxResults,
		short type) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR,
		CLIENT_ERROR
	{
		return startRequirementQueryReqIds(requirementTreeId, sessionId, new int[] {id}, maxResults, type);
	}

	public RequirementQuery startRequirementQuery(int requirementTreeId, int sessionId, org.omg.CORBA.Any filter,
		int maxResults, short type) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST,
		SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			return open(find(requirementTreeId, sessionId, filter), maxResults);
		}
	}

	public RequirementQuery startRequirementQueryAll(int requirementTreeId, int sessionId, int maxResults, short type)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		return startRequirementQuery(requirementTreeId, sessionId, org.omg.CORBA.ORB.init().create_any(), maxResults, type);
	}

	public RequirementInfo[] getRequirementQuery(int id, int index)
		throws USER_NOT_AUTHORIZED, INVALID_SESSION_ID, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			RequirementInfo[] found = queries.get(id);
			if (found == null)
				throw new INVALID_SESSION_ID("no query " + id);
			int pageSize = pageSizes.get(id);
			int from = Math.min(found.length, index * pageSize);
			return java.util.Arrays.copyOfRange(found, from, Math.min(found.length, from + pageSize));
		}
	}

	public void stopRequirementQuery(int id) throws USER_NOT_AUTHORIZED, INVALID_SESSION_ID, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			if (queries.remove(id) == null)
				throw new INVALID_SESSION_ID("no query " + id);
			pageSizes.remove(id);
		}
	}

	public RequirementInfo getRequirementVersionInfo(int requirementId, VersionInfo version)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, VERSION_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Requirement r = requirement(requirementId);
			for (RequirementInfo v : r.versions)
				if (same(v.requirement_version, version))
					return store.view(r, v);
			throw new VERSION_DOES_NOT_EXIST("requirement " + requirementId + " has no version "
				+ version.major_version_number + "." + version.minor_version_number);
		}
	}

	public RequirementRevisionInfo[] getRequirementRevisionInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Filter f = Filter.of(filter);
			List<RequirementRevisionInfo> result = new ArrayList<>();
			for (Store.Requirement r : store.requirements.values())
				if (f.matches(r.id, fieldsOf(r.current())))
					result.add(new RequirementRevisionInfo(r.id, r.revisions.toArray(new RequirementRevision[0])));
			return result.toArray(new RequirementRevisionInfo[0]);
		}
	}

	public RequirementCreateResult createRequirement(ANewRequirement newRequirement, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, CybeTo.REQUIREMENT_ID_NUMBER_ALREADY_USED,
		INVALID_LIST_POSITION, CybeTo.REQUESTED_MASTER_IS_A_SLAVE, OBJECT_DOES_NOT_EXIST, Caliber.UNMATCHED_UDA_TYPE_AND_ANY,
		SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Project project = store.projects.get(newRequirement.project);
			if (project == null || project.rm == null)
				throw Store.missing(eObjectType._PROJECT_OBJECT, newRequirement.project);
			if (!administrator() && !project.rm.security_disabled)
				throw new USER_NOT_AUTHORIZED("only an administrator may add requirements");
			if (newRequirement.id_number != 0 && store.requirements.containsKey(newRequirement.id_number))
				throw new CybeTo.REQUIREMENT_ID_NUMBER_ALREADY_USED("requirement " + newRequirement.id_number + " exists");
			CaliberObjectID parent = newRequirement.parent;
			int type;
			if (parent.object_type.value() == eObjectType._REQUIREMENT_TYPE_OBJECT)
			{
				type = parent.id_number;
				if (java.util.Arrays.stream(project.rm.type_descriptions).noneMatch(t -> t.type_id == type))
					throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, type);
			}
			else
			{
				RequirementInfo parentInfo = requirement(parent.id_number).current();
				if (parentInfo.project != newRequirement.project)
					throw Store.missing(eObjectType._REQUIREMENT_OBJECT, parent.id_number);
				type = parentInfo.type;
			}
			List<Integer> siblings = store.childrenOf(Store.parentKey(newRequirement.project, parent));
			if (newRequirement.position < 0 || newRequirement.position > siblings.size())
				throw new INVALID_LIST_POSITION("position " + newRequirement.position + " of " + siblings.size());
			checkAttributes(newRequirement.uda_values);
			RequirementInfo info = Structs.fill(new RequirementInfo());
			info.id_number = newRequirement.id_number != 0 ? newRequirement.id_number : store.newId();
			info.type = type;
			info.type_version = latestType(type).version;
			info.name = newRequirement.name;
			List<NewImageInfo> images = new ArrayList<>();
			info.description = description(newRequirement.description, info.id_number, images);
			info.requirement_version = new VersionInfo(1, 0);
			info.baselines = new int[] {store.baselineOfType(newRequirement.project, 0).info.id_number};
			info.owner = newRequirement.owner != 0 ? newRequirement.owner : user;
			info.test_description = newRequirement.test_description;
			info.parent = parent;
			info.creation_info = new CybeTo.CreateModInfo(user, Store.now(), comment);
			info.status = newRequirement.status;
			info.category = newRequirement.category;
			info.priority = newRequirement.priority;
			info.project = newRequirement.project;
			info.uda_values = newRequirement.uda_values;
			info.document_references = documentReferences(newRequirement.document_references);
			info.group_member_info = newRequirement.group_member_info;
			Store.Requirement r = new Store.Requirement();
			r.id = info.id_number;
			r.versions.add(info);
			r.revisions.add(revision(info, comment, true, new RequirementChange[] {change(
				eRequirementFields.REQUIREMENT_NAME_STRING, 0, "", info.name, Caliber.eChangeType.OBJECT_CREATED)}));
			store.requirements.put(r.id, r);
			siblings.add(newRequirement.position, r.id);
			for (Caliber.ANewTrace trace : newRequirement.traces)
				addTrace(trace);
			return new RequirementCreateResult(r.id, images.toArray(new NewImageInfo[0]));
		}
	}

	private void addTrace(Caliber.ANewTrace trace) throws OBJECT_DOES_NOT_EXIST, CLIENT_ERROR
	{
		try
		{
			FrameworkManagerImpl.addTrace(store, trace, user);
		}
		catch (Caliber.TRACE_ALREADY_EXISTS e)
		{
			throw new CLIENT_ERROR("the trace exists", 0);
		}
	}

	private void checkAttributes(UDAValue[] values) throws OBJECT_DOES_NOT_EXIST
	{
		for (UDAValue value : values)
			if (!store.attributes.containsKey(value.uda_id_number))
				throw Store.missing(eObjectType._UDA_OBJECT, value.uda_id_number);
	}

	private Caliber.DocumentReferenceInfo[] documentReferences(Caliber.NewDocumentReference[] references)
	{
		Caliber.DocumentReferenceInfo[] infos = new Caliber.DocumentReferenceInfo[references.length];
		for (int i = 0; i < references.length; i++)
			infos[i] = new Caliber.DocumentReferenceInfo(store.newId(), references[i].reference_name,
				references[i].document_fdn, references[i].description, references[i].primary_reference);
		return infos;
	}

	/**
	 * A description as stored: HTML text, whose new images are stored and reported back in
	 * order; or a share of another requirement's description (which becomes its master).
	 */
	private uDescription description(NewDescription description, int requirementId, List<NewImageInfo> images)
		throws OBJECT_DOES_NOT_EXIST, CybeTo.REQUESTED_MASTER_IS_A_SLAVE
	{
		uDescription result = new uDescription();
		if (description.discriminator().value() == CybeTo.eNewDescriptionType._eHTML_TEXT)
		{
			CybeTo.NewHTMLText html = description.html_text();
			for (CybeTo.NewImage image : html.images)
			{
				int id = store.newId();
				store.images.put(id, new CybeTo.Image(id, id + "." + image.extension, image.data));
				images.add(new NewImageInfo(String.valueOf(id), id));
			}
			result.html_text(markStoredImages(html.text, images));
			return result;
		}
		int masterId = description.master_requirement_id();
		RequirementInfo master = requirement(masterId).current();
		if (master.description.discriminator().value() == CybeTo.eDescriptionType._eSLAVE_DESCRIPTION)
			throw new CybeTo.REQUESTED_MASTER_IS_A_SLAVE("requirement " + masterId + " shares another's description",
				master.description.slave_description().master_requirement_id);
		String text = descriptionText(master.description);
		int[] slaves = master.description.discriminator().value() == CybeTo.eDescriptionType._eMASTER_DESCRIPTION
			? master.description.master_description().slave_requirement_ids : new int[0];
		uDescription masterDescription = new uDescription();
		masterDescription.master_description(new CybeTo.MasterDescription(text, Store.add(slaves, requirementId)));
		master.description = masterDescription;
		result.slave_description(new CybeTo.SlaveDescription(text, masterId));
		return result;
	}

	/**
	 * The text as stored: its new images (img elements with a "new" attribute, in the order
	 * their data came) lose that mark and take the id they are stored under and, as src, the
	 * name ("<id>.<extension>"); an img naming a stored image by its id alone takes that name too.
	 */
	String markStoredImages(String html, List<NewImageInfo> images)
	{
		java.util.regex.Matcher img = NEW_IMAGE.matcher(html);
		StringBuilder text = new StringBuilder();
		int next = 0;
		while (img.find() && next < images.size())
		{
			NewImageInfo image = images.get(next++);
			String tag = img.group().replaceFirst("\\snew(\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s/>]+))?", "");
			tag = tag.replaceFirst("\\ssrc\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s/>]+)", "");
			tag = tag.replaceFirst("^<img", "<img id=\"" + image.id + "\" src=\"" + store.images.get(image.id).name + "\"");
			img.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(tag));
		}
		img.appendTail(text);
		return STORED_IMAGE.matcher(text).replaceAll(src -> {
			CybeTo.Image image = store.images.get(Integer.valueOf(src.group(2)));
			return java.util.regex.Matcher.quoteReplacement(image == null ? src.group() : src.group(1) + image.name);
		});
	}

	/** An img whose src is a number alone: the SDK names an image it saved before by its id. */
	private static final java.util.regex.Pattern STORED_IMAGE =
		java.util.regex.Pattern.compile("(<img\\b[^>]*\\ssrc\\s*=\\s*[\"']?)(\\d{1,9})(?=[\"'\\s/>])",
			java.util.regex.Pattern.CASE_INSENSITIVE);

	private static final java.util.regex.Pattern NEW_IMAGE =
		java.util.regex.Pattern.compile("<img\\b[^>]*\\snew(\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s/>]+))?[^>]*>",
			java.util.regex.Pattern.CASE_INSENSITIVE);

	private RequirementRevision revision(RequirementInfo info, String comment, boolean major, RequirementChange[] changes)
	{
		Store.User u = store.users.get(user);
		return new RequirementRevision(user, u == null ? "" : u.info.user_id, Store.now(), comment, major,
			info.requirement_version, changes);
	}

	private static RequirementChange change(eRequirementFields field, int uda, String oldValue, String newValue,
		Caliber.eChangeType type)
	{
		return new RequirementChange(field, uda, oldValue, newValue, type);
	}

	public RequirementModResult modifyRequirement(AModifyRequirement requirement, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, CybeTo.REQUESTED_MASTER_IS_A_SLAVE,
		CybeTo.REQUIREMENT_IS_A_MASTER, OBJECT_ALREADY_RESERVED, OBJECT_NOT_RESERVED, Caliber.UNMATCHED_UDA_TYPE_AND_ANY,
		OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Requirement r = requirement(requirement.id_number);
			if (r.deleted)
				throw Store.missing(eObjectType._REQUIREMENT_OBJECT, r.id);
			store.checkNotReservedByOther(REQUIREMENT, r.id, user);
			if (!store.holds(REQUIREMENT, r.id, user))
				throw new OBJECT_NOT_RESERVED("requirement " + r.id + " is not reserved");
			RequirementInfo old = r.current();
			checkMayChange(old);
			RequirementInfo info = Store.copy(old);
			List<RequirementChange> changes = new ArrayList<>();
			List<NewImageInfo> images = new ArrayList<>();
			boolean major = false;
			for (RequirementModifyInfo mod : requirement.changes)
			{
				org.omg.CORBA.Any value = mod.new_value;
				switch (mod.field_id.value())
				{
					case eRequirementFields._REQUIREMENT_NAME_STRING:
						changes.add(modified(mod.field_id, 0, info.name, info.name = value.extract_string()));
						major = true;
						break;
					case eRequirementFields._REQUIREMENT_DESCRIPTION_NEWDESCRIPTION:
						String before = descriptionText(info.description);
						info.description = description(CybeTo.NewDescriptionHelper.extract(value), r.id, images);
						changes.add(modified(mod.field_id, 0, before, descriptionText(info.description)));
						major = true;
						break;
					case eRequirementFields._REQUIREMENT_OWNER_LONG:
						int owner = value.extract_long();
						if (!store.users.containsKey(owner))
							throw Store.missing(eObjectType._USER_OBJECT, owner);
						changes.add(modified(mod.field_id, 0, "" + info.owner, "" + (info.owner = owner)));
						break;
					case eRequirementFields._REQUIREMENT_TEST_DESCRIPTION_STRING:
						changes.add(modified(mod.field_id, 0, info.test_description,
							info.test_description = value.extract_string()));
						break;
					case eRequirementFields._REQUIREMENT_STATUS_LONG:
						changes.add(modified(mod.field_id, Store.STATUS_UDA, "" + info.status,
							"" + (info.status = value.extract_long())));
						break;
					case eRequirementFields._REQUIREMENT_PRIORITY_LONG:
						changes.add(modified(mod.field_id, Store.PRIORITY_UDA, "" + info.priority,
							"" + (info.priority = value.extract_long())));
						break;
					case eRequirementFields._REQUIREMENT_CATEGORY_BOOLEAN:
						changes.add(modified(mod.field_id, 0, "" + info.category,
							"" + (info.category = value.extract_boolean())));
						break;
					case eRequirementFields._REQUIREMENT_UDA_CHANGE_UDAVALUE:
					{
						UDAValue uda = Caliber.UDAValueHelper.extract(value);
						checkAttributes(new UDAValue[] {uda});
						List<UDAValue> values = new ArrayList<>();
						String previous = "";
						for (UDAValue v : info.uda_values)
							if (v.uda_id_number == uda.uda_id_number)
								previous = String.valueOf(v.value);
							else
								values.add(v);
						values.add(uda);
						info.uda_values = values.toArray(new UDAValue[0]);
						changes.add(modified(mod.field_id, uda.uda_id_number, previous, String.valueOf(uda.value)));
						major |= store.attributes.get(uda.uda_id_number).uda_info.causes_version_change;
						break;
					}
					case eRequirementFields._REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE:
					{
						Caliber.DocumentReferenceInfo[] added = documentReferences(new Caliber.NewDocumentReference[] {
							Caliber.NewDocumentReferenceHelper.extract(value)});
						List<Caliber.DocumentReferenceInfo> refs = new ArrayList<>(List.of(info.document_references));
						refs.add(added[0]);
						info.document_references = refs.toArray(new Caliber.DocumentReferenceInfo[0]);
						changes.add(modified(mod.field_id, 0, "", added[0].document_fdn));
						break;
					}
					case eRequirementFields._REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION:
					{
						CybeTo.DocumentReferenceModification m = CybeTo.DocumentReferenceModificationHelper.extract(value);
						for (Caliber.DocumentReferenceInfo ref : info.document_references)
							if (ref.id_number == m.id_number)
								for (CybeTo.ADocumentReferenceModification field : m.modifications)
									switch (field.field_id.value())
									{
										case CybeTo.eDocumentReferenceFields._REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING:
											ref.description = field.new_value.extract_string();
											break;
										case CybeTo.eDocumentReferenceFields._REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING:
											ref.document_fdn = field.new_value.extract_string();
											break;
										case CybeTo.eDocumentReferenceFields._REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN:
											ref.primary_reference = field.new_value.extract_boolean();
											break;
										default:
											ref.reference_name = field.new_value.extract_string();
									}
						changes.add(modified(mod.field_id, 0, "", "" + m.id_number));
						break;
					}
					case eRequirementFields._REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG:
					{
						int ref = value.extract_long();
						List<Caliber.DocumentReferenceInfo> refs = new ArrayList<>();
						for (Caliber.DocumentReferenceInfo d : info.document_references)
							if (d.id_number != ref)
								refs.add(d);
						info.document_references = refs.toArray(new Caliber.DocumentReferenceInfo[0]);
						changes.add(modified(mod.field_id, 0, "" + ref, ""));
						break;
					}
					case eRequirementFields._REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION:
					{
						CybeTo.GroupModification m = CybeTo.GroupModificationHelper.extract(value);
						List<Caliber.GroupMembershipInfo> groups = new ArrayList<>();
						Caliber.GroupMembershipInfo group = null;
						for (Caliber.GroupMembershipInfo g : info.group_member_info)
							if (g.group_id == m.id_number)
								group = new Caliber.GroupMembershipInfo(g.group_id, g.members.clone());
							else
								groups.add(g);
						if (group == null)
							group = new Caliber.GroupMembershipInfo(m.id_number, new int[0]);
						for (CybeTo.AGroupModification field : m.modifications)
						{
							int member = field.new_value.extract_long();
							group.members = field.field_id.value() == 0 ? Store.add(group.members, member)
								: Store.remove(group.members, member);
						}
						groups.add(group);
						info.group_member_info = groups.toArray(new Caliber.GroupMembershipInfo[0]);
						changes.add(modified(mod.field_id, 0, "", "" + m.id_number));
						break;
					}
					case eRequirementFields._REQUIREMENT_NEW_TRACE_ANEWTRACE:
						addTrace(Caliber.ANewTraceHelper.extract(value));
						break;
					case eRequirementFields._REQUIREMENT_DELETED_TRACE_LONG:
						store.traces.remove(value.extract_long());
						break;
					default:
						throw new CLIENT_ERROR("requirement field " + mod.field_id.value() + " cannot be changed", 0);
				}
			}
			VersionInfo v = old.requirement_version;
			info.requirement_version = major ? new VersionInfo(v.major_version_number + 1, 0)
				: new VersionInfo(v.major_version_number, v.minor_version_number + 1);
			info.creation_info = new CybeTo.CreateModInfo(user, Store.now(), comment);
			r.versions.add(info);
			r.revisions.add(revision(info, comment, major, changes.toArray(new RequirementChange[0])));
			return new RequirementModResult(images.toArray(new NewImageInfo[0]));
		}
	}

	private static RequirementChange modified(eRequirementFields field, int uda, String oldValue, String newValue)
	{
		return change(field, uda, oldValue, newValue, Caliber.eChangeType.OBJECT_MODIFIED);
	}

	public void reserveRequirement(int id)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Requirement r = requirement(id);
			if (r.deleted)
				throw Store.missing(eObjectType._REQUIREMENT_OBJECT, id);
			store.reserve(REQUIREMENT, id, user);
		}
	}

	public void unreserveRequirement(int id) throws OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requirement(id);
			store.unreserve(REQUIREMENT, id, user);
		}
	}

	public void reserveRequirements(int[] ids)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			for (int id : ids)
				store.checkNotReservedByOther(REQUIREMENT, requirement(id).id, user);
			for (int id : ids)
				store.reserve(REQUIREMENT, id, user);
		}
	}

	public void unreserveRequirements(int[] ids) throws OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		for (int id : ids)
			unreserveRequirement(id);
	}

	/**
	 * Deletes a requirement: it leaves the tree and the current baseline and is kept in the
	 * project's deleted baseline. Its children go with it, or else take its place. The SDK
	 * sends the project, the baseline and then the requirement.
	 */
	public void deleteRequirement(int projectId, int baselineId, int requirementId, boolean deleteChildren, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, CybeTo.REQUIREMENT_IS_A_MASTER,
		OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Requirement r = requirement(requirementId);
			RequirementInfo info = r.current();
			if (r.deleted || info.project != projectId)
				throw Store.missing(eObjectType._REQUIREMENT_OBJECT, requirementId);
			checkMayChange(info);
			if (info.description.discriminator().value() == CybeTo.eDescriptionType._eMASTER_DESCRIPTION
				&& info.description.master_description().slave_requirement_ids.length > 0)
				throw new CybeTo.REQUIREMENT_IS_A_MASTER("requirement " + requirementId + " shares its description",
					info.description.master_description().slave_requirement_ids);
			store.checkNotReservedByOther(REQUIREMENT, requirementId, user);
			List<Integer> siblings = store.childrenOf(Store.parentKey(projectId, info.parent));
			int index = siblings.indexOf(requirementId);
			siblings.remove(index);
			List<Integer> kids = store.children.remove("r" + requirementId);
			if (kids != null)
			{
				if (deleteChildren)
					for (int kid : kids)
						markDeleted(store.requirements.get(kid), comment, true);
				else
					for (int kid : kids)
					{
						store.requirements.get(kid).current().parent = info.parent;
						siblings.add(index++, kid);
					}
			}
			markDeleted(r, comment, false);
		}
	}

	private void markDeleted(Store.Requirement r, String comment, boolean withChildren)
	{
		if (withChildren)
		{
			List<Integer> kids = store.children.remove("r" + r.id);
			if (kids != null)
				for (int kid : kids)
					markDeleted(store.requirements.get(kid), comment, true);
		}
		r.deleted = true;
		store.unreserve(REQUIREMENT, r.id, user);
		RequirementInfo info = r.current();
		Store.Baseline deleted = store.baselineOfType(info.project, 1);
		if (deleted != null)
			deleted.versions.put(r.id, info.requirement_version);
		r.revisions.add(revision(info, comment, false, new RequirementChange[] {change(
			eRequirementFields.REQUIREMENT_NAME_STRING, 0, info.name, "", Caliber.eChangeType.OBJECT_DELETED)}));
	}

	// ---- requirement types ----

	RequirementTypeInfo latestType(int id)
	{
		List<RequirementTypeInfo> versions = store.types.get(id);
		return versions.get(versions.size() - 1);
	}

	public RequirementTypeInfo[] getRequirementTypeInfo(boolean isProject, org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, OBJECT_DOES_NOT_EXIST, INVALID_QUERY, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			List<RequirementTypeInfo> infos = new ArrayList<>();
			for (List<RequirementTypeInfo> versions : store.types.values())
				if (isProject)
					infos.add(versions.get(versions.size() - 1));
				else
					infos.addAll(versions);
			return FrameworkManagerImpl.select(infos, filter, t -> t.id_number, FrameworkManagerImpl::fieldsOf,
				new RequirementTypeInfo[0]);
		}
	}

	public int createRequirementType(ANewRequirementType type, String comment)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, DUPLICATE_REQUIREMENT_TYPE_NAME, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("create requirement types");
			checkTypeName(0, type.name);
			RequirementTypeInfo info = new RequirementTypeInfo(store.newId(), 1, type.name, type.description, type.tag,
				type.udas_used, type.custom_tabs);
			store.types.put(info.id_number, new ArrayList<>(List.of(info)));
			return info.id_number;
		}
	}

	private void checkTypeName(int id, String name) throws DUPLICATE_REQUIREMENT_TYPE_NAME
	{
		for (List<RequirementTypeInfo> versions : store.types.values())
		{
			RequirementTypeInfo latest = versions.get(versions.size() - 1);
			if (latest.id_number != id && latest.name.equals(name))
				throw new DUPLICATE_REQUIREMENT_TYPE_NAME("a requirement type is named " + name);
		}
	}

	public void modifyRequirementType(int id, AModifyRequirementType type, String comment)
		throws USER_NOT_AUTHORIZED, Caliber.NO_AVAILABLE_WRITE_SESSION, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST,
		DUPLICATE_REQUIREMENT_TYPE_NAME, OBJECT_ALREADY_RESERVED, OBJECT_NOT_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify requirement types");
			if (!store.types.containsKey(id))
				throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, id);
			store.checkNotReservedByOther(TYPE, id, user);
			if (!store.holds(TYPE, id, user))
				throw new OBJECT_NOT_RESERVED("requirement type " + id + " is not reserved");
			RequirementTypeInfo old = latestType(id);
			RequirementTypeInfo info = new RequirementTypeInfo(id, old.version + 1, old.name, old.description, old.tag,
				old.udas_used, type.tabs_changed ? type.custom_tabs : old.custom_tabs);
			for (RequirementTypeModifyInfo change : type.changes)
			{
				String value = change.new_value.extract_string();
				switch (change.field_id.value())
				{
					case eRequirementTypeFields._REQUIREMENT_TYPE_NAME_STRING:
						checkTypeName(id, value);
						info.name = value;
						break;
					case eRequirementTypeFields._REQUIREMENT_TYPE_DESCRIPTION_STRING:
						info.description = value;
						break;
					default:
						info.tag = value;
				}
			}
			store.types.get(id).add(info);
		}
	}

	public void reserveRequirementType(int id)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			if (!store.types.containsKey(id))
				throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, id);
			store.reserve(TYPE, id, user);
		}
	}

	public void unreserveRequirementType(int id) throws OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			if (!store.types.containsKey(id))
				throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, id);
			store.unreserve(TYPE, id, user);
		}
	}

	public void deleteRequirementType(int id)
		throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED,
		OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("delete requirement types");
			if (!store.types.containsKey(id))
				throw Store.missing(eObjectType._REQUIREMENT_TYPE_OBJECT, id);
			store.checkNotReservedByOther(TYPE, id, user);
			for (Store.Project p : store.projects.values())
				if (p.rm != null && java.util.Arrays.stream(p.rm.type_descriptions).anyMatch(t -> t.type_id == id))
					throw new OBJECT_IN_USE("requirement type " + id + " is used by project " + p.rm.id_number);
			store.types.remove(id);
			store.unreserve(TYPE, id, user);
		}
	}

	// ---- attributes ----

	public Caliber.UDAInfo[] getUDAInfo(org.omg.CORBA.Any filter)
		throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Caliber.UDAInfo[] found = FrameworkManagerImpl.select(store.attributes.values(), filter, u -> u.id_number,
				u -> name -> FrameworkManagerImpl.fieldsOf(u.uda_info).apply(name), new Caliber.UDAInfo[0]);
			Filter f = Filter.of(filter);
			if (f.ids != null && found.length < f.ids.length)
				for (int id : f.ids)
					if (!store.attributes.containsKey(id))
						throw Store.missing(eObjectType._UDA_OBJECT, id);
			return found;
		}
	}
	// ---- baselines ----

	/**
	 * The baseline of the two ids: the SDK sends them as baseline and project, or as project
	 * and baseline. Ids are unique over all objects here, so the baseline is the one that is.
	 */
	Store.Baseline baseline(int first, int second) throws OBJECT_DOES_NOT_EXIST
	{
		Store.Baseline b = store.baselines.get(first);
		if (b == null || b.deleted)
			b = store.baselines.get(second);
		if (b == null || b.deleted || b.project != (b.info.id_number == first ? second : first))
			throw Store.missing(eObjectType._BASELINE_OBJECT, first);
		return b;
	}

	public void reserveBaseline(int projectID, int id)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			store.reserve(FrameworkManagerImpl.BASELINE, baseline(projectID, id).info.id_number, user);
		}
	}

	public void unreserveBaseline(int projectID, int id)
		throws OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			store.unreserve(FrameworkManagerImpl.BASELINE, baseline(projectID, id).info.id_number, user);
		}
	}

	/**
	 * The tree of a baseline: every requirement of the project, those the baseline holds
	 * flagged (2) and in the version it holds, the others in their current version.
	 */
	public RequirementTreeItem[] getBaselineTree(int selectedRevision, int id, boolean includeDeleted)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Baseline b = baseline(selectedRevision, id);
			Store.Baseline current = store.baselineOfType(b.project, 0);
			List<RequirementTreeItem> items = tree(b.project, current.info.id_number, includeDeleted);
			Map<Integer, RequirementInfo> held = new HashMap<>();
			for (RequirementInfo info : requirementsIn(b))
				held.put(info.id_number, info);
			for (RequirementTreeItem item : items)
			{
				CaliberObjectID coid = item.object_id.caliber_object_id();
				if (coid.object_type.value() != eObjectType._REQUIREMENT_OBJECT || !held.containsKey(coid.id_number))
					continue;
				RequirementInfo version = held.get(coid.id_number);
				item.flag |= 2;
				item.version_info = version.requirement_version;
				item.name = version.name;
			}
			return items.toArray(new RequirementTreeItem[0]);
		}
	}

	/** A new baseline takes the versions another baseline (or the current one) holds. */
	public void initializeBaseline(int baseline_id, int source_id, int version)
		throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Baseline source = baseline(baseline_id, source_id);
			Store.Baseline target = baseline(baseline_id, version);
			if (target.info.lock_baseline.value() != 0)
				throw new CLIENT_ERROR("baseline " + target.info.id_number + " is locked", 0);
			target.versions.clear();
			for (RequirementInfo info : requirementsIn(source))
				target.versions.put(info.id_number, info.requirement_version);
			target.info.baseline_initialized = true;
			target.info.date_initialized = Store.now();
		}
	}

	/** Sets which requirements, in which versions, a baseline holds (flag 2: held). */
	public void modifyBaseline(CybeTo.AModifyBaselineInfo baseline, String comment)
		throws OBJECT_DOES_NOT_EXIST, Caliber.NO_AVAILABLE_WRITE_SESSION, OBJECT_OBSOLETE_OR_MISSING, USER_NOT_AUTHORIZED,
		OBJECT_ALREADY_RESERVED, OBJECT_NOT_RESERVED, OBJECT_IN_USE, Caliber.OBJECT_LOCKED, CybeTo.BASELINE_ALREADY_EXISTS,
		VERSION_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			requireAdministrator("modify baselines");
			Store.Baseline b = baseline(baseline.project_id, baseline.baseline_id);
			if (!store.holds(FrameworkManagerImpl.BASELINE, b.info.id_number, user))
				throw new OBJECT_NOT_RESERVED("baseline " + b.info.id_number + " is not reserved");
			if (b.info.lock_baseline.value() != 0)
				throw new Caliber.OBJECT_LOCKED();
			if (b.info.type.value() != 2)
				throw new CLIENT_ERROR("only a general baseline holds chosen versions", 0);
			for (RequirementTreeItem item : baseline.requirements)
			{
				CaliberObjectID coid = item.object_id.caliber_object_id();
				if (coid.object_type.value() != eObjectType._REQUIREMENT_OBJECT)
					continue;
				Store.Requirement r = requirement(coid.id_number);
				if ((item.flag & 2) == 0)
				{
					b.versions.remove(r.id);
					continue;
				}
				if (r.versions.stream().noneMatch(v -> same(v.requirement_version, item.version_info)))
					throw new VERSION_DOES_NOT_EXIST("requirement " + r.id + " has no such version");
				b.versions.put(r.id, item.version_info);
			}
			b.info.last_modified_date = Store.now();
		}
	}

	public ElectronicSignature[] getBaselineSignatures(int baseline_id) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Baseline b = store.baselines.get(baseline_id);
			if (b == null)
				throw Store.missing(eObjectType._BASELINE_OBJECT, baseline_id);
			return b.signatures.toArray(new ElectronicSignature[0]);
		}
	}

	/**
	 * Signs a locked baseline: the signer, one of its signatories, gives his own login and
	 * password and one of its signature meanings.
	 */
	public void addBaselineSignature(int baseline_id, String login, String password, String meaning, String signature_text)
		throws OBJECT_DOES_NOT_EXIST, Caliber.INVALID_LOGIN, Caliber.INVALID_SIGNATURE, Caliber.BASELINE_NOT_LOCKED,
		Caliber.INVALID_MEANING, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			Store.Baseline b = store.baselines.get(baseline_id);
			if (b == null)
				throw Store.missing(eObjectType._BASELINE_OBJECT, baseline_id);
			Store.User signer = store.userNamed(login);
			if (signer == null || !signer.password.equals(com.caltalix.caliber.util.UnicodeHelper.toDCE(password)))
				throw new Caliber.INVALID_LOGIN("wrong user name or password");
			if (b.info.lock_baseline.value() == 0)
				throw new Caliber.BASELINE_NOT_LOCKED();
			if (!Store.contains(b.info.signatories, signer.info.id_number))
				throw new Caliber.INVALID_SIGNATURE();
			if (!java.util.Arrays.asList(b.info.signature_meanings).contains(meaning))
				throw new Caliber.INVALID_MEANING();
			b.signatures.add(new ElectronicSignature(signer.info.title, signer.info.first_name, signer.info.last_name,
				signer.info.user_id, meaning, signature_text, Store.now()));
		}
	}

	/**
	 * Empties a project's deleted baseline: its requirements are gone for good. The SDK sends
	 * the project where the IDL names a removal revision.
	 */
	public void purgeDeletedBaseline(int removalRevision)
		throws SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING, CLIENT_ERROR, USER_NOT_AUTHORIZED
	{
		synchronized (store)
		{
			requireAdministrator("purge deleted requirements");
			Store.Baseline deleted = store.baselineOfType(removalRevision, 1);
			if (deleted == null)
				throw new CLIENT_ERROR("no project " + removalRevision, 0);
			for (int id : deleted.versions.keySet())
			{
				Store.Requirement r = store.requirements.get(id);
				if (r != null && r.deleted)
					store.requirements.remove(id);
				for (Store.Baseline b : store.baselines.values())
					if (b != deleted)
						b.versions.remove(id);
				store.traces.values().removeIf(t -> t.from_object.id_number == id || t.to_object.id_number == id);
			}
			deleted.versions.clear();
		}
	}

	// ---- images and discussions ----

	public CybeTo.Image[] getImages(CaliberObjectID[] imageIds) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR
	{
		synchronized (store)
		{
			CybeTo.Image[] result = new CybeTo.Image[imageIds.length];
			for (int i = 0; i < result.length; i++)
			{
				result[i] = store.images.get(imageIds[i].id_number);
				if (result[i] == null)
					throw Store.missing(eObjectType._IMAGE_OBJECT, imageIds[i].id_number);
			}
			return result;
		}
	}

	/**
	 * The requirements of a project whose discussions hold messages the user has not read,
	 * with their counts. The SDK sends the current baseline where the IDL names the user; the
	 * caller's own reading is what counts.
	 */
	public UnreadDiscussionInfo[] getUnreadDiscussionItems(int id, int userId)
		throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR
	{
		synchronized (store)
		{
			if (!store.projects.containsKey(id))
				throw Store.missing(eObjectType._PROJECT_OBJECT, id);
			List<Integer> read = store.users.get(user).readMessages;
			List<UnreadDiscussionInfo> result = new ArrayList<>();
			for (Store.Requirement r : store.requirements.values())
			{
				if (r.deleted || r.current().project != id)
					continue;
				CaliberObjectID coid = Store.coid(eObjectType._REQUIREMENT_OBJECT, r.id);
				List<Store.Message> messages = store.discussions.getOrDefault(Store.key(coid), List.of());
				int unread = (int) messages.stream().filter(m -> !read.contains(m.id)).count();
				if (unread > 0)
					result.add(new UnreadDiscussionInfo(Store.objectID(coid), r.current().name, messages.size(), unread));
			}
			return result.toArray(new UnreadDiscussionInfo[0]);
		}
	}
}
