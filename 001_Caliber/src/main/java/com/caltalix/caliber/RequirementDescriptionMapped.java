package com.caltalix.caliber;

import CybeTo.NewDescription;
import CybeTo.NewDescriptionHelper;
import CybeTo.SlaveDescription;

import com.caltalix.caliber.server.RemoteServerException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * A <code>RequirementDecsriptionMapped</code> extends the {@link RequirementDescription}
 * functionality by providing details on a Requirement's mapped parent Requirement.
 * <p>
 * While there are many and varied reasons for Caliber
 * <code>Project</code>s to use mapped <code>Requirement</code>s, this specialized 
 * <code>RequirementDescription</code> provides direct access to the parent 
 * <code>Requirement</code> object along with it's <code>RequirementID</code>.
 * <p>
 * Additionally, mapping <code>Requirement</code>s is either based on a <i>point-in-time</i>
 * (<code>Baseline</code>) or a Date/Time.  A 
 * <code>Project</code> allows for mapping based on a specific <code>Baseline</code> while 
 * a <code>Folder</code> allows for mapping based only on Date/Time.  This
 * <code>RequirementDescriptionMapped</code> provides read-only functionality to all 
 * mapped <code>Requirement</code> details.
 * <p>
 * Supposed Case:
 * <p>
 * You need to factor <i>immutable</i> mapped <code>
 * Requirement</code>s into your business logic.  By using the mapped <code>
 * RequirementDescription</code> you are able to extract this mapping information 
 * from any <code>Requirement</code> during iteration.
 * <p>
 * <code>RequirementDescriptionMapped</code> extends 
 * {@link RequirementDescription}.
 */
public class RequirementDescriptionMapped extends RequirementDescription
{
    /**
     * The mapped parent <code>Requirement</code>'s
     * <code>RequirementID</code>
     */
    private final RequirementID mappedParentID;
    /**
     * The session from which this RequirementDescriptionMapped was instantiated
     */
    private Session             session;


    /**
     * Constructs a <code>RequirementDescriptionMapped</code> for the given 
     * <code>slaveDescription</code>.
     * @param slaveDescription The CORBA object defining the mapped
     *            <code>RequirementDescription</code>.
     * @param session The <code>Session</code> from which the 
     * <code>SlaveDescription</code> was created.
     */
    public RequirementDescriptionMapped(SlaveDescription slaveDescription, Session session)
    {
        // The mapped text gets the same image tag transform as a base description built from the
        // server.
        super(slaveDescription.description, true);
        this.session = session;
        // The master id comes from the server with no version or baseline, so those fields take
        // -1.
        mappedParentID = new RequirementID(slaveDescription.master_requirement_id);
    }


    /**
     * Constructs a <code>RequirementDescriptionMapped</code> for the given
     * <code>Requirement</code>.
     * @param req The <code>Requirement</code> to construct a 
     * <code>RequirementDescriptionMapped</code> for.
     * @param s The <code>Session</code> associated with this mapped 
     * <code>RequirementDescription</code>.
     */
    public RequirementDescriptionMapped(Requirement req, Session s)
    {
        // The text is copied from the requirement's current description. The session is then taken
        // from req itself, not from the s argument.
        super(req.getDescription().getText(), true);
        // The cast requires req.getID() to return a RequirementID, or ClassCastException is
        // thrown.
        mappedParentID = (RequirementID)req.getID();
        this.session = req.getSessionValidate();
    }
    
    /**
     * (Unsupported operation)
     * Constructs an empty <code>RequirementDescriptionMapped</code>.  This operation does
     * not currently have an implementation and will throw an 
     * <code>UnsupportedOperationException</code>.
     * @Unsupported
     * @throws UnsupportedOperationException
     */
    public RequirementDescriptionMapped()
    {
        // This is not a constructor we wish to support
        throw new UnsupportedOperationException("Default constructor is not currently supported.");
    }


    /**
     * Obtain the mapped parent <code>Requirement</code>.
     * @return the mapped parent <code>Requirement</code>.
     * @throws RemoteServerException.
     */
    public Requirement getMappedDescriptionRequirement() throws RemoteServerException
    {
        // The parent is looked up through the session on every call; nothing is cached here. The
        // result must be a Requirement for the cast to succeed.
        return (Requirement)session.get(mappedParentID);
    }


    /**
     * Obtain the mapped parent <code>Requirement</code>'s
     * <code>RequirementID</code>.
     * @return the mapped parent <code>Requirement</code>'s
     *         <code>RequirementID</code>.
     */
    public RequirementID getMappedDescriptionRequirementID()
    {
        return mappedParentID;
    }

    //-------------------------------------------------------------- IRemoteObject

    /**
     * Internal use only. Creates remote API compatible modification object.
     * <p>
     * <b>Note:</b> This method is only provided for those needing direct access to
     * the underlying OMG API for Java.
     * </p>
     * @return the remote API compatible modification
     * @exclude
     * @Unsupported
     */
    public Any getRemoteModification()
    {
        // getRemotNewInstance resolves to the override below, so the Any carries only the master
        // requirement id.
        Any result = ORB.init().create_any();
        NewDescriptionHelper.insert(result, getRemotNewInstance());
        return result;
    }


    /**
     * Internal use only. Creates remote API compatible modification object.
     * <p>
     * <b>Note:</b> This method is only provided for those needing direct access to
     * the underlying OMG API for Java.
     * </p>
     * @return the remote API compatible modification
     * @exclude
     * @Unsupported
     */
    public NewDescription getRemotNewInstance()
    {
        // Only the master id is sent. The text and images of a mapped description are not part of
        // this modification.
        NewDescription remoteMod = new NewDescription();
        remoteMod.master_requirement_id(mappedParentID.getIDNumber());
        return remoteMod;
    }
    
    //---------------------------------------------------------------  Object
    

    /* (non-Javadoc)
     * @see com.caltalix.caliber.RequirementDescription#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        // super.equals already requires the same class and equal text, so the cast below cannot
        // fail.
        if(!super.equals(obj))
            return false;
        
        RequirementDescriptionMapped other = (RequirementDescriptionMapped)obj;
        // Only ID numbers are compared. Parents that differ only in version or baseline count as
        // the same.
        return mappedParentID.getIDNumber() == other.mappedParentID.getIDNumber();
    }
}
