// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** The names of the server's item types. */
public class TypeNames {
  public final String FOLDER = "Folder";
  public final String FILE = "File";
  public final String CHANGEREQUEST = "ChangeRequest";
  public final String TASK = "Task";
  public final String TOPIC = "Topic";
  public final String REQUIREMENT = "Requirement";

  TypeNames() {
  }

  String[] all() {
    return new String[] {FOLDER, FILE, CHANGEREQUEST, TASK, TOPIC, REQUIREMENT};
  }
}
