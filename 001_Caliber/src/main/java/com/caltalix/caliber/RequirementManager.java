package com.caltalix.caliber;

import Caliber.CLIENT_ERROR;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;

import CybeTo.INVALID_SESSION_ID;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.CaliberUtilities;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Vector;

/**
 * This class manages operations that can be performed on Caliber objects of type {@link Requirement Requirement}.
 */
public final class RequirementManager extends LockableCaliberObjectManager
{

    /**
     * Comment sent with the next modification. modify(Requirement, String) sets it before calling
     * super.modify and resets it to empty after each modify, whether or not it succeeds.
     */
    String userComment = "";

    /**
     * Number of requirements asked for per page when getFromServer(int, int, int[]) starts a
     * server-side query.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * Delimiters of the one-character class that search builds for each character when matching is
     * case-insensitive.
     */
    private static final String LEFT_BRACKET ="[", RIGHT_BRACKET="]";

    /**
     * Constructor
     */
    public RequirementManager(Session caliberSession, CaliberObjectCache objectCache)
    {
        super(caliberSession, objectCache);
    }

    /**
     * Implements the abstract
     * {@link MutableCaliberObjectManager#createImpl(Object, CaliberObject) }
     * method for Requirement objects.
     */
    protected CaliberObjectID createImpl(Object remoteNewInstance,
                                         CaliberObject caliberObject)
                                 throws DuplicateObjectException, Exception
    {
        // remoteNewInstance must be an ANewRequirement, or this cast throws ClassCastException.
        CybeTo.ANewRequirement remoteNewReq = (CybeTo.ANewRequirement)remoteNewInstance;


        // Get the baseline ID of the remoteNewReq's project's current baseline:
        ProjectID projectID = new ProjectID(remoteNewReq.project);
        // The project's current baseline is read before the create call. The returned ID is
        // stamped with that baseline and with version 1.0.
        Project project = (Project) super.getSession().get(projectID);
        int baselineIDNumber = project.getCurrentBaseline().
                         getID().getIDNumber();


        // Outgoing strings are converted to UTF-8. Strings coming back from the server are
        // converted with allStringsToDCE.
        com.caltalix.caliber.util.UnicodeHelper.allStringsToUTF8(remoteNewReq);

        // New requirements are created with an empty comment.
        CybeTo.RequirementCreateResult result = getRequirementManager().createRequirement(
                remoteNewReq, (""));


        // The description is fixed up from the server's create result:
        com.caltalix.caliber.Requirement requirement = (com.caltalix.caliber.Requirement)caliberObject;
        requirement.getDescription().fixAfterCreate(result);


        // Return the CaliberObjectID for the created Requirement:
        return new RequirementID(result.id_number, 1, 0, baselineIDNumber);
    }

    /**
     * Modifies the requirement and sends the given comment with the change. The comment reaches
     * modifyImpl through userComment, so it must be set before super.modify runs.
     */
    public void modify(Requirement req, String comment) throws RemoteServerException, CaliberSecurityException
    {
        userComment = comment;
        try
        {
          super.modify(req);
        }catch(DuplicateObjectException ex)
        {
          // A modification is not expected to produce a duplicate.
          throw new RuntimeException("Should not catch DuplicateObjectException at this point");
        }
        finally
        {
          // Reset so that a later plain modify sends an empty comment, not this one.
          userComment = "";
        }
    }

    /**
     * Implements the abstract
     * {@link MutableCaliberObjectManager#modifyImpl(int, Object, CaliberObject) }
     * method for Requirement objects.
     */
    protected void modifyImpl(int idNumber, Object remoteModification,
                                CaliberObject caliberObject) throws Exception
    {
        CybeTo.AModifyRequirement remoteMod =
            (CybeTo.AModifyRequirement)remoteModification;

        // Outgoing strings are converted to UTF-8, and so is the comment below.
        com.caltalix.caliber.util.UnicodeHelper.allStringsToUTF8(remoteMod);

        // The comment passed to modify(Requirement, String) is sent along with the change.
        CybeTo.RequirementModResult result = getRequirementManager().modifyRequirement(
                remoteMod, com.caltalix.caliber.util.UnicodeHelper.toUTF8(userComment));

        com.caltalix.caliber.Requirement requirement = (com.caltalix.caliber.Requirement)caliberObject;
        // The local description is updated from what the server reports after the change.
        requirement.getDescription().fixAfterModification(result);
    }


