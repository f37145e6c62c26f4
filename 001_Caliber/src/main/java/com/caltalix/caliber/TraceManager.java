package com.caltalix.caliber;

import Caliber.ANewTrace;
import Caliber.ObjectID;
import Caliber.TRACE_ALREADY_EXISTS;
import Caliber.TraceInfo;

import WeldaLor.AModifyTrace;
import WeldaLor.TraceModifyInfo;
import WeldaLor.eTraceFields;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.external.selectenterprise.SelectEnterpriseObject;
import com.caltalix.caliber.external.testdirector.TestDirectorObject;
import com.caltalix.caliber.external.xgeneric.XGenericObject;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * The TraceManager class can be used to create, get, update, and delete
 * traces in the Caliber Server.
 * 
 * @see Trace
 * @see TraceID
 */
public final class TraceManager extends LockableCaliberObjectManager
{
    /**
     * Creates a TraceManager using the passed-in session and cache.
     */
    public TraceManager(Session caliberSession, CaliberObjectCache objectCache)
    {
        super(caliberSession, objectCache);
    }

    /**
     * Implements the trace lock.
     */
    protected void lockImpl(CaliberObjectID id) throws Exception
    {
        // Locking reserves the trace on the server by its ID number. unlockImpl releases that same
        // reservation.
        getFrameworkManager().reserveTrace(id.getIDNumber());
    }

    /**
     * Implements the trace unlock.
     */
    public void unlockImpl(CaliberObjectID id) throws Exception
    {
        getFrameworkManager().unreserveTrace(id.getIDNumber());
    }

    /**
     * Creates a trace in the Caliber Server.
     */
    protected CaliberObjectID createImpl(Object remoteNewInstance, CaliberObject caliberObject) throws DuplicateObjectException, Exception
    {
        ANewTrace remoteNewTrace = (ANewTrace) remoteNewInstance;
        // Strings go to the server as UTF-8. get() converts results back with allStringsToDCE.
        UnicodeHelper.allStringsToUTF8(remoteNewTrace);

        try
        {
            int newIDNumber = getFrameworkManager().createTrace(remoteNewTrace, "");
            return new TraceID(newIDNumber);
        }
        catch (TRACE_ALREADY_EXISTS ex)
        {
            throw new DuplicateObjectException();
        }
    }

    /**
     * Updates a trace in the Caliber Server.
     */
    protected void modifyImpl(int idNumber, Object remoteModification, CaliberObject caliberObject) throws DuplicateObjectException, Exception
    {
        AModifyTrace modTrace = (AModifyTrace) remoteModification;
        UnicodeHelper.allStringsToUTF8(modTrace);

        getFrameworkManager().modifyTrace(idNumber, modTrace, "");
    }

    /**
     * Deletes a trace from the Caliber Server.
     */
    protected void removeImpl(CaliberObjectID id) throws Exception
    {
        getFrameworkManager().deleteTrace(id.getIDNumber());
    }

    /**
     * This function is NOT supported for traces.
     */
    protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException
    {
        // Traces are loaded only through get(int), which queries by ID number.
        throw new RuntimeException("Unsupported Operation");
    }

    /**
     * This function is NOT supported for traces.
     */
    protected Vector getAllFromServer(Vector objIDCollection) throws RemoteServerException
    {
        throw new RuntimeException("Unsupported Operation");
    }

    /**
     * Create a new Trace using the passed-in CaliberObjects.
     */
    public Trace createTrace(CaliberObject traceFrom, CaliberObject traceTo, boolean bSuspect) throws RemoteServerException
    {
        // Delegates using both objects' IDs, so neither object may be null.
        return createTrace(traceFrom.getID(), traceTo.getID(), bSuspect);
    }

    /**
     * Create a new Trace using the passed-in CaliberObjectIDs.
     */
    public Trace createTrace(CaliberObjectID traceFrom, CaliberObjectID traceTo, boolean bSuspect) throws RemoteServerException
    {
        ObjectID fromRemoteObjectID = null;
        ObjectID toRemoteObjectID = null;
        int remoteTraceID;

        // This is true when an end's associated class is TestDirectorObject or one of its
        // supertypes. Such ends are rejected before any server call.
        if (traceFrom.getAssociatedObjectClass().isAssignableFrom(TestDirectorObject.class) || traceTo.getAssociatedObjectClass().isAssignableFrom(TestDirectorObject.class))
            throw new RuntimeException("Creation of traces to/from TestDirector or Select Enterprise objects is not currently supported.");

        if (traceFrom.getAssociatedObjectClass().isAssignableFrom(SelectEnterpriseObject.class) || traceTo.getAssociatedObjectClass().isAssignableFrom(SelectEnterpriseObject.class))
            throw new RuntimeException("Creation of traces to/from TestDirector or Select Enterprise objects is not currently supported.");

        // A Requirement end uses its own remote ID. An X-Generic end is fetched through the
        // session, and the loaded object supplies the remote ID. An end of any other class leaves
        // its remote ID null.
        if (traceFrom.getAssociatedObjectClass() == Requirement.class)
            fromRemoteObjectID = traceFrom.toRemoteObjectID();

        if (traceTo.getAssociatedObjectClass() == Requirement.class)
            toRemoteObjectID = traceTo.toRemoteObjectID();

        if (traceFrom.getAssociatedObjectClass().isAssignableFrom(XGenericObject.class))
        {
            XGenericObject genObj = (XGenericObject) super.getSession().get(traceFrom);
            fromRemoteObjectID = genObj.toRemoteObjectID();
        }

        if (traceTo.getAssociatedObjectClass().isAssignableFrom(XGenericObject.class))
        {
            XGenericObject genObj = (XGenericObject) super.getSession().get(traceTo);
            toRemoteObjectID = genObj.toRemoteObjectID();

        }

        if (fromRemoteObjectID != null && toRemoteObjectID != null)
        {
            // The trace is created on the server first. The Trace is then built locally from the
            // returned ID, not reloaded.
            remoteTraceID = createTrace2(fromRemoteObjectID, toRemoteObjectID);
            Trace newTrace = new Trace(traceFrom, traceTo, remoteTraceID, bSuspect, super.getSession());
            // The suspect flag is not sent on creation, so it is set with a separate modify call.
            if (bSuspect)
            {
                setTraceSuspectStatus(newTrace, true);
            }
            return newTrace;
        }

        else
            throw new RuntimeException("Unable to assign the fromRemoteObjectID or toRemoteObjectID");
    }

