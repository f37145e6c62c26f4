// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime;

/** The runner of deploy run configurations (named as their runnable type). */
public class DeployRunner {
  public String getName() {
    return "Deploy";
  }
}