    /**
     * Implements the abstract
     * {@link MutableCaliberObjectManager#removeImpl(CaliberObjectID) }
     * method for Requirement objects.
     */
    protected void removeImpl(CaliberObjectID id) throws Exception
    {
        // id must be a RequirementID. The baseline comes from the ID, but the project number has
        // to come from the requirement itself.
        RequirementID requirementID = (RequirementID) id;

        // This may need a server round trip if the requirement is not already cached.
        Requirement requirement = (Requirement) get(id);
        int projectIDNumber = requirement.getProject().getID().getIDNumber();
        int baselineIDNumber = requirementID.getBaselineIDNumber();
        int requirementIDNumber = requirementID.getIDNumber();

        CybeTo.RequirementManager reqman = this.getRequirementManager();
        reqman.deleteRequirement(projectIDNumber, baselineIDNumber,
                requirementIDNumber, true, "" );
    }

    protected void lockImpl(CaliberObjectID id) throws Exception
    {
        // Only the ID number is sent, so the version and baseline in id play no part in the
        // reservation.
        this.getRequirementManager().reserveRequirement(id.getIDNumber());
    }

    public void unlockImpl(CaliberObjectID id) throws Exception
    {
        // Releases the reservation by ID number alone, as lockImpl does.
        this.getRequirementManager().unreserveRequirement(id.getIDNumber());
    }

    /**
     * Implements the abstract
     * {@link CaliberObjectManager#getFromServer(CaliberObjectID) }
     * method for Requirement objects.
     */
    protected CaliberObject getFromServer(CaliberObjectID calObjID) throws RemoteServerException
    {
        // RequirementID(42, 1, 0, 7) fetches version 1.0 of requirement 42 as seen in baseline 7.
        // If any of major, minor or baseline is -1, the ID number alone is used.
        RequirementID reqID = (RequirementID)calObjID;

        // Check to see if the version and baseline information is present.  If not,
        // then call a different method.
        if((reqID.getMajorVersionNumber() != -1)&&
                (reqID.getMinorVersionNumber() != -1)&&
                (reqID.getBaselineIDNumber() != -1)) {

            // The project number is derived from the baseline and written into reqInfo before the
            // Requirement is built.
            int projectIDNumber =
                    getProjectIDNumber(reqID.getBaselineIDNumber());

            CybeTo.RequirementInfo reqInfo;
            Caliber.VersionInfo version = new Caliber.VersionInfo();
            version.major_version_number = reqID.getMajorVersionNumber();
            version.minor_version_number = reqID.getMinorVersionNumber();

            try
            {
                reqInfo =
                    getRequirementManager().getRequirementVersionInfo(
                            reqID.getIDNumber(), version);
                reqInfo.project = projectIDNumber;
            }
            catch(Exception e)
        	{
                // Any server failure, including an unknown version, is reported as a
                // RemoteServerException.
                throw new RemoteServerException("", e);
            }
            com.caltalix.caliber.util.UnicodeHelper.allStringsToDCE(reqInfo);

            com.caltalix.caliber.Requirement requirement =
                new com.caltalix.caliber.Requirement(super.getSession(), reqInfo, reqID.getBaselineIDNumber());

            // Only this version-specific path adds the requirement to the cache here.
            cache.add(requirement);

            return requirement;
        }

        // The baseline is then taken from the requirement's own baselines by determineBaselineID.
        return this.get(reqID.getIDNumber());

    }

    /**
     * Typed variant of
     * {@link CaliberObjectManager#getAll(CaliberObjectID[])}
     * for Requirement objects.
     */
    public Requirement[] getAll(RequirementID[] requirementIDs) throws RemoteServerException
	{
		// arraycopy checks each element's type, so a non-Requirement entry throws
		// ArrayStoreException.
		CaliberObject[] cos = super.getAll(requirementIDs);
		Requirement[] rs = new Requirement[cos.length];
		System.arraycopy(cos, 0, rs, 0, cos.length);
		return rs;
    }

    protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException
    {
        // Makes one server call per ID, and results keep the order of objIDs. The first failure
        // aborts the whole batch.
        Vector resultVector = new Vector(objIDs.size());
        Enumeration requirementIDEnum = objIDs.elements();
        while (requirementIDEnum.hasMoreElements())
        {
            final CaliberObjectID calObjID = ( CaliberObjectID ) requirementIDEnum.nextElement();
            final Requirement requirement = (Requirement)getFromServer(calObjID);
            resultVector.addElement(requirement);
        }
        return resultVector;
    }

