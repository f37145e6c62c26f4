package Caliber;

/**																				
*	The ObjectID structure allows to unique an object in a repository 								
*																				
*	- CaliberObjectID defines an unique key in a repository	of caliber										
*	- AdaptorObjectID defines an unique key in the adaptor	object.												
*	- The GenericObjectObjectID defines interference an agnostic for any object.									
*/						

public final class ObjectID implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Holds the value of whichever branch disc names; the getters cast it by disc, so object and
	 * disc are only ever set together by a setter.
	 */
	private Object object;

	boolean initialized = false;
	
	private eObjectIDType disc;

	/**
	 * Stays true until a setter runs, so a fresh ObjectID has no readable branch.
	 */
	boolean defaultState = true;

	public eObjectIDType discriminator()
	{
		return disc;
	}	

	public CaliberObjectID caliber_object_id()
	{

		// A getter throws BAD_OPERATION unless a setter has run and disc selects this same branch.
		if( !initialized )
			throw new org.omg.CORBA.BAD_OPERATION( "caliber_object_id");

		// 0 = eCALIBER_OBJECT_ID
		if( defaultState || disc.value() != 0 )
			throw new org.omg.CORBA.BAD_OPERATION( "caliber_object_id");

		return (CaliberObjectID) object;

	}

	public void caliber_object_id( CaliberObjectID value )
	{

		// Any setter replaces whatever branch was set before.
		disc = eObjectIDType.eCALIBER_OBJECT_ID;

		object = value;

		defaultState = false;

		initialized = true;

	}

	public AdaptorObjectID adaptor_object_id()
	{

		if( !initialized )
			throw new org.omg.CORBA.BAD_OPERATION( "adaptor_object_id");
	
		// 1 = eADAPTOR_OBJECT_ID
		if( defaultState || disc.value() != 1 )
			throw new org.omg.CORBA.BAD_OPERATION( "adaptor_object_id");

		return (AdaptorObjectID) object;
	}

	public void adaptor_object_id( AdaptorObjectID value )
	{

		disc = eObjectIDType.eADAPTOR_OBJECT_ID;

		object = value;

		defaultState = false;

		initialized = true;

	}

	public GenericObjectObjectID generic_object_object_id()
	{
	
		if( !initialized )
			throw new org.omg.CORBA.BAD_OPERATION( "generic_object_object_id");

		// 2 = eGENERIC_OBJECT_OBJECT_ID
		if( defaultState || disc.value() != 2 )
			throw new org.omg.CORBA.BAD_OPERATION( "generic_object_object_id");

		return (GenericObjectObjectID) object;
	}

	public void generic_object_object_id( GenericObjectObjectID value )
	{

		disc = eObjectIDType.eGENERIC_OBJECT_OBJECT_ID;

		object = value;

		defaultState = false;

		initialized = true;

	}

}
