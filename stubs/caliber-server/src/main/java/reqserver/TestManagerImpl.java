/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.util.ArrayList;
import java.util.List;

import Caliber.CLIENT_ERROR;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eObjectType;
import TestManagement.ANewTest;
import TestManagement.TestInfo;

/**
 * The test manager of one session: the tests (sets, tests, steps) linked from a test tool,
 * kept in memory, with the traces that reach them.
 */
public class TestManagerImpl
{
	private final Store store;
	private final Factories.Session session;

	TestManagerImpl(Store store, Factories.Session session)
	{
		this.store = store;
		this.session = session;
	}

	public void destroy()
	{
		session.destroy(this);
	}

	public void iAmAlive()
	{
	}

	public int createTest(ANewTest value) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST,
		Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT, SERVER_ERROR, CLIENT_ERROR, Caliber.ADAPTOR_ERROR,
		Caliber.ADAPTOR_ERROR_WITH_COMMENT
	{
		synchronized (store)
		{
			Store.Project project = store.projects.get(value.id_project);
			if (project == null)
				throw Store.missing(eObjectType._PROJECT_OBJECT, value.id_project);
			TestInfo info = Structs.fill(new TestInfo());
			info.id_number = store.newId();
			info.name = value.test_name;
			info.description = value.description;
			info.project = value.id_project;
			info.project_name = project.fm.name;
			info.type = value.test_type;
			info.test_object_data = value.aTestNewData;
			store.tests.put(info.id_number, info);
			return info.id_number;
		}
	}

	public TestInfo[] getTestInfo(org.omg.CORBA.Any fields) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE,
		INVALID_QUERY, OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT, SERVER_ERROR, CLIENT_ERROR,
		Caliber.ADAPTOR_ERROR, Caliber.ADAPTOR_ERROR_WITH_COMMENT
	{
		synchronized (store)
		{
			Filter filter = Filter.of(fields);
			List<TestInfo> result = new ArrayList<>();
			for (TestInfo info : store.tests.values())
				if (filter.matches(info.id_number, FrameworkManagerImpl.fieldsOf(info)))
				{
					info.trace_info = store.tracesOf(Store.coid(info.type.value(), info.id_number));
					result.add(info);
				}
			if (filter.ids != null && result.size() < filter.ids.length)
				for (int id : filter.ids)
					if (!store.tests.containsKey(id))
						throw Store.missing(eObjectType._TD_TEST_OBJECT, id);
			return result.toArray(new TestInfo[0]);
		}
	}
}