    /**
     * Get the Requirement object that has the specified ID.
     */
    public Requirement get(int requirementIDNumber)
               throws RemoteServerException
    {
        // Project and baseline are -1, so the baseline comes from the requirement's own baselines.
        com.caltalix.caliber.Requirement[] reqs =
            getFromServer(-1, -1, new int[]{requirementIDNumber});
        // Exactly one result is expected. None means the requirement does not exist, and more than
        // one is treated as an error.
        if(reqs == null)
        {
            throw new NullPointerException("reqs == null");
        }
        else if(reqs.length == 0)
        {
            throw new ObjectDoesNotExistException();
        }
        else if(reqs.length > 1)
        {
            throw new RuntimeException("reqs.length > 1");
        }
        return reqs[0];
    }

    /**
     * Searches requirement names within one project. See search for how the flags shape the query.
     */
    public Requirement[] searchForName(
        final String text,
        final ProjectID projectID,
        final boolean caseSensitive,
        final boolean wholeTextOnly
    )
    throws RemoteServerException
    {
        return search( text, projectID, caseSensitive, wholeTextOnly, true );
    }

    public Requirement[] searchForDescription(
        final String text,
        final ProjectID projectID,
        final boolean caseSensitive,
        final boolean wholeTextOnly
    )
    throws RemoteServerException
    {
        return search( text, projectID, caseSensitive, wholeTextOnly, false );
    }

    /**
     * Builds the query text. For "ab" in project 5, case-insensitive and not whole text, a name
     * search gives: project = 5 AND name  like "{*[Aa][Bb]*}"
     */
    private Requirement[] search(
        final String text,
        final ProjectID projectID,
        final boolean caseSensitive,
        final boolean wholeTextOnly,
        final boolean byName
    )
    throws RemoteServerException
    {
        final StringBuffer searchStringBuffer = new StringBuffer();
        searchStringBuffer.append("project = ");
        searchStringBuffer.append(projectID.getIDNumber());
        searchStringBuffer.append(" AND");
        if( byName )
            searchStringBuffer.append(" name ");
        else
            searchStringBuffer.append(" description ");
        searchStringBuffer.append(" like \"{");
        // Without wholeTextOnly, the text is wrapped in * so it may match anywhere in the field.
        if (!wholeTextOnly)
            searchStringBuffer.append("*");
        if( caseSensitive )
            searchStringBuffer.append( text );
        else
        {
            // Each character becomes a [Xx] class matching both cases.
            final String upperCase = text.toUpperCase();
            final String lowerCase = text.toLowerCase();
            for (int i = 0; i < upperCase.length(); i++){
                searchStringBuffer.append(LEFT_BRACKET);
                searchStringBuffer.append(upperCase.charAt(i));
                searchStringBuffer.append(lowerCase.charAt(i));
                searchStringBuffer.append(RIGHT_BRACKET);
            }
        }
        if (!wholeTextOnly)
            searchStringBuffer.append("*");
        searchStringBuffer.append("}\" ");

        // An ORB is created here only to make an Any that carries the query string.
        final org.omg.CORBA.Any searchStringAny = org.omg.CORBA.ORB.init().create_any();
        final String searchString = searchStringBuffer.toString();
        searchStringAny.insert_string( com.caltalix.caliber.util.UnicodeHelper.toUTF8( searchString ) );
        super.getRequirementManager();
        // The baseline is passed as 0. Only -1 triggers determineBaselineID, so every result is
        // built with baseline ID number 0.
        return getFromServer( projectID.getIDNumber(), 0, searchStringAny );
    }

    public Requirement[] getAllRequirements() throws RemoteServerException
    {
        // The empty filter with project and baseline -1 asks for every requirement. Each
        // requirement's baseline is determined separately.
        return getFromServer(-1, -1, AnyHelper.EMPTY_STRING);
    }

