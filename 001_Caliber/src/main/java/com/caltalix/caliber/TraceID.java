package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * The TraceID class has the same functionality of a CaliberObjectID.
 */
public class TraceID extends CaliberObjectID
{
    /**
     * Creates a TraceID for the given id number.
     */
    public TraceID(int idNum)
    {
        // Every TraceID is bound to the Trace class and the trace object type.
        super(idNum, Trace.class, eObjectType.TRACE_OBJECT);
    }
}
