// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

import com.borland.primetime.node.Project;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A build of a project: tasks grouped by target, run target by target (the known phases in their
 * order, then others as added) and task by task; listeners hear the output; messages are kept.
 */
public class BuildProcess {
  private static final List<String> PHASES = Arrays.asList("clean", "precompile", "javacompile", "postjavacompile",
      "compile", "postcompile", "package", "archive", "postarchive", "deploy");

  private final Project project;
  private final Map<String, List<BuildTask>> targets = new LinkedHashMap<String, List<BuildTask>>();
  private final Map<Object, Object> properties = new HashMap<Object, Object>();
  private final List<BuildListener> listeners = new CopyOnWriteArrayList<BuildListener>();
  private final List<Object> messages = new ArrayList<Object>();

  public BuildProcess(Project project) {
    this.project = project;
  }

  public Project getProject() {
    return project;
  }

  public Object getProperty(Object key) {
    return properties.get(key);
  }

  public void setProperty(Object key, Object value) {
    if (value == null)
      properties.remove(key);
    else
      properties.put(key, value);
  }

  /** Makes a task of the class (no-argument constructor) and adds it to the target. */
  public BuildTask createTask(Class type, String target) {
    try {
      BuildTask task = (BuildTask) type.getDeclaredConstructor().newInstance();
      addTask(task, target);
      return task;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot make " + type.getName(), e);
    }
  }

  public synchronized void addTask(BuildTask task, String target) {
    List<BuildTask> tasks = targets.get(target);
    if (tasks == null) {
      tasks = new ArrayList<BuildTask>();
      targets.put(target, tasks);
    }
    task.setTarget(target);
    tasks.add(task);
  }

  /** The first task of the target that is of the class, or null. */
  public synchronized BuildTask getFirstBuildTask(String target, Class type) {
    List<BuildTask> tasks = targets.get(target);
    if (tasks != null) {
      for (BuildTask task : tasks) {
        if (type.isInstance(task))
          return task;
      }
    }
    return null;
  }

  public synchronized BuildTask[] getTasks(String target) {
    List<BuildTask> tasks = targets.get(target);
    return tasks == null ? new BuildTask[0] : tasks.toArray(new BuildTask[0]);
  }

  /** The targets in the order they run. */
  public synchronized List<String> getTargets() {
    List<String> order = new ArrayList<String>();
    for (String phase : PHASES) {
      if (targets.containsKey(phase))
        order.add(phase);
    }
    for (String target : targets.keySet()) {
      if (!order.contains(target))
        order.add(target);
    }
    return order;
  }

  public void addBuildListener(BuildListener listener) {
    listeners.add(listener);
  }

  public void removeBuildListener(BuildListener listener) {
    listeners.remove(listener);
  }

  public void fireBuildOutputEvent(BuildOutputEvent event) {
    for (BuildListener listener : listeners)
      listener.buildOutputEvent(this, event);
  }

  /** A status line of the build (an error when error is true). */
  public void fireBuildStatus(String status, boolean error) {
    addMessage(error ? "error: " + status : status);
  }

  public synchronized void addMessage(Object message) {
    messages.add(message);
  }

  public synchronized List<Object> getMessages() {
    return new ArrayList<Object>(messages);
  }

  /** The first target in run order that is not built yet, or null. */
  private String nextTarget(List<String> built) {
    for (String target : getTargets()) {
      if (!built.contains(target))
        return target;
    }
    return null;
  }

  /** Runs every task in order, also of targets added while building; false as soon as one fails. */
  public boolean build() {
    for (BuildListener listener : listeners)
      listener.buildStart(this);
    boolean ok = true;
    try {
      List<String> built = new ArrayList<String>();
      for (String target = nextTarget(built); target != null; target = nextTarget(built)) {
        built.add(target);
        for (BuildTask task : getTasks(target)) {
          if (!task.build(this)) {
            ok = false;
            return false;
          }
        }
      }
      return true;
    } finally {
      for (BuildListener listener : listeners)
        listener.buildFinish(this);
    }
  }
}
