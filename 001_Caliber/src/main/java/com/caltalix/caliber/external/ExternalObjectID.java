package com.caltalix.caliber.external;

import Caliber.ObjectID;
import Caliber.eObjectType;

import com.caltalix.caliber.CaliberObjectID;

/**
 *	Represents a CaliberObjectID for a Caliber object that is external to the
 *	Caliber server.
 */
public class ExternalObjectID extends CaliberObjectID
{
	/**
	 * Computed once in the constructor; hashCode() only returns it.
	 */
	private final int hashCode;
	
	/**
	 *	@param remoteObjectType The Caliber object type; must be one of the external object types
	 *	@param objectClass The class of the Caliber object to which this ID belongs.
	 */
	public ExternalObjectID(int idNumber, eObjectType remoteObjectType, Class objectClass)
	{
		super(idNumber, objectClass, remoteObjectType);
		
		// Only the listed type values are accepted. Any other value throws
		// IllegalArgumentException, so no instance exists with another type.
		switch (remoteObjectType.value())
		{
			case 11:
			case 12:
			case 13:
			case 14:
			case 18:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 28:
			{
				// Hash of the string "idNumber,objectType"
				StringBuffer sb = new StringBuffer();
				
				sb.append(idNumber);
				sb.append(",");
				sb.append(remoteObjectType.value());
				
				// Example: idNumber 5 with type value 11 hashes the string "5,11", so equal ID
				// numbers of different types usually hash differently.
				hashCode = sb.toString().hashCode();
				
				break;
			}
			default:
			{
				throw new IllegalArgumentException(
					"Invalid remote Caliber object type, this must be an external object");
			}
		}
	}
	
	/**
	 * @return The hash value computed from the ID number and the
	 * remote object type.
	 */
	public int hashCode()
	{
		return hashCode;
	}

	/**
	 * Overriden because required by base class, but because
	 * it's meaningless for cross-project objects, we just
	 * throw a runtime exception
	 * 
	 * @return Not applicable
	 * @throws RuntimeException Always
	 */
	public ObjectID toRemoteObjectID()
	{
		throw new RuntimeException("toRemoteObjectID is not supported for external objects");
	}
}
