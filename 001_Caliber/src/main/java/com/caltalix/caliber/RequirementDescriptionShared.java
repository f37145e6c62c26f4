package com.caltalix.caliber;

import CybeTo.MasterDescription;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.ArrayHelper;

import org.omg.CORBA.Any;

/**
 * A <code>RequirementDescriptionShared</code> extends the {@link RequirementDescription}
 * functionality by providing details on a Requirement's shared sub <code>Requirement</code>s.
 * <p>
 * While there are many and varied reasons for Caliber
 * (<i>local</i>) <code>Project</code>s to map a <code>Requirement</code> instance, there is 
 * only one reason for <code>Folder</code>s to share <code>Requirement</code>s.  <code>Folder
 *  </code>s share <code>Requirement</code>s in order to promote reuse.  This 
 * <code>RequirementDescriptionShared</code> provides access to details on any/all shared 
 * sub <code>Requirement</code>s.
 * <p>
 * Supposed Case:
 * <p>
 * You need to factor <i>immutable</i> shared sub <code>Requirement</code>s into your business
 * logic.  By using the shared <code>RequirementDescription</code> you are able to extract the 
 * details on these <code>Requirement</code>s during iteration.
 * <p>
 * <code>RequirementDescriptionShared</code> extends {@link RequirementDescription}.
 */
public class RequirementDescriptionShared extends RequirementDescription
{
    /**
     * Holds one entry per slave id from the server, in the same order.
     */
    private final RequirementID[] sharedChildIDs;
    /**
     * The session from which this RequirementDescriptionShared was instantiated
     */
    private Session session;
    
    /**
     * Constructs a <code>RequirementDescriptionShared</code> for the given 
     * <code>masterDescription</code>.
     * @param masterDescription The CORBA object defining the shared
     *            <code>RequirementDescription</code>.
     * @param session The <code>Session</code> from which the 
     * <code>MasterDescription</code> was created.
     */
    public RequirementDescriptionShared(MasterDescription masterDescription, Session session)
    {
        // The shared text gets the same image tag transform as a base description built from the
        // server.
        super(masterDescription.description, true);
        this.session = session;
        // Each child id is built with only its number, so version and baseline are -1.
        this.sharedChildIDs = new RequirementID[masterDescription.slave_requirement_ids.length];
        for(int i=0; i<masterDescription.slave_requirement_ids.length; i++)
        {
            this.sharedChildIDs[i] = new RequirementID(masterDescription.slave_requirement_ids[i]);
        }
    }
    
    /**
     * (Unsupported operation)
     * Constructs an empty <code>RequirementDescriptionShared</code>.  This operation does
     * not currently have an implementation and will throw an 
     * <code>UnsupportedOperationException</code>.
     * @Unsupported
     */
    public RequirementDescriptionShared()
    {
        // This is not a constructor we wish to support
        throw new UnsupportedOperationException("Default constructor is not currently supported.");
    }
    
    
    /**
     * Obtain the shared sub <code>Requirement</code>s.
     * @return the shared sub <code>Requirement</code>s.
     * @throws RemoteServerException.
     */
    public Requirement[] getSharedRequirements() throws RemoteServerException
    {
        // The session resolves the whole ID array in one call. Each lookup may reach the server
        // and throw RemoteServerException.
        return (Requirement[])session.get(sharedChildIDs, Requirement.class);
    } 

    /**
     * Obtain the shared sub <code>Requirement</code>'s 
     * <code>RequirementID</code>s.
     * @return the shared sub <code>Requirement</code>'s 
     * <code>RequirementID</code>s.
     */
    public RequirementID[] getSharedRequirementIDs()
    {
        // The field's own array is returned. final stops reassignment, but a caller can still
        // change its elements.
        return sharedChildIDs;
    } 
    
    
    //-------------------------------------------------------------- IRemoteObject
        
    
    /* (non-Javadoc)
     * @see com.caltalix.caliber.RequirementDescription#getRemoteModification()
     * @Unsupported
     */
    public Any getRemoteModification()
    {
        // Shared descriptions cannot be turned into an Any. Any path that calls this fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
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
        
        RequirementDescriptionShared other = (RequirementDescriptionShared)obj;
        // Equal text is not enough. The child ID arrays must also match under ArrayHelper.equals.
        return ArrayHelper.equals(sharedChildIDs, other.sharedChildIDs);
    }
}
