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
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eObjectType;
import RentaDor.ObjectInfo;

/**
 * The object model manager of one session: the model objects (packages, classes, use cases)
 * linked from a modelling tool, kept in memory, with the traces that reach them.
 */
public class ObjectModelManagerImpl
{
	private final Store store;
	private final Factories.Session session;

	ObjectModelManagerImpl(Store store, Factories.Session session)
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

	public ObjectInfo[] getObjectInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING,
		INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
		SERVER_ERROR, CLIENT_ERROR, Caliber.ADAPTOR_ERROR, Caliber.ADAPTOR_ERROR_WITH_COMMENT
	{
		synchronized (store)
		{
			Filter f = Filter.of(filter);
			List<ObjectInfo> result = new ArrayList<>();
			for (ObjectInfo info : store.modelObjects.values())
				if (f.matches(info.id_number, FrameworkManagerImpl.fieldsOf(info)))
				{
					info.trace_info = store.tracesOf(Store.coid(info.type.value(), info.id_number));
					result.add(info);
				}
			if (f.ids != null && result.size() < f.ids.length)
				for (int id : f.ids)
					if (!store.modelObjects.containsKey(id))
						throw Store.missing(eObjectType._SE_CLASS_OBJECT, id);
			return result.toArray(new ObjectInfo[0]);
		}
	}
}
