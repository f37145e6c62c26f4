/*
 * Queries a Caliber server for trace records through the session's remote framework manager. Each
 * query is a select string wrapped in a CORBA Any and passed to getInfo, and the result Any is
 * unpacked by the generated sequence helpers into rows of long values. The findTracedRequirements
 * overloads either collect ids from the trace rows of each trace type, merged without duplicates,
 * or walk requirement trees and gather their id numbers.
 */
package com.borland.dspspb.primetime.crmplugin.search;

import WeldaLor.FrameworkManager;
import WeldaLor.GetInfoLong;
import WeldaLor.GetInfoLongLongLong;
import WeldaLor.seqOfGetInfoLongHelper;
import WeldaLor.seqOfGetInfoLongLongLongHelper;

import com.borland.dspspb.primetime.crmplugin.integration.ITraceType;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.Session;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public abstract class CaliberSearchUtil {
    /**
     * Returns the id_number of every trace whose from and to objects are the given ids, in the
     * order the server returns them, or an empty list when the result extracts to null.
     */
    public static List<Integer> findTraces(Session session, int from, int to)
            throws Exception {
        List<Integer> list = new ArrayList<Integer>();
        FrameworkManager frameworkManager = session
                .getRemoteFrameworkManager();
        // ORB.init() with no arguments gives the singleton ORB, which serves here only as a
        // factory for the Any that carries the query.
        org.omg.CORBA.Any selector = ORB.init().create_any();
        selector
                .insert_string("select id_number from Trace_p where from_object = "
                        + from + " and to_object = " + to);

        GetInfoLong[] type = seqOfGetInfoLongHelper.extract(frameworkManager
                .getInfo(selector));
        if (type != null) {
            for (int i = 0; i < type.length; i++) {
                list.add(new Integer(type[i].long1));
            }
        }
        return list;
    }

    public static List<Integer> findTraces(Session session, int from, int to,
            ITraceType traceType) throws Exception {
        List<Integer> list = new ArrayList<Integer>();
        FrameworkManager frameworkManager = session
                .getRemoteFrameworkManager();
        org.omg.CORBA.Any selector = ORB.init().create_any();
        selector
                .insert_string("select id_number from Trace_p where from_object = "
                        + from + " and to_object = " + to);

        GetInfoLong[] type = seqOfGetInfoLongHelper.extract(frameworkManager
                .getInfo(selector));
        if (type != null) {
            for (int i = 0; i < type.length; i++) {
                list.add(new Integer(type[i].long1));
            }
        }
        return list;
    }

    /**
     * Fetches, across all projects, the three-column rows of every trace whose endpoint types
     * match the trace type's Caliber from and to type ids.
     */
    private static Any getTraceInfo(Session session, ITraceType traceType)
            throws Exception {
        FrameworkManager frameworkManager = session
                .getRemoteFrameworkManager();
        org.omg.CORBA.Any selector = ORB.init().create_any();
        selector
                .insert_string("select from_object, to_object, to_object_type from Trace_p where from_object_type = "
                        + traceType.getCaliberFromTypeID()
                        + " and to_object_type = "
                        + traceType.getCaliberToTypeID());
        return frameworkManager.getInfo(selector);
    }

    /**
     * Like getTraceInfo, but keeps only traces with either endpoint in the given project, matched
     * by the project's id number.
     */
    private static Any getProjectTraceInfo(Project project, ITraceType traceType)
            throws Exception {
        FrameworkManager frameworkManager = project
                .getSession().getRemoteFrameworkManager();
        org.omg.CORBA.Any selector = ORB.init().create_any();
        selector
                .insert_string("select from_object, to_object, to_object_type from Trace_p "
                        + "where (from_object_project = "
                        + project.getProjectID().getIDNumber()
                        + " or to_object_project = "
                        + project.getProjectID().getIDNumber()
                        + ") and from_object_type = "
                        + traceType.getCaliberFromTypeID()
                        + " and to_object_type = "
                        + traceType.getCaliberToTypeID());
        return frameworkManager.getInfo(selector);
    }

    /**
     * For each trace type in turn, queries the matching traces and adds the long1 field of every
     * row to a HashSet, so an id reached through several types appears once. The set is then
     * copied into the returned list, so the order follows HashSet iteration, not the server's
     * order. An empty type list yields an empty list without any query.
     */
    public static List<Integer> findTracedRequirements(Session session,
            List<ITraceType> list) throws Exception {
        Iterator iter = list.iterator();
        List foundTraces = new ArrayList();
        Set currentTrace = new HashSet();
        while (iter.hasNext()) {
            GetInfoLongLongLong[] type = seqOfGetInfoLongLongLongHelper.extract(
                    getTraceInfo(session, (ITraceType) iter.next()));
            for (int i = 0; i < type.length; i++) {
                currentTrace.add(new Integer(type[i].long1));
            }
        }
        foundTraces.addAll(currentTrace);
        return foundTraces;
    }

    /**
     * Same collection as the session overload, but each query is limited to traces that touch the
     * project; every element of list is cast to ITraceType.
     */
    public static List<Integer> findTracedRequirements(
            Project project, List list) throws Exception {
        Iterator iter = list.iterator();
        List foundTraces = new ArrayList();
        Set currentTrace = new HashSet();
        while (iter.hasNext()) {
            GetInfoLongLongLong[] type = seqOfGetInfoLongLongLongHelper.extract(
                    getProjectTraceInfo(project, (ITraceType) iter.next()));
            for (int i = 0; i < type.length; i++) {
                currentTrace.add(new Integer(type[i].long1));
            }
        }
        foundTraces.addAll(currentTrace);
        return foundTraces;
    }

    /**
     * Returns the requirement's own id followed, depth first, by the ids of all its descendants. A
     * requirement with no children yields just its own id.
     */
    public static List<Integer> findTracedRequirements(
            Requirement requirement, List list) throws Exception {
        List requrements = new ArrayList();
        requrements.add(new Integer(requirement.getIDNumber()));
        Requirement[] subReq = requirement
                .getChildRequirements();
        for (int i = 0; i < subReq.length; i++) {
            requrements.addAll(findTracedRequirements(subReq[i], list));
        }
        return requrements;

    }

    /**
     * Gathers the id trees of every requirement of the given type in the project, joined in the
     * order getRequirements returns them.
     */
    public static List<Integer> findTracedRequirements(
            Project project, RequirementType type, List list) throws Exception {
        Requirement[] rs = type.getRequirements(project);
        List requirements = new ArrayList();
        for (int i = 0; i < rs.length; i++) {
            requirements.addAll(findTracedRequirements(rs[i], list));
        }
        return requirements;
    }
}
