/*
 * The calls every TestManager offers besides the inherited UDA and life-cycle operations. They
 * query TestInfo records with a filter carried in an Any, create a test, fetch tree items from a
 * root, list tree items for a scope given as an Any, get an int for an object ID, and read or
 * store TDAdapterSetup arrays. The query and tree calls declare authorization, not-found, server,
 * client and adaptor exceptions.
 */
package TestManagement;

public interface TestManagerOperations
	extends Caliber.UDAManagerOperations,
		Caliber.LifeCycleOperations
{
	/* operations  */
	TestManagement.TestInfo[] getTestInfo(org.omg.CORBA.Any fields)
		throws Caliber.USER_NOT_AUTHORIZED,
			Caliber.INVALID_FILTER_TYPE,
			Caliber.INVALID_QUERY,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.SERVER_ERROR,
			Caliber.CLIENT_ERROR,
			Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT;
	/**
	 * Returns an int. It declares the same exceptions as getTestInfo, minus the two filter and
	 * query errors.
	 */
	int createTest(TestManagement.ANewTest value)
		throws Caliber.USER_NOT_AUTHORIZED,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.SERVER_ERROR,
			Caliber.CLIENT_ERROR,
			Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT;
	/**
	 * parent is a holder, so the call can hand an ObjectID back through it. level is a short.
	 * DEPTH_OUT_OF_RANGE is declared only here and on getSQMTDObjects.
	 */
	Caliber.TreeItem[] getTree(int root_id,
					 Caliber.ObjectIDHolder parent,
					 short level,
					 TestManagement.eTestTreeType type)
		throws Caliber.USER_NOT_AUTHORIZED,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.DEPTH_OUT_OF_RANGE,
			Caliber.SERVER_ERROR,
			Caliber.CLIENT_ERROR,
			Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT;
	Caliber.TreeItem[] getSQMTDObjects(org.omg.CORBA.Any scope)
		throws Caliber.USER_NOT_AUTHORIZED,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.DEPTH_OUT_OF_RANGE,
			Caliber.SERVER_ERROR,
			Caliber.CLIENT_ERROR,
			Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT;
	/**
	 * oid is passed in a holder, so the call can also replace it.
	 */
	int getTestID(Caliber.ObjectIDHolder oid)
		throws Caliber.USER_NOT_AUTHORIZED,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.SERVER_ERROR,
			Caliber.CLIENT_ERROR,
			Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT;
	/**
	 * The two TDAdapterSetup calls declare only adaptor and not-found exceptions, with no server,
	 * client or authorization errors.
	 */
	TestManagement.TDAdapterSetup[] getTDAdapterSetup(String project_name)
		throws Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT;
	/**
	 * Stores the given setup array and returns nothing. Errors arrive only as the four declared
	 * exceptions.
	 */
	void setTDAdaptorSetup(TestManagement.TDAdapterSetup[] setup)
		throws Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT;
}
