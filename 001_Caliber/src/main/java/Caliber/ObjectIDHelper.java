/*
 * Marshals the ObjectID union to and from CORBA streams and Any values, and builds its union
 * TypeCode. Both write and read put the eObjectIDType discriminator first and then only the member
 * it selects, so the two must keep the same case numbering (0 caliber, 1 adaptor, 2 generic).
 * insert goes through an ObjectIDHolder, extract goes through read, and type() builds one TypeCode
 * per process under a lock on TypeCode.class, the same lock the other helpers here use.
 */
package Caliber;

/**																				
*	The ObjectID structure allows to unique an object in a repository 								
*																				
*	- CaliberObjectID defines an unique key in a repository	of caliber										
*	- AdaptorObjectID defines an unique key in the adaptor	object.												
*	- The GenericObjectObjectID defines interference an agnostic for any object.									
*/						

public final class ObjectIDHelper
{

  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, which is used here only
   * to create Any and TypeCode objects.
   */
  private static org.omg.CORBA.ORB orb() 
	{
    return org.omg.CORBA.ORB.init();
  }

	/**
	 * A null value or an uninitialized union is rejected before anything reaches the stream, so
	 * that failure leaves no partial output.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream output, ObjectID value)
	{

		if( value == null ) 
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

		if( !value.initialized ) 
			throw new org.omg.CORBA.BAD_OPERATION("union not initialized");

    // The discriminator goes first because read picks the member to decode from it. The switch
    // below uses the same value, so the accessor it calls matches the member that was stored.
    eObjectIDTypeHelper.write( output, value.discriminator() );

		switch( value.discriminator().value() )
		{
			case 0: // eCALIBER_OBJECT_ID

				CaliberObjectID caliber_object_id = value.caliber_object_id();
				// A null member is refused with BAD_PARAM instead of being passed to the member
				// helper.
				if( caliber_object_id == null )
					throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
				CaliberObjectIDHelper.write( output, caliber_object_id );

			break;

			case 1: // eADAPTOR_OBJECT_ID

				AdaptorObjectID adaptor_object_id = value.adaptor_object_id();
				if( adaptor_object_id == null )
					throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
				AdaptorObjectIDHelper.write( output, adaptor_object_id );

			break;

			case 2: // eGENERIC_OBJECT_OBJECT_ID

				GenericObjectObjectID generic_object_object_id = value.generic_object_object_id();
				if( generic_object_object_id == null )
					throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
				GenericObjectObjectIDHelper.write( output, generic_object_object_id );

			break;

			default:

				return;

		}
		
	}

	/**
	 * Rebuilds a union by reading the discriminator and then only the member it names. The
	 * ObjectID setter records the discriminator and marks the result initialized. For example,
	 * discriminator 1 followed by an adaptor id gives an ObjectID whose adaptor_object_id()
	 * returns that id, while its other accessors throw BAD_OPERATION.
	 */
	public static ObjectID read( org.omg.CORBA.portable.InputStream input )
	{

		ObjectID result = new ObjectID();

		eObjectIDType disc =  eObjectIDTypeHelper.read( input );

		switch( disc.value() )
		{

			case 0: // eCALIBER_OBJECT_ID
			{

				CaliberObjectID caliber_object_id = CaliberObjectIDHelper.read( input );
				result.caliber_object_id( caliber_object_id );

			}
			break;

			case 1: // eADAPTOR_OBJECT_ID
			{

				AdaptorObjectID adaptor_object_id = AdaptorObjectIDHelper.read( input );
				result.adaptor_object_id( adaptor_object_id );

			}
			break;

			case 2: // eGENERIC_OBJECT_OBJECT_ID
			{

				GenericObjectObjectID generic_object_object_id = GenericObjectObjectIDHelper.read( input );
				result.generic_object_object_id( generic_object_object_id );

			}
			break;

			// A discriminator outside 0 to 2 matches no member, so decoding stops with MARSHAL
			// instead of returning an empty union.
			default:
			{
				throw new org.omg.CORBA.MARSHAL();

			}
		}

		return result;
	}

	/**
	 * Wraps the value in an ObjectIDHolder so the Any can marshal it later through the holder.
	 */
	public static void insert(org.omg.CORBA.Any any, ObjectID value)
	{
      any.insert_Streamable(new ObjectIDHolder(value));
	}

	/**
	 * Decodes the Any's contents with read. The Any's TypeCode is not checked here.
	 */
	public static ObjectID extract(org.omg.CORBA.Any any)
	{
      ObjectID result;
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	  result = read(in);
	  return result;
	}
	
	/**
	 * Stays true only while the TypeCode is being built, so a nested type() call from the same
	 * thread during that build can be recognised.
	 */
	private static boolean initializing = false;
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	/**
	 * Builds the TypeCode once and caches it. The volatile field lets later callers skip the lock,
	 * and the second null check inside the lock stops two threads from both building it. The lock
	 * is reentrant, so if a member helper's type() leads back here mid-build, the initializing
	 * flag returns a recursive TypeCode for this id instead of recursing without end.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		
			org.omg.CORBA.UnionMember members[];
			if (typeCode == null) {
				synchronized (org.omg.CORBA.TypeCode.class) 
				{
					if (typeCode == null) 
					{
						if (initializing) {
							return orb().create_recursive_tc(id());
						}
						initializing = true;

						// Each member is labelled with its eObjectIDType value in an Any, so the
						// TypeCode's labels line up with the discriminators that read and write
						// use.
						members = new org.omg.CORBA.UnionMember[3];
						org.omg.CORBA.Any member0_label = orb().create_any();
						eObjectIDTypeHelper.insert(member0_label,eObjectIDType.eCALIBER_OBJECT_ID);
						members[0] = new org.omg.CORBA.UnionMember(
																												 "caliber_object_id",
																												 member0_label,
																												 CaliberObjectIDHelper.type(),
																												 null);
						org.omg.CORBA.Any member1_label = orb().create_any();
						eObjectIDTypeHelper.insert(member1_label,eObjectIDType.eADAPTOR_OBJECT_ID);
						members[1] = new org.omg.CORBA.UnionMember(
																												 "adaptor_object_id",
																												 member1_label,
																												 AdaptorObjectIDHelper.type(),
																												 null);
						org.omg.CORBA.Any member2_label = orb().create_any();
						eObjectIDTypeHelper.insert(member2_label,eObjectIDType.eGENERIC_OBJECT_OBJECT_ID);
						members[2] = new org.omg.CORBA.UnionMember(
																												 "generic_object_object_id",
																												 member2_label,
																												 GenericObjectObjectIDHelper.type(),
																												 null);
						typeCode = orb().create_union_tc(id(), "ObjectID", eObjectIDTypeHelper.type(), members);
						initializing = false;
					}
				}
			}

			return typeCode;
	}

	public static String id()
	{
		// Repository id used for the union TypeCode and for recursive references to it.
		return "IDL:Caliber/ObjectID:1.0";
	}

}
