/*
 * Turns remote UDAInfo and UDAValue records into local Attribute and AttributeValue objects. Both
 * factory methods switch on the numeric UDA type: createAttribute picks the Attribute subclass,
 * and createAttributeValue looks up the Attribute through the session and picks the matching value
 * class, copying the attribute's default for list types. getFromServer loads one attribute through
 * an ID-number filter, while getAllFromServer loads all of them with the EMPTY_STRING filter and
 * keeps only those passing isValidAttribute. Remote strings are converted with allStringsToDCE
 * before any object is built.
 */
package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;
import Caliber.UDAValue;
import Caliber.eUDAType;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.CaliberObjectManager;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * A reusable class which gets and set caliberObjectID number values for on-demand attributes.<br>
 *
 */

public class AttributeManager
    extends
    CaliberObjectManager
{

    /**
     * Passes the session and cache to CaliberObjectManager; this class holds no further state.
     */
    public AttributeManager( Session caliberSession, CaliberObjectCache cache )
    {
        super( caliberSession, cache );
    }

    // *********************************************
    // create objects
    // *********************************************
    /**
     * Creates the specific instance of Attribute defined by the remote object.
     * <br>
     * @param udaInfo
     *      the remote object which holds the attribute definition.
     * @return
     *      an Attribute object.
     *
     * @throws
     *      RemoteServerException, RuntimeException
     */

    public Attribute createAttribute( UDAInfo udaInfo )
        throws RemoteServerException
    {
        // A null record throws NullPointerException before the type is read.
        if( udaInfo == null )
        {
            throw new NullPointerException( "udaInfo parameter is null" );
        }

        // Several type values share one subclass; a value without a case throws RuntimeException
        // naming it, so this method never returns null.
        switch( udaInfo.uda_info.type.value() )
        {

            case( 1 ):
                return new UDABoolean( udaInfo, super.getSession() );

            case( 2 ):
            case( 3 ):
                return new UDAText( udaInfo, super.getSession() );

            case( 4 ):
            case( 5 ):
            case( 6 ):
            case( 7 ):
            case( 12 ):
            case( 13 ):
                return new UDAList( udaInfo, super.getSession() );

            case( 8 ):
                return new UDADate( udaInfo, super.getSession() );

            case( 9 ):
                return new UDADuration( udaInfo, super.getSession() );

            case( 10 ):
                return new UDAInteger( udaInfo, super.getSession() );

            case( 11 ):
                return new UDAFloat( udaInfo, super.getSession() );

            default:
                throw new RuntimeException(
                    "udaInfo.uda_info.type is not a recognized value.\n\t udaInfo.uda_info.type.value() = " +
                    udaInfo.uda_info.type.value() );
        }
    }

    /**
     * The value class is chosen from the type of the Attribute that the session returns for
     * uda_id_number, not from the value record, so that attribute must be obtainable through the
     * session.
     */
    public AttributeValue createAttributeValue( UDAValue udaValue, Requirement requirement )
        throws RemoteServerException
    {
        if( udaValue == null )
        {
            throw new NullPointerException( "udaValue parameter is null" );
        }

        final AttributeID attributeID = new AttributeID( udaValue.uda_id_number );
        final Attribute attribute = ( Attribute )super.getSession().get( attributeID );
        switch( attribute.getRemoteUDAType().value() )
        {

            case( 1 ):
                return new UDABooleanValue( udaValue, requirement, super.getSession() );

            case( 2 ):
            case( 3 ):
                return new UDATextValue( udaValue, requirement, super.getSession() );
                
            case( 4 ):
            case( 5 ):
            case( 6 ):
            case( 7 ):
            case( 12 ):
            case( 13 ):
            {
                // list values start as a copy of the attribute's default value
                UDAListValue listValue = ((UDAList)attribute).getDefaultValue();
                // Cloning keeps setRequirement and setValue below from changing the default object
                // held by the Attribute; a CloneNotSupportedException surfaces as a
                // RuntimeException carrying only its message text.
                try
                {
                    listValue = (UDAListValue)listValue.clone();
                }
                catch (Exception e)
                {
                    throw new RuntimeException( e.toString() );
                }
                listValue.setRequirement(requirement);
                listValue.setValue(udaValue);
                return listValue;
            }

            case( 8 ):
                return new UDADateValue( udaValue, requirement, super.getSession() );

            case( 9 ):
                return new UDADurationValue( udaValue, requirement, super.getSession() );

            case( 10 ):
                return new UDAIntegerValue( udaValue, requirement, super.getSession() );

            case( 11 ):
                return new UDAFloatValue( udaValue, requirement, super.getSession() );

            default:
                throw new RuntimeException(
                    "attribute.getRemoteUDAType() is not a recognized value.\n\t attribute.getRemoteUDAType() = " +
                    attribute.getRemoteUDAType() );
        }
    }

    // *********************************************
    // getting objects
    // *********************************************
    /*
     * (non-Javadoc)
     * @see com.caltalix.caliber.CaliberObjectManager#getFromServer(com.caltalix.caliber.CaliberObjectID)
     */
    protected CaliberObject getFromServer( CaliberObjectID id )
        throws RemoteServerException
    {
        // The query filter is a CORBA Any holding the ID number as a long.
        final Any filter = ORB.init().create_any();
        filter.insert_long( id.getIDNumber() );
        UDAInfo[] seqOfUDAInfo = null;
        try
        {
            seqOfUDAInfo = super.getRequirementManager().getUDAInfo( filter );
        }
        catch (Exception e)
        {
            throw new RemoteServerException( "filter = " + id.getIDNumber(), e );
        }
        UnicodeHelper.allStringsToDCE( seqOfUDAInfo );
        // Assumes the server returns at least one entry and uses only the first; isValidAttribute
        // is not applied on this path, so an unlisted type throws RuntimeException from
        // createAttribute.
        Attribute attribute = createAttribute(seqOfUDAInfo[0]);

        return attribute;
    }

    /**
     * Get an array of all the attributes
     * in local Caliber.
     *
     * @return
     *      an array of all the attributes
     *      in local Caliber.
     * @throws    RemoteServerException
     */
    public Attribute[] getAll()
        throws RemoteServerException
    {
        // Passes null because getAllFromServer does not read its argument; a null result yields an
        // empty array.
        final Vector allAttributes = getAllFromServer( null );
        if( allAttributes == null )
        {
            return new Attribute[0];
        }
        else
        {
            return ( Attribute[] )VectorHelper.toArray( allAttributes, new Attribute[0] );
        }
    }

    /**
     * Fetches every UDA definition; objIDs is not read. Entries rejected by isValidAttribute are
     * skipped, and a remaining entry of unknown type throws RuntimeException from createAttribute,
     * so no partial list is returned.
     */
    protected Vector getAllFromServer( Vector objIDs )
        throws RemoteServerException
    {
        UDAInfo[] seqOfUDAInfo = null;
        try
        {
            seqOfUDAInfo = getRequirementManager().getUDAInfo( AnyHelper.EMPTY_STRING );
        }
        catch (Exception e)
        {
            throw new RemoteServerException( "", e );
        }
        UnicodeHelper.allStringsToDCE( seqOfUDAInfo );
        final Vector resultList = new Vector();
        for( int i = 0; i < seqOfUDAInfo.length; i++ )
        {
            if( isValidAttribute( seqOfUDAInfo[i] ) )
            {
                final Attribute attribute = createAttribute( seqOfUDAInfo[i] );
                if( attribute != null )
                {
                    resultList.addElement( attribute );
                }
            }
        }
        return resultList;

    }

    /**
     * Rejects entries whose type is UDA_DUMMY and entries whose ID number is one of ten listed
     * values; for example 2000003 passes while 2000005 is rejected.
     */
    private boolean isValidAttribute( UDAInfo udaInfo )
    {
        return udaInfo.uda_info.type != eUDAType.UDA_DUMMY &&
            udaInfo.id_number != 1999999 &&
            udaInfo.id_number != 2000000 &&
            udaInfo.id_number != 2000001 &&
            udaInfo.id_number != 2000002 &&
            udaInfo.id_number != 2000005 &&
            udaInfo.id_number != 2000006 &&
            udaInfo.id_number != 2000007 &&
            udaInfo.id_number != 2000008 &&
            udaInfo.id_number != 2000009 &&
            udaInfo.id_number != 2000010;
    }

    /**
     * Get an array of attributes with the given IDs.
     *
     * @param attributeIDs
     *      an array of AttributeID objects.
     * @return
     *      an Attribute[] containing the attribute objects with the given IDs.
     * @throws
     *      RemoteServerException, RuntimeException
     */
    public Attribute[] getAllAttributes( AttributeID[] attributeIDs )
        throws RemoteServerException
    {
        // System.arraycopy throws ArrayStoreException if any object returned by the inherited
        // getAll is not an Attribute.
        final CaliberObject[] cos = super.getAll( attributeIDs );
        final Attribute[] attribs = new Attribute[cos.length];
        System.arraycopy( cos, 0, attribs, 0, cos.length );
        return attribs;
    }

    protected Class getCaliberObjectIDClass()
    {
        return Attribute.class;
    }

    // end of class AttributeManager.java
}