    /**
     * Set the trace suspect status for the passed-in Trace.
     */
    public void setTraceSuspectStatus(Trace trace, boolean bSuspect) throws RemoteServerException
    {
        setTraceSuspectStatus(trace.getID(), bSuspect);
    }

    /**
     * Set the trace suspect status for the passed-in TraceID.
     */
    public void setTraceSuspectStatus(CaliberObjectID traceID, boolean bSuspect) throws RemoteServerException
    {
        TraceModifyInfo[] traceModInfoArray = new TraceModifyInfo[1];
        // The flag is wrapped in a CORBA Any, the value type that TraceModifyInfo carries.
        Any boolAny = ORB.init().create_any();
        boolAny.insert_boolean(bSuspect);
        traceModInfoArray[0] = new TraceModifyInfo(eTraceFields.TRACE_SUSPECT_BOOLEAN, boolAny);

        AModifyTrace modTrace = new AModifyTrace(traceModInfoArray);
        UnicodeHelper.allStringsToUTF8(modTrace);

        try
        {
            // The trace is reserved around the modify and released afterwards. Any exception from
            // these calls is wrapped in RemoteServerException.
            super.getFrameworkManager().reserveTrace(traceID.getIDNumber());
            try
            {
                super.getFrameworkManager().modifyTrace(traceID.getIDNumber(), modTrace, "");
            }
            finally
            {
                super.getFrameworkManager().unreserveTrace(traceID.getIDNumber());
            }
        }
        catch (Exception e)
        {
            throw new RemoteServerException(e);
        }
    }

    /**
     * Create a new Trace to/from the passed-in Requirement to/from the passed-in ObjectID.
     */
    public Trace createTrace(Requirement requirement, ObjectID remoteObjID, boolean fromRequirement) throws RemoteServerException
    {
        // fromRequirement picks the direction: true makes the requirement the from end.
        ObjectID reqRemoteObjectID = requirement.getID().toRemoteObjectID();
        int remoteTraceID;
        if (fromRequirement)
            remoteTraceID = createTrace2(reqRemoteObjectID, remoteObjID);
        else
            remoteTraceID = createTrace2(remoteObjID, reqRemoteObjectID);

        // Query the Caliber Server to retrieve the trace
        Trace newTrace = get(remoteTraceID);

        return newTrace;
    }

    /**
     * Create a new Trace between two Caliber objects (not necessarily
     * requirements!).
     */
    public Trace createTrace(ObjectID fromRemoteObjectID, ObjectID toRemoteObjectID) throws RemoteServerException
    {
        int remoteTraceID = createTrace2(fromRemoteObjectID, toRemoteObjectID);

        // Query the Caliber Server to retrieve the trace
        Trace newTrace = get(remoteTraceID);

        return newTrace;
    }

    /**
     * Implements the createTrace() calls.
     */
    private int createTrace2(ObjectID fromRemoteObjectID, ObjectID toRemoteObjectID) throws RemoteServerException
    {
        // Create a new ANewTrace data structure and populate it using the IDs
        // passed-in to the createTrace() functions
        ANewTrace newRemoteTrace = new ANewTrace(fromRemoteObjectID, toRemoteObjectID, "", "");
        UnicodeHelper.allStringsToUTF8(newRemoteTrace);

        // Create the new trace in the Caliber Server
        try
        {
            // Returns the server-assigned trace ID number. Any failure, including a duplicate,
            // becomes RemoteServerException.
            return super.getFrameworkManager().createTrace(newRemoteTrace, "");
        }
        catch (Exception ex)
        {
            throw new RemoteServerException(ex);
        }
    }

    /**
     * Delete the passed-in Trace.
     */
    public void deleteTrace(Trace traceToDelete) throws RemoteServerException
    {
        try
        {
            // Deletes directly on the server. No lock or cache update is done here.
            super.getFrameworkManager().deleteTrace(traceToDelete.getID().getIDNumber());
        }
        catch (Exception ex)
        {
            throw new RemoteServerException(ex);
        }
    }

    /**
     * Retrieve the trace whose integer is the parameter to this method.
     */
    public Trace get(int traceIDNumber) throws RemoteServerException
    {
        // The lookup is a query string in an Any. For ID 42 it reads "id_number = 42".
        Any any = ORB.init().create_any();
        any.insert_string("id_number = " + traceIDNumber);

        TraceInfo[] traceInfo = null;
        try
        {
            traceInfo = super.getFrameworkManager().getTraceInfo(any);
        }
        catch (Exception ex)
        {
            throw new RemoteServerException(ex);
        }

        // Strings are converted back before the Trace is built. Only the first returned TraceInfo
        // is used.
        UnicodeHelper.allStringsToDCE(traceInfo);

        return new Trace(traceInfo[0], getSession());
    }

    protected Class getCaliberObjectIDClass()
    {
        return Trace.class;
    }
}