    /**
     * A null or empty server result gives an empty array. Every Requirement built here is added to
     * the cache.
     */
    private Requirement[] getFromServer(int projectIDNumber,
                                        int baselineIDNumber,
                                        org.omg.CORBA.Any filter)
                 throws RemoteServerException
    {
        CybeTo.RequirementInfo[] requirementInfos = null;
        try
        {
            requirementInfos = getRequirementManager().getRequirementInfo(
                projectIDNumber, baselineIDNumber, filter,
                (short)0);
        }
        catch (Exception e)
        {
            throw new RemoteServerException("", e);
        }

        com.caltalix.caliber.util.UnicodeHelper.allStringsToDCE(requirementInfos);

        if(requirementInfos == null)
        {
            return new com.caltalix.caliber.Requirement[0];
        }
        else if(requirementInfos.length == 0)
        {
            return new com.caltalix.caliber.Requirement[0];
        }

        com.caltalix.caliber.Requirement[] requirements =
            new com.caltalix.caliber.Requirement[requirementInfos.length];

        // When no baseline is given, one is determined for each requirement, so results may carry
        // different baselines.
        boolean determineBaseline = (baselineIDNumber == -1);


        for (int i = 0; i < requirements.length; i++)
        {
            if (determineBaseline)
                baselineIDNumber = determineBaselineID(requirementInfos[i]);

            // No Requirement is ever built with baseline -1.
            if (baselineIDNumber == -1)
                throw new RuntimeException("baselineIDNumber == -1");
            requirements[i] = new com.caltalix.caliber.Requirement(
                    super.getSession(), requirementInfos[i], baselineIDNumber);

            cache.add(requirements[i]);
        }

        return requirements;
    }

    /**
     * Retrieves requirement objects that indicated requirement IDs.
     */
    public Requirement[] get(int[] requirementIDs) throws RemoteServerException
    {

        // The paged query does not cache its results, so they are cached here.
        com.caltalix.caliber.Requirement[] requirements = getFromServer(-1, -1, requirementIDs);

        super.getCache().addAll(requirements);

        return requirements;
    }


    /**
     * Fetches the requested Requirement instances page by page through a
     * server-side requirement query.
     *
     * @param projectIDNumber ID of the Project, or -1.
     * @param baselineIDNumber ID of the Baseline, or -1 to determine it from
     * the first requirement returned.
     * @param requirementIDNumbers ID numbers of the requirements to fetch.
     *
     * @exception RemoteServerException Thrown when any exception occurs at the level
     * of the Caliber server.
     *
     */
    private Requirement[] getFromServer(
            int projectIDNumber, int baselineIDNumber,
            int[] requirementIDNumbers)
            throws RemoteServerException
    {
        CybeTo.RequirementQuery query = null;
        CybeTo.RequirementInfo[] requirementInfo;

        try {
            query =
                this.getRequirementManager().
                startRequirementQueryReqIds(
                                            projectIDNumber,
                                            baselineIDNumber,
                                            requirementIDNumbers,
                                            PAGE_SIZE,
                                            (short)0);

            // The array is sized by the count the server reports when the query starts. The pages
            // together must not deliver more than that.
            Requirement[] requirements =
                new Requirement[query.total_requirements];

            int requirementsInArray = 0;

            // Pages are read in order, numbered from 0 up to total_pages - 1.
            for(int pageNumber = 0;
                pageNumber < query.total_pages;
                pageNumber++)
            {
                requirementInfo =
                    this.getRequirementManager().
                    getRequirementQuery(query.session_id, pageNumber);
                com.caltalix.caliber.util.UnicodeHelper.
                    allStringsToDCE(requirementInfo);
                for(int i = 0; i < requirementInfo.length; i++)
                {
                    // Once the first requirement has fixed the baseline, all later requirements
                    // reuse it, even if their own baselines differ.
                    if(baselineIDNumber == -1)
                    {
                        baselineIDNumber = determineBaselineID(requirementInfo[i]);
                    }

                    if(baselineIDNumber == -1)
                    {
                        throw new RuntimeException("baselineIDNumber == -1");
                    }

                    requirements[requirementsInArray++] =
                        new Requirement(super.getSession(), requirementInfo[i],
                                        baselineIDNumber);
                }
            }

            // The server-side query session is closed here after every page has been read, or in
            // the finally block if reading stops early.
            this.getRequirementManager().
                                            stopRequirementQuery(query.session_id);
            query = null;

            return requirements;
        }
        catch(RemoteServerException ex)
        {
            throw ex;
        }
        catch(INVALID_FILTER_TYPE ex)
        {
            throw new RemoteServerException(ex);
        }
        catch(INVALID_QUERY ex)
        {
            throw new RemoteServerException(ex);
        }
        catch(OBJECT_DOES_NOT_EXIST ex)
        {
            throw new RemoteServerException(ex);
        }
        catch(CLIENT_ERROR ex)
        {
            throw new RemoteServerException(ex);
        }
        catch(SERVER_ERROR ex)
        {
            throw new RemoteServerException(ex);
        }
        catch(INVALID_SESSION_ID ex)
        {
            throw new RemoteServerException(ex);
        }
        catch(USER_NOT_AUTHORIZED ex)
        {
            // Authorization failures become an unchecked java.lang.SecurityException, not a
            // CaliberSecurityException.
            throw new SecurityException(ex.toString());
        }
        finally
        {
            if(query != null)
            {
                try
                {
                    this.getRequirementManager().stopRequirementQuery(query.session_id);
                }
                catch(Exception ignored)
                {
                }
            }
        }
    }


