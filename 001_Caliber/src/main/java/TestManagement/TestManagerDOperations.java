/*
 * Adds two calls on top of TestManagerOperations. One returns a TDDomainAdapterSetup array for a
 * technical domain name, and the other stores such an array. Both declare adaptor, not-found and
 * server exceptions.
 */
package TestManagement;

public interface TestManagerDOperations
	extends TestManagement.TestManagerOperations
{
	/* operations  */
	TDDomainAdapterSetup[] getAdapterSetup(String technical_domain_name)
		throws Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.SERVER_ERROR;
	/**
	 * Takes the whole setup array in one call. It declares the same exceptions as getAdapterSetup.
	 */
	void setAdapterSetup(TestManagement.TDDomainAdapterSetup[] setup)
		throws Caliber.ADAPTOR_ERROR,
			Caliber.ADAPTOR_ERROR_WITH_COMMENT,
			Caliber.OBJECT_DOES_NOT_EXIST,
			Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT,
			Caliber.SERVER_ERROR;
}
