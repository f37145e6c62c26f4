/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import Caliber.CaliberObjectID;
import Caliber.ObjectID;
import Caliber.eObjectType;

/**
 * Everything the server holds, in memory: users and their passwords, projects with their
 * baselines, requirement types, attribute (UDA) definitions, requirements with all their
 * versions and their place in the tree, traces, discussions, groups, departments, glossaries,
 * images and integrations; plus the reservations (locks) and the id counter. The managers of
 * each session work on it under its lock.
 */
public class Store
{
	/** System attribute ids the SDK knows by number. */
	static final int STATUS_UDA = 2000003, PRIORITY_UDA = 2000004;
	static final int FIRST_SYSTEM_UDA = 2000000, LAST_SYSTEM_UDA = 2000010;

	/** Account restrictions of every user. */
	static final short MAXIMUM_PASSWORD_AGE = 90, MINIMUM_PASSWORD_LENGTH = 1, DAYS_TO_WARN = 14;

	private int lastId;

	final Map<Integer, User> users = new LinkedHashMap<>();
	final Map<Integer, Project> projects = new LinkedHashMap<>();
	final Map<Integer, Baseline> baselines = new LinkedHashMap<>();
	/** Every version of each requirement type, oldest first. */
	final Map<Integer, List<CybeTo.RequirementTypeInfo>> types = new LinkedHashMap<>();
	final Map<Integer, Caliber.UDAInfo> attributes = new LinkedHashMap<>();
	final Map<Integer, Requirement> requirements = new LinkedHashMap<>();
	/** Ordered children of each tree parent: keys from {@link #parentKey}. */
	final Map<String, List<Integer>> children = new HashMap<>();
	final Map<Integer, Caliber.TraceInfo> traces = new LinkedHashMap<>();
	final Map<Integer, WeldaLor.GroupInfo> groups = new LinkedHashMap<>();
	final Map<Integer, WeldaLor.DepartmentInfo> departments = new LinkedHashMap<>();
	final Map<Integer, WeldaLor.Glossary> glossaries = new LinkedHashMap<>();
	final Map<Integer, CybeTo.Image> images = new LinkedHashMap<>();
	final Map<Integer, WeldaLor.ProjectIntegrationInfo> integrations = new LinkedHashMap<>();
	final Map<String, String> cfgFilenames = new HashMap<>();
	final Map<String, byte[]> cfgData = new HashMap<>();
	final Map<Integer, WeldaLor.GenericObjectInfo> genericObjects = new LinkedHashMap<>();
	/** Objects of a test tool and of a modelling tool, reached through their managers. */
	final Map<Integer, TestManagement.TestInfo> tests = new LinkedHashMap<>();
	final Map<Integer, RentaDor.ObjectInfo> modelObjects = new LinkedHashMap<>();
	/** Discussions by the key of the object discussed. */
	final Map<String, List<Message>> discussions = new HashMap<>();
	final Map<Integer, String> messageBodies = new HashMap<>();
	/** Server settings by group/key; the Gantry integration is off. */
	final Map<String, String> configuration = new HashMap<>(Map.of("Gantry/enabled", "0"));
	/** The server's registry (name to value). */
	final Map<String, String> registry = new HashMap<>();
	/** Reservations: kind and id to the user holding it. */
	final Map<String, Integer> reservations = new HashMap<>();

	static final class User
	{
		WeldaLor.UserInfo info;
		String password;
		long passwordSet;
		boolean administrator;
		/** Ids of the discussion messages this user has read. */
		final List<Integer> readMessages = new ArrayList<>();
	}

	static final class Project
	{
		WeldaLor.ProjectInfo fm;
		CybeTo.ProjectInfo rm;
	}

	static final class Baseline
	{
		WeldaLor.BaselineInfo info;
		int project;
		/** For a general baseline once initialized: requirement id to the version it holds. */
		final Map<Integer, Caliber.VersionInfo> versions = new LinkedHashMap<>();
		final List<CybeTo.ElectronicSignature> signatures = new ArrayList<>();
		boolean deleted;
	}

	static final class Requirement
	{
		int id;
		/** Every version, oldest first; the last is the current one. */
		final List<CybeTo.RequirementInfo> versions = new ArrayList<>();
		final List<CybeTo.RequirementRevision> revisions = new ArrayList<>();
		boolean deleted;

		CybeTo.RequirementInfo current()
		{
			return versions.get(versions.size() - 1);
		}
	}

	static final class Message
	{
		Caliber.MessageThread thread;
		int id;
	}

	public Store()
	{
		addSystemAttributes();
	}

	synchronized int newId()
	{
		return ++lastId;
	}

	static int now()
	{
		return (int) (System.currentTimeMillis() / 1000L);
	}

	// ---- users ----

