package com.caltalix.caliber;

import Caliber.ANewTrace;
import Caliber.TraceInfo;
import Caliber.eObjectType;

import WeldaLor.AModifyTrace;
import WeldaLor.TraceModifyInfo;
import WeldaLor.eTraceFields;

import com.caltalix.caliber.external.ExternalObjectID;
import com.caltalix.caliber.external.selectenterprise.SelectEnterpriseObject;
import com.caltalix.caliber.external.testdirector.TestDirectorObject;
import com.caltalix.caliber.external.xgeneric.XGenericObject;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The Trace class encapsulates a trace between two <code>CaliberObject</code>s.
 * 
 * @see TraceManager
 * @see TraceID
 */
public class Trace extends LockableCaliberObject
{
    /**
     * Once the trace has been saved, the from and to IDs are fixed. The setters below throw unless
     * isNew() is true.
     */
    private CaliberObjectID traceFromID;
    private CaliberObjectID traceToID;

    /**
     * Flag to indicate if the caliber server considers the trace suspect.
     */
    private boolean suspect;

    /**
     * getRemoteField compares field names by reference. The name passed to set() must therefore be
     * this constant itself, not an equal string.
     */
    private static final String FIELD_SUSPECT = "suspect";

	/*-------------------------------------------------------------------------
	 Trace Constructors
	--------------------------------------------------------------------------*/
    /**
     * Creates a Trace from a TraceInfo object.
     */
    public Trace(TraceInfo remoteTraceInfo, Session sessn)
    {
        // The name passed up is always empty. The ID comes from the server's id_number.
        super(new TraceID(remoteTraceInfo.id_number), "", sessn);
        suspect = remoteTraceInfo.suspect;

        // Each end is resolved from its object type. An unrecognised type throws
        // IllegalArgumentException, so no Trace is built from that TraceInfo.
        traceFromID = getCaliberObjectID(remoteTraceInfo.from_object.object_type, remoteTraceInfo.from_object.id_number);
        traceToID = getCaliberObjectID(remoteTraceInfo.to_object.object_type, remoteTraceInfo.to_object.id_number);
    }

    /**
     * Creates a new Trace object using the two reference CaliberObjects.
     */
    public Trace(CaliberObjectID objTraceFromID, CaliberObjectID objTraceToID, int remoteTraceID, boolean bSuspect, Session sessn)
    {
        super(new TraceID(remoteTraceID), "", sessn);
        this.suspect = bSuspect;
        this.traceFromID = objTraceFromID;
        this.traceToID = objTraceToID;
    }

    /**
     * Creates a new Trace object using the two references objects.
     * This version is used to create a new Trace locally to be committed
     * back to the Caliber server.
     */
    public Trace(CaliberObjectID objTraceFromID, CaliberObjectID objTraceToID, Session sessn)
    {
        // The ID is null because the trace does not yet exist on the server. The suspect flag
        // keeps its default of false.
        super(null, "", sessn);
        traceFromID = objTraceFromID;
        traceToID = objTraceToID;
    }

    /**
     * Creates a new Trace object using no parameters.
     */
    public Trace()
    {
    }

    /**
     * Maps a server object type to the ID for one end of a trace. Only requirement ends get a
     * RequirementID. All the external types share ExternalObjectID and differ only in the
     * associated class.
     */
    private CaliberObjectID getCaliberObjectID(eObjectType remoteObjType, int idNumber)
    {
        switch(remoteObjType.value())
        {
            case 4:
                return new RequirementID(idNumber);

                // The Caliber Objects corresponding to Test Director Objects
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
                return new ExternalObjectID(idNumber, remoteObjType, TestDirectorObject.class);

                // The Caliber Objects corresponding to Select Enterprise Objects
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return new ExternalObjectID(idNumber, remoteObjType, SelectEnterpriseObject.class);

                // The Caliber Object corresponding to the X-Generic Object
            case 28:
                return new ExternalObjectID(idNumber, remoteObjType, XGenericObject.class);

            default:
                throw new IllegalArgumentException("Unknown trace object\n\ttype:  " + remoteObjType +
                "\n\tvalue:  " + remoteObjType.value() +
                "\n\tidNumber:  " + idNumber);
        }
    }

    /**
     * Sets the trace suspect flag.
     */
    public void setSuspect(boolean bSuspect)
    {
        set(FIELD_SUSPECT, new Boolean(bSuspect));
    }

