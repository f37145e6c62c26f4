package org.omg.CORBA.portable;

/**
 * Stand-in for the portable ServantObjectExt of the IDL-to-Java mapping, which the served CORBA
 * jars lack. A colocated stub tells such a servant object how the local call ended. The glassfish
 * ORB never hands out one, so the stubs' notices are only taken when an ORB does.
 */
public abstract class ServantObjectExt extends ServantObject {

    public abstract void normalCompletion();

    public abstract void exceptionalCompletion(Throwable thrown);
}