	/** Adds a user who can log in with the given password; the name is kept as the SDK sends it (UTF-8). */
	public synchronized int addUser(String name, String password, boolean administrator)
	{
		User user = new User();
		user.info = Structs.fill(new WeldaLor.UserInfo());
		user.info.id_number = newId();
		user.info.user_id = name;
		user.password = password;
		user.passwordSet = System.currentTimeMillis();
		user.administrator = administrator;
		users.put(user.info.id_number, user);
		return user.info.id_number;
	}

	User userNamed(String name)
	{
		for (User user : users.values())
			if (user.info.user_id.equals(name))
				return user;
		return null;
	}

	// ---- reservations ----

	void reserve(String kind, int id, int user) throws Caliber.OBJECT_ALREADY_RESERVED
	{
		Integer holder = reservations.get(kind + id);
		if (holder != null && holder != user)
			throw new Caliber.OBJECT_ALREADY_RESERVED("reserved by user " + holder, holder);
		reservations.put(kind + id, user);
	}

	void unreserve(String kind, int id, int user)
	{
		Integer holder = reservations.get(kind + id);
		if (holder != null && holder == user)
			reservations.remove(kind + id);
	}

	/** True when the user holds the reservation. */
	boolean holds(String kind, int id, int user)
	{
		Integer holder = reservations.get(kind + id);
		return holder != null && holder == user;
	}

	/** Refuses when another user holds the reservation. */
	void checkNotReservedByOther(String kind, int id, int user) throws Caliber.OBJECT_ALREADY_RESERVED
	{
		Integer holder = reservations.get(kind + id);
		if (holder != null && holder != user)
			throw new Caliber.OBJECT_ALREADY_RESERVED("reserved by user " + holder, holder);
	}

	// ---- object ids ----

	static CaliberObjectID coid(int type, int id)
	{
		return new CaliberObjectID(eObjectType.from_int(type), id);
	}

	static ObjectID objectID(CaliberObjectID coid)
	{
		ObjectID id = new ObjectID();
		id.caliber_object_id(coid);
		return id;
	}

	static Caliber.OBJECT_DOES_NOT_EXIST missing(int type, int id)
	{
		return new Caliber.OBJECT_DOES_NOT_EXIST("no object " + id + " of type " + type,
			new ObjectID[] {objectID(coid(type, id))});
	}

	static String key(CaliberObjectID coid)
	{
		return coid.object_type.value() + ":" + coid.id_number;
	}

	/** The key of a tree parent: a requirement type within a project, or a requirement. */
	static String parentKey(int project, CaliberObjectID parent)
	{
		if (parent.object_type.value() == eObjectType._REQUIREMENT_TYPE_OBJECT)
			return "p" + project + "t" + parent.id_number;
		return "r" + parent.id_number;
	}

	List<Integer> childrenOf(String parentKey)
	{
		return children.computeIfAbsent(parentKey, k -> new ArrayList<>());
	}

	// ---- attributes ----

	private void addSystemAttributes()
	{
		addListAttribute(STATUS_UDA, "Status", "The state of a requirement",
			new String[] {"Submitted", "Approved", "Implemented", "Verified", "Rejected"}, true);
		addListAttribute(PRIORITY_UDA, "Priority", "The importance of a requirement",
			new String[] {"Low", "Medium", "High", "Essential"}, true);
	}

	/** Adds a single selection list attribute with the first entry as its default. */
	synchronized int addListAttribute(int id, String name, String description, String[] entries, boolean system)
	{
		Caliber.UDASingleSelectionListInfo list = new Caliber.UDASingleSelectionListInfo();
		list.presentation_type = Caliber.eUDAPresentationType.from_int(0);
		list.selection_list = new Caliber.UDASelectionListEntry[entries.length];
		for (int i = 0; i < entries.length; i++)
			list.selection_list[i] = new Caliber.UDASelectionListEntry((short) i, entries[i]);
		list.default_value = 0;
		return addAttribute(id, name, description, Caliber.eUDAType.UDA_SINGLE_SELECTION_LIST,
			Structs.any(Caliber.UDASingleSelectionListInfo.class, list), system);
	}

	/**
	 * Adds a user-defined attribute from its description {@code name:kind}, where kind is
	 * {@code text}, {@code boolean}, {@code integer} or {@code list=entry,entry,...}; returns its
	 * id. The SDK reads attribute definitions only, so they come from the server's command line.
	 */
	public synchronized int addAttribute(String spec)
	{
		int colon = spec.lastIndexOf(':');
		if (colon <= 0)
			throw new IllegalArgumentException("expected name:kind, got " + spec);
		String name = spec.substring(0, colon), kind = spec.substring(colon + 1);
		if (kind.startsWith("list="))
			return addListAttribute(0, name, "", kind.substring(5).split(","), false);
		switch (kind)
		{
			case "text":
				return addAttribute(0, name, "", Caliber.eUDAType.UDA_TEXT_LINE, Structs.any(Caliber.UDATextLineInfo.class,
					new Caliber.UDATextLineInfo((short) 0, (short) 255, "", "")), false);
			case "boolean":
				return addAttribute(0, name, "", Caliber.eUDAType.UDA_BOOLEAN, Structs.any(Caliber.UDABooleanInfo.class,
					new Caliber.UDABooleanInfo(Caliber.eUDAPresentationType.from_int(0), "Yes", "No", false)), false);
			case "integer":
				return addAttribute(0, name, "", Caliber.eUDAType.UDA_LONG, Structs.any(Caliber.UDALongInfo.class,
					new Caliber.UDALongInfo(Integer.MIN_VALUE, Integer.MAX_VALUE, 0)), false);
			default:
				throw new IllegalArgumentException("unknown attribute kind " + kind);
		}
	}