    /**
     * Gets the ID number of the parent Project for the specified Baseline ID number.
     */
    private int getProjectIDNumber(int baselineIDNumber) throws RemoteServerException
    {
        BaselineID baselineID = new BaselineID(baselineIDNumber);
        Baseline baseline = (Baseline) getSession().get(baselineID);
        return baseline.getProject().getID().getIDNumber();
    }


    /**
     * Obtains the ID number of the current Baseline for the specified Project
     */
    private int getCurrentBaselineIDNumber(int projectIDNumber)
                            throws RemoteServerException
    {
        // Get the Project:
        ProjectID projectID = new ProjectID(projectIDNumber);
        Project p = (Project) getSession().get(projectID);
        // A missing project is reported as a RemoteServerException that names the ID number.
        if(p == null)
            throw new RemoteServerException(
            "Unable to obtain a project for the supplied project id number.  projectIDNumber=" +
            projectIDNumber);

        Baseline b = p.getCurrentBaseline();
        return b.getID().getIDNumber();

    }


    /**
     * Event describing a block of streamed requirements.
     */
    public class RequirementStreamEvent extends EventObject{
        private boolean lastBlock;
        private int nRequirementCount;

        /**
         *
         * @param source Reference to the RequirementManager instance.
         * @param nRequirementCount Count of requirements.
         * @param lastBlock Indicates whether this is the last block.
         */
        public RequirementStreamEvent(Object source, int nRequirementCount, boolean lastBlock){
            super(source);
        }

    }

    /**
     * Listener for RequirementStreamEvent instances.
     */
    public interface RequirementStreamListener extends EventListener{
        /**
         * Called when a block of requirements has been streamed.
         * @param event The RequirementStreamEvent instance.
         */
        public void callbackReceived(RequirementStreamEvent event);
    }


    /**
     * Helper method for get() methods.  Determines the appropriate baseline
     * for the supplied RequirementInfo object.
     */
    private int determineBaselineID(
            CybeTo.RequirementInfo remoteReqInfo)
    throws RemoteServerException
    {
        // Baselines are checked in the order the server lists them, and the first whose type is 2
        // or 0 wins. An empty list, or no match, throws RemoteServerException.
        final int[] remoteBaseIDs = remoteReqInfo.baselines;

        // Use the first of the requirement's baselines whose type is 2 or 0:
        for(int i=0; i<remoteBaseIDs.length; i++)
        {
            BaselineID baselineID = new BaselineID(remoteBaseIDs[i]);
            // Each candidate baseline is fetched through the session, which may cost a server
            // call.
            Baseline baseline = (Baseline)
                    getSession().get(baselineID);

            int baselineType = baseline.getType();
            if(baselineType == 2 ||
            baselineType == 0)
            {
                return baseline.getID().getIDNumber();
            }
        }
        // If we got here, then we couldn't find the correct baseline.
        throw new RemoteServerException(
                "Unable to obtain the correct baseline id number for " +
                "requirement (possible data corruption.) \n\t\trequirement id = " +
                remoteReqInfo.id_number + " \n\t\tbaseline ids = " +
                CaliberUtilities.arrayToString(remoteBaseIDs));
    }

    /**
     * Gets the class of the Caliber objects defined by this manager.  Used for
     * CaliberObjectID class validation.
     */
    protected Class getCaliberObjectIDClass()
    {
        return Requirement.class;
    }

}