    /**
     * Determine if the trace is suspect.
     */
    public boolean isSuspect()
    {
        // Returns the field value. onRollback restores it from the previous state.
        return suspect;
    }

    /**
     * Retrieve the CaliberObjectID of the from object reference of the trace.
     */
    public CaliberObjectID getTraceFromID()
    {
        return traceFromID;
    }

    /**
     * Retrieve the CaliberObjectID of the to object reference of the trace.
     */
    public CaliberObjectID getTraceToID()
    {
        return traceToID;
    }

    /**
     * Sets a new Trace From ID.  If the trace has been previously saved, the
     * From ID may not be changed.
     */
    public void setTraceFromID(CaliberObjectID newTraceFromID)
    {
        if (!isNew())
            throw new IllegalStateException("setTraceFromID can only be called if the trace has not been saved previously.");

        traceFromID = newTraceFromID;
    }

    /**
     * Sets a new Trace To ID.  If the trace has been previously saved, the
     * To ID may not be changed.
     */
    public void setTraceToID(CaliberObjectID newTraceToID)
    {
        if (!isNew())
            throw new IllegalStateException("setTraceToID can only be called if the trace has not been saved previously.");

        traceToID = newTraceToID;
    }

    /**
     * Retrieves the from object of the trace.
     */
    public CaliberObject getFromObject() throws RemoteServerException
    {
        return getCaliberObject(traceFromID);
    }

    /**
     * Retrieves the to object of the trace.
     */
    public CaliberObject getToObject() throws RemoteServerException
    {
        return getCaliberObject(traceToID);
    }

    /**
     * Retrieves a CaliberObject using the passed-in id.
     */
    private CaliberObject getCaliberObject(CaliberObjectID coid) throws RemoteServerException
    {
        return getSessionValidate().get(coid);
    }

    public Object getRemoteNewInstanceImpl()
    {
        // Both ends must be set before commit, because a null from or to ID fails here with a
        // NullPointerException.
        return new ANewTrace(traceFromID.toRemoteObjectID(), traceToID.toRemoteObjectID(), "", "");
    }

    public Object getRemoteModificationImpl()
    {
        VectorSet modifiedFieldsSet = super.getModifiedFields();

        if (modifiedFieldsSet.isEmpty())
            throw new IllegalStateException("getRemoteModification() called when modifiedFieldsSet is empty.");

        // Each modified field becomes one TraceModifyInfo. Only the suspect field is mapped, so
        // any other field name makes getRemoteField throw.
        Vector remoteMods = new Vector();

        Enumeration modifiedFieldEnum = modifiedFieldsSet.elements();
        while (modifiedFieldEnum.hasMoreElements())
        {
            String modifiedField = (String) modifiedFieldEnum.nextElement();
            Object modifiedFieldValue = this.get(modifiedField);
            TraceModifyInfo mod = new TraceModifyInfo(
            getRemoteField(modifiedField), AnyHelper.toAny(modifiedFieldValue));
            remoteMods.addElement(mod);
        }

        // Copied into a typed array because AModifyTrace is built from an array, not a Vector.
        TraceModifyInfo[] traceModInfos = new TraceModifyInfo[remoteMods.size()];
        VectorHelper.toArray(remoteMods, traceModInfos);

        return new AModifyTrace(traceModInfos);
    }

    private static eTraceFields getRemoteField(String field)
    {
        if (field == FIELD_SUSPECT)
            return eTraceFields.TRACE_SUSPECT_BOOLEAN;

        throw new IllegalArgumentException("Cannot determine WeldaLor.eTraceFields for specified field:  " + field);
    }

    public String toString()
    {
        return super.paramString() +
        ",traceFromID=" + traceFromID +
        ",traceToID=" + traceToID +
        ",suspect=" + suspect + "]";
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        // The cast below relies on super.equals having returned false for anything that is not a
        // Trace.
        if (!super.equals(obj))
            return false;

        Trace other = (Trace) obj;
        return
        traceFromID.equals(other.traceFromID) &&
        traceToID.equals(other.traceToID) &&
        suspect == other.suspect;
    }

    protected void onRollback()
    {
        // Only suspect is restored from the previous state. The from and to IDs are left as they
        // are.
        Trace previousTraceState = (Trace) previousState;
        suspect = previousTraceState.suspect;
    }
}