	/**
	 * Adds an attribute definition. An id of 0 takes a new id.
	 */
	public synchronized int addAttribute(int id, String name, String description, Caliber.eUDAType type,
		org.omg.CORBA.Any typeInfo, boolean system)
	{
		Caliber.UDA uda = Structs.fill(new Caliber.UDA());
		uda.name = name;
		uda.description = description;
		uda.type = type;
		uda.system_attribute = system;
		uda.type_info = typeInfo;
		Caliber.UDAInfo info = new Caliber.UDAInfo();
		info.id_number = id == 0 ? newId() : id;
		info.uda_info = uda;
		attributes.put(info.id_number, info);
		return info.id_number;
	}

	// ---- requirements in the tree ----

	/** The hierarchical number of a requirement: its 1-based position at each level. */
	int[] hierarchy(CybeTo.RequirementInfo info)
	{
		List<Integer> path = new ArrayList<>();
		CybeTo.RequirementInfo at = info;
		while (true)
		{
			List<Integer> siblings = childrenOf(parentKey(at.project, at.parent));
			path.add(0, siblings.indexOf(at.id_number) + 1);
			if (at.parent.object_type.value() != eObjectType._REQUIREMENT_OBJECT)
				break;
			Requirement parent = requirements.get(at.parent.id_number);
			if (parent == null)
				break;
			at = parent.current();
		}
		int[] result = new int[path.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = path.get(i);
		return result;
	}

	/** The current state of a requirement as the SDK reads it: children, hierarchy, traces. */
	CybeTo.RequirementInfo view(Requirement requirement, CybeTo.RequirementInfo version)
	{
		CybeTo.RequirementInfo info = copy(version);
		CybeTo.RequirementInfo current = requirement.current();
		List<Integer> kids = childrenOf("r" + requirement.id);
		info.children = kids.stream().mapToInt(Integer::intValue).toArray();
		info.hierarchy = hierarchy(current);
		info.available_versions = requirement.versions.stream()
			.map(v -> v.requirement_version).toArray(Caliber.VersionInfo[]::new);
		info.trace_info = tracesOf(coid(eObjectType._REQUIREMENT_OBJECT, requirement.id));
		return info;
	}

	Caliber.Traces tracesOf(CaliberObjectID object)
	{
		List<Caliber.TraceInfo> to = new ArrayList<>(), from = new ArrayList<>();
		for (Caliber.TraceInfo trace : traces.values())
		{
			if (key(trace.from_object).equals(key(object)))
				to.add(trace);
			if (key(trace.to_object).equals(key(object)))
				from.add(trace);
		}
		Caliber.Traces result = new Caliber.Traces();
		result.traces_to = to.toArray(new Caliber.TraceInfo[0]);
		result.traces_from = from.toArray(new Caliber.TraceInfo[0]);
		return result;
	}

	/** A copy of a requirement version (the stored one stays as it was). */
	static CybeTo.RequirementInfo copy(CybeTo.RequirementInfo v)
	{
		CybeTo.RequirementInfo c = new CybeTo.RequirementInfo();
		for (java.lang.reflect.Field field : CybeTo.RequirementInfo.class.getFields())
		{
			if (java.lang.reflect.Modifier.isStatic(field.getModifiers()))
				continue;
			try
			{
				Object value = field.get(v);
				if (value instanceof int[])
					value = ((int[]) value).clone();
				else if (value instanceof Object[])
					value = ((Object[]) value).clone();
				field.set(c, value);
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return c;
	}

	/** The baseline of the given kind of a project (0 current, 1 deleted). */
	Baseline baselineOfType(int project, int type)
	{
		for (Baseline baseline : baselines.values())
			if (baseline.project == project && baseline.info.type.value() == type && !baseline.deleted)
				return baseline;
		return null;
	}

	static boolean contains(int[] values, int value)
	{
		return Arrays.stream(values).anyMatch(v -> v == value);
	}

	static int[] add(int[] values, int value)
	{
		if (contains(values, value))
			return values;
		int[] result = Arrays.copyOf(values, values.length + 1);
		result[values.length] = value;
		return result;
	}

	static int[] remove(int[] values, int value)
	{
		return Arrays.stream(values).filter(v -> v != value).toArray();
	}
}
