// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime.ejb;

import com.borland.jbuilder.runtime.RunJavaProcessTracker;

/** Keeps the Java processes of one deploy run. */
public class DeployJavaProcessTracker extends RunJavaProcessTracker {
}
