/*
 * Carries the requirement traces kept in javadoc "requirement" tags from a code element's old
 * location to its new one after a JBuilder refactoring finishes. refactoringStarting suspends the
 * plugin's VFS listener, and refactoringCompleted sends the event to one handler by refactoring
 * type, then restarts the listener. Each handler finds the refactored classes and members in the
 * project's Jom model and fills JavaCommentLocator pairs for the old and new places. collectTraces
 * then appends requirement ids and locator strings to three parallel vectors shared as fields, and
 * flushTraceLists hands them to NodeStewardsManager. The required order is resetTraceLists, then
 * collectTraces calls, then flushTraceLists; push-down handlers also call deleteTraces before
 * recording new places.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.jbuilder.jam.JamClass;
import com.borland.jbuilder.jam.JamDefinition;
import com.borland.jbuilder.jam.JamField;
import com.borland.jbuilder.jam.JamMethod;
import com.borland.jbuilder.java.JavaDoc;
import com.borland.jbuilder.jom.Jom;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.jom.JomComment;
import com.borland.jbuilder.jom.JomField;
import com.borland.jbuilder.jom.JomFile;
import com.borland.jbuilder.jom.JomFileManager;
import com.borland.jbuilder.jom.JomMethod;
import com.borland.jbuilder.jot.src.SrcFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.refactor.MoveClass;
import com.borland.jbuilder.refactor.PullUpFieldRefactoring;
import com.borland.jbuilder.refactor.PullUpMethodRefactoring;
import com.borland.jbuilder.refactor.PushDownFieldRefactoring;
import com.borland.jbuilder.refactor.PushDownMethodRefactoring;
import com.borland.jbuilder.refactor.RefactoringEvent;
import com.borland.jbuilder.refactor.RefactoringListener;
import com.borland.jbuilder.refactor.RefactoringType;
import com.borland.jbuilder.refactor.RefactoringWorker;
import com.borland.jbuilder.refactor.RenameClass;
import com.borland.jbuilder.refactor.RenameField;
import com.borland.jbuilder.refactor.RenameMethod;
import com.borland.jbuilder.refactor.RenamePackage;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Vector;

/**
 * <p>Title: Java Refactoring Listener </p>
 * <p>Description: Class listens for Refactoring operations in order to
 * update Java Comments Stewards
 * </p>
 *
 */
public class JavaRefactoringListener implements RefactoringListener {

    /**
     * Traces management
     */
    Vector traceNames;
    /**
     * Holds, at the same index as traceNames, the locator string of the place a requirement tag
     * had before the refactoring; collectTraces stores an empty string here when it is given no
     * old locator.
     */
    Vector traceLocators;
    /**
     * Holds, at the same index, the locator string of the place after the refactoring. The three
     * vectors only grow together in collectTraces, so flushTraceLists can turn them into parallel
     * arrays of equal length; all three stay null until resetTraceLists first runs.
     */
    Vector traceTargets;

    /**
     * Refactoring request is about to setup
     * @param refactoringEvent com.borland.jbuilder.refactor.RefactoringEvent
     * @throws com.borland.primetime.util.VetoException
     */
    public void refactoringSetup(RefactoringEvent refactoringEvent)
            throws VetoException {
    }

    /**
     * Refactoring starting operation
     * @param refactoringEvent com.borland.jbuilder.refactor.RefactoringEvent
     */
    public void refactoringStarting(RefactoringEvent refactoringEvent) {
        // Suspends the plugin's VFS listener while the refactoring edits files; the matching
        // startVFSListener call is in the finally block of refactoringCompleted.
        PluginManager.stopVFSListener();
    }

    /**
     * Refactoring completed operation
     * @param refactoringEvent com.borland.jbuilder.refactor.RefactoringEvent
     */
    public void refactoringCompleted(RefactoringEvent refactoringEvent) {
        // The try/finally restarts the VFS listener even when a handler throws an unchecked
        // exception out of this method.
        try {
        // At most one handler runs, chosen by compareTo returning zero; any refactoring type not
        // listed here falls through and only restarts the listener.
        RefactoringType refactoringType = refactoringEvent.getType();
        if (refactoringType.compareTo(RefactoringType.RENAME_CLASS) == 0) {
            renameClassTraces(refactoringEvent);
        } else if (refactoringType.compareTo(RefactoringType.RENAME_METHOD) == 0) {
            renameMethodTraces(refactoringEvent);
        } else if (refactoringType.compareTo(RefactoringType.RENAME_FIELD) == 0) {
            renameFieldTraces(refactoringEvent);
        } else if (refactoringType.compareTo(RefactoringType.RENAME_PACKAGE) == 0) {
            renamePackageTraces(refactoringEvent);
        } else if (refactoringType.compareTo(RefactoringType.MOVE_CLASS) == 0) {
            moveClassTraces(refactoringEvent);
        } else if (refactoringType.compareTo(RefactoringType.PULL_UP_MEMBER) == 0) {
            // Pull-up and push-down handlers read their parameters from the event source, while
            // the rename and move handlers use the event's refactoring worker.
            pullUpTraces(refactoringEvent);
        } else if (refactoringType.compareTo(RefactoringType.PUSH_DOWN_MEMBER) == 0) {
            pushDownTraces(refactoringEvent);
        }
        } finally {

        PluginManager.startVFSListener();
        }
    }

    /**
     * Refactoring cancelled operation
     * @param refactoringEvent com.borland.jbuilder.refactor.RefactoringEvent
     */
    public void refactoringCancelled(RefactoringEvent refactoringEvent) {
    }

    /**
     * Refactoring closed operation
     * @param refactoringEvent com.borland.jbuilder.refactor.RefactoringEvent
     */
    public void refactoringClosed(RefactoringEvent refactoringEvent) {
    }

    /**
     * Refactoring undone operation
     * @param refactoringEvent com.borland.jbuilder.refactor.RefactoringEvent
     */
    public void refactoringUndone(RefactoringEvent refactoringEvent) {
    }

    /**
     * Rename class refactoring operation
     *
     * @param refactoringEvent RefactoringEvent
     */
    private void renameClassTraces(RefactoringEvent refactoringEvent) {
        // Initialize common parameters
        JBProject p = (JBProject) refactoringEvent.getProject();
        RefactoringWorker refactoringWorker = refactoringEvent.
                getRefactoringWorker();
        // Any worker other than a RenameClass returns before anything is looked up or recorded.
        if (!(refactoringWorker instanceof RenameClass)) {
            return;
        }
        RenameClass rc = (RenameClass) refactoringWorker;
        String oldclassName = rc.getTargetClassName();
        String newClassName = rc.getNewName();
        // getNewName gives only the simple name, so the qualified new name is rebuilt from the old
        // package prefix: old "com.a.Foo" and new "Bar" give i = 5 and "com.a.Bar"; an old name
        // without a dot gives just "Bar".
        int i = oldclassName.lastIndexOf('.');
        String renamedClassName = i == -1 ? newClassName :
                                  (oldclassName.substring(0, i + 1) +
                                   newClassName);


        // The class is searched under its new name, because this handler runs on completion and
        // looks for the renamed class in the project's Jom model.
        JomFileManager m = p.getJomManager();
        JomFile jf = m.getJomFileFromClassName(renamedClassName);
        if (jf == null) {
            // The log call is the assert's expression, so it runs only when assertions are
            // enabled; the handler then returns with nothing recorded.
            assert IdeLog.println(
                    "Failed to update traces on Rename Class refactoring operation: class file not found");
            return;
        }
        JomClass jc = null;
        JomClass[] jcls = jf.getAllClasses();
        // One file can hold several classes, so the exact qualified name selects the renamed one;
        // this loop repeats what findClass does and reuses i.
        for (i = 0; i < jcls.length; i++) {
            JomClass _jc = jcls[i];
            if (_jc.getName().equals(renamedClassName)) {
                jc = _jc;
                break;
            }
        }
        if (jc == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Class refactoring operation: cannot locate refactored class");
            return;
        }

        // The lists are reset only after every lookup has succeeded, so an early return records
        // nothing and no flush happens.
        resetTraceLists();

        Url projectPath = p.getProjectPath();
        String projectName = projectPath.getName();
        // The old source directory comes from the URL the manager gives for the old class name,
        // while the target's comes from the URL of the file found above.
        String sourceDirectory = projectPath.getRelativePath(m.
                getUrlFromClassName(oldclassName));

        // Fill comment locators with old package and old class
        JavaCommentLocator locator = new JavaCommentLocator();
        // Slots 0 to 2 hold project name, project-relative source path and qualified class name;
        // slot 3 later holds a method name and slot 4 a field name. The class itself is collected
        // before either member slot is set.
        locator.setFieldValue(0, projectName);
        locator.setFieldValue(1, sourceDirectory);
        locator.setFieldValue(2, oldclassName);

        String newSourceDirectory = projectPath.getRelativePath(jf.getUrl());

        // Fill comment locators with new package and new class
        JavaCommentLocator target = new JavaCommentLocator();
        target.setFieldValue(0, projectName);
        target.setFieldValue(1, newSourceDirectory);
        target.setFieldValue(2, renamedClassName);

        // Fill comments for class
        collectTraces(jc, locator, target);

        // Fill comments for class's methods
        JomMethod[] jms = jc.getMethods();
        // The same two locator objects are reused for every method; collectTraces turns them into
        // strings at once, so overwriting slot 3 for the next method does not change entries
        // already recorded.
        for (i = 0; i < jms.length; i++) {
            JomMethod jm = jms[i];
            locator.setFieldValue(3, jm.getName());
            target.setFieldValue(3, jm.getName());
            collectTraces(jm, locator, target);
        }
        // Slot 3 is cleared so the field locators built next name only the field, not the last
        // method of the loop.
        locator.setFieldValue(3, "");
        target.setFieldValue(3, "");
        // Fill comments for class's fields
        JomField[] jfs = jc.getFields();
        // Fields fill slot 4 the same way; the locators are not used again after this loop, so
        // slot 4 is left as set by the last field.
        for (i = 0; i < jfs.length; i++) {
            JomField jf_field = jfs[i];
            locator.setFieldValue(4, jf_field.getName());
            target.setFieldValue(4, jf_field.getName());
            collectTraces(jf_field, locator, target);
        }

        // Update traces in Java stewards
        flushTraceLists();
    }

    /**
     * Rename method refactoring operation
     *
     * @param refactoringEvent RefactoringEvent
     */
    private void renameMethodTraces(RefactoringEvent refactoringEvent) {

        // Initialize common parameters
        RefactoringWorker refactoringWorker = refactoringEvent.
                getRefactoringWorker();
        // Any worker other than a RenameMethod returns before the trace lists are touched.
        if (!(refactoringWorker instanceof RenameMethod)) {
            return;
        }
        RenameMethod rm = (RenameMethod) refactoringWorker;
        String oldName = rm.getCurrentName();
        String newName = rm.getNewName();
        // Only the method name changes here, so the same source directory and class name fill both
        // locators below and only slot 3 differs.
        String className = rm.getTargetClassName();
        JBProject p = (JBProject) refactoringEvent.getProject();

        JomFileManager m = p.getJomManager();
        JomFile jf = m.getJomFileFromClassName(className);
        if (jf == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Method refactoring operation: class file not found");
            return;
        }
        JomClass jc = findClass(jf, className);
        if (jc == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Method refactoring operation: class not found");
            return;
        }
        // The method is found by its new name; findMethod matches by name alone, so among
        // overloads only the first one's comment is read.
        JomMethod jm = findMethod(jc, newName);
        if (jm == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Method refactoring operation: method not found");
            return;
        }

        resetTraceLists();

        Url projectPath = p.getProjectPath();
        String projectName = projectPath.getName();
        // The path comes from the current file URL and serves both locators.
        String javaSourceDirectory = projectPath.getRelativePath(jf.getUrl());

        // Fill comment locators with new package and new class, old method name
        JavaCommentLocator locator = new JavaCommentLocator();
        locator.setFieldValue(0, projectName);
        locator.setFieldValue(1,
                              javaSourceDirectory);
        locator.setFieldValue(2, className);
        // Example: renaming "run" to "start" in com.a.Foo records each requirement tag of start's
        // comment with an old locator naming run and a new locator naming start, every other slot
        // being equal.
        locator.setFieldValue(3, oldName);

        // Fill comment locators with new package and new class, new method name
        JavaCommentLocator target = new JavaCommentLocator();
        target.setFieldValue(0, projectName);
        target.setFieldValue(1, javaSourceDirectory);
        target.setFieldValue(2, className);
        target.setFieldValue(3, newName);

        collectTraces(jm, locator, target);

        // Update traces in Java stewards
        flushTraceLists();
    }

    /**
     * Rename field refactoring operation
     *
     * @param refactoringEvent RefactoringEvent
     */
    private void renameFieldTraces(RefactoringEvent refactoringEvent) {
        // Initialize common parameters
        RefactoringWorker refactoringWorker = refactoringEvent.
                getRefactoringWorker();
        // Any worker other than a RenameField returns before the trace lists are touched.
        if (!(refactoringWorker instanceof RenameField)) {
            return;
        }
        RenameField rf = (RenameField) refactoringWorker;
        String oldName = rf.getCurrentName();
        String newName = rf.getNewName();
        String className = rf.getTargetClassName();
        JBProject p = (JBProject) refactoringEvent.getProject();

        JomFileManager m = p.getJomManager();
        JomFile jf = m.getJomFileFromClassName(className);
        if (jf == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Field refactoring operation: class file not found");
            return;
        }
        JomClass jc = findClass(jf, className);
        if (jc == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Field refactoring operation: class not found");
            return;
        }
        // The field is looked up under its new name; the first field with that name in getFields
        // order is used.
        JomField jm = findField(jc, newName);
        if (jm == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Field refactoring operation: field not found");
            return;
        }

        resetTraceLists();

        Url projectPath = p.getProjectPath();
        String projectName = projectPath.getName();
        String javaSourceDirectory = projectPath.getRelativePath(jf.getUrl());

        // Fill comment locators with new package and new class, old field name
        JavaCommentLocator locator = new JavaCommentLocator();
        locator.setFieldValue(0, projectName);
        locator.setFieldValue(1, javaSourceDirectory);
        locator.setFieldValue(2, className);
        // Only slot 4 names the member here; slot 3 is never set on these two new locators, so
        // they describe the field alone.
        locator.setFieldValue(4, oldName);

        // Fill comment locators with new package and new class, new field name
        JavaCommentLocator target = new JavaCommentLocator();
        target.setFieldValue(0, projectName);
        target.setFieldValue(1, javaSourceDirectory);
        target.setFieldValue(2, className);
        target.setFieldValue(4, newName);

        // Records one entry per requirement tag in the field's comment, mapping the old field
        // locator to the new one.
        collectTraces(jm, locator, target);

        // Update traces in Java stewards
        flushTraceLists();
    }

    /**
     * Rename package refactoring operation: updates traces of
     * all source files belonging to the renamed package.
     * @param refactoringEvent RefactoringEvent
     */
    private void renamePackageTraces(RefactoringEvent refactoringEvent) {

        // Initialize common parameters
        if (!(refactoringEvent.getRefactoringWorker() instanceof RenamePackage)) {
            // Any other worker returns before the lists are reset, so nothing is flushed.
            return;
        }
        RenamePackage rp = (RenamePackage) refactoringEvent.getRefactoringWorker();
        rp.getRootPackageName();
        // Files are gathered under the new root package name, since this runs after the
        // refactoring has completed.
        String packageName = rp.getNewRootPackageName();

        // Now iterate all files belonging to new package (including subpackages)
        ArrayList
                files = ( (JBProject) refactoringEvent.getProject()).
                getJotPackages().getFilesArray(packageName,
                                               2);

        // Get all comments and adjust them
        resetTraceLists();
        SrcFile file;
        // One reset before and one flush after this loop gather the traces of every file into a
        // single changeCommentLocators call; renamePackageFileTraces itself never resets or
        // flushes.
        for (int i = 0; i < files.size(); i++) {
            // Each element is cast to SrcFile, and its URL drives a per-file lookup in the Jom
            // model.
            file = (SrcFile) files.get(i);
            renamePackageFileTraces(refactoringEvent, file.getUrl());
        }
        // now really update stewards if needed
        flushTraceLists();
    }

    /**
     * Package file traces operation
     * @param refactoringEvent RefactoringEvent
     * @param url Url
     */
    private void renamePackageFileTraces(RefactoringEvent refactoringEvent,
                                         Url url) {
        // The worker is read again from the event and cast, which relies on renamePackageTraces
        // having checked that it is a RenamePackage.
        RenamePackage rp = (RenamePackage)
                           refactoringEvent.getRefactoringWorker();
        String oldPackageName = rp.getRootPackageName();
        String newPackageName = rp.getNewRootPackageName();

        // Dotted package names are turned into folder paths so they can be matched against the
        // file's project-relative path below.
        String oldPackagePath = Utils.replaceAll(oldPackageName, ".", "/");
        String newPackagePath = Utils.replaceAll(newPackageName, ".", "/");

        JBProject p = (JBProject) refactoringEvent.getProject();

        Url projectPath = p.getProjectPath();
        String projectName = projectPath.getName();

        JomFileManager m = p.getJomManager();
        // jf may be null when the model has no file for this URL; the relative path is computed
        // first but used only after that check passes.
        JomFile jf = m.getJomFile(url);
        String javaSourceDirectory = projectPath.getRelativePath(url);
        // Rebuilds the path the file had before the rename by putting the old package path in
        // place of the new one, where it starts a folder. For example, "src/org/x/A.java" with new
        // path "org/x" and old "com/y" becomes "src/com/y/A.java".
        int packageAt = ("/" + javaSourceDirectory).indexOf("/" + newPackagePath + "/");
        // Prefixing "/" lets a package at the very start of the path match, and the index in the
        // prefixed string equals the index in the original: "org/x/A.java" gives packageAt 0, then
        // "" + "com/y" + substring(5) = "com/y/A.java". With no match, packageAt is -1 and both
        // locators get the same directory.
        String oldJavaSourceDirectory = packageAt < 0 ? javaSourceDirectory :
                javaSourceDirectory.substring(0, packageAt) + oldPackagePath +
                javaSourceDirectory.substring(packageAt + newPackagePath.length());
        // Returns without recording for this file only; entries already collected for earlier
        // files stay in the lists and are still flushed by the caller.
        if (jf == null) {
            assert IdeLog.println(
                    "Failed to update traces on Rename Package refactoring operation: class file not found");
            return;
        }

        // Analyze all classes from jomFile and adjust comments
        JomClass[] jcs = jf.getAllClasses();
        // Fresh locator pairs are built per class, so slots 3 and 4 never carry over from the
        // previous class of the same file.
        for (int i = 0; i < jcs.length; i++) {
            // Fill comment locators with old package and old class
            JavaCommentLocator locator1 = new JavaCommentLocator();
            JavaCommentLocator locator2 = new JavaCommentLocator();
            locator1.setFieldValue(0,
                                   projectName);
            locator2.setFieldValue(0,
                                   projectName);

            JomClass jc = jcs[i];
            // When the name does not start with the new package, the old name falls back to
            // replacing every occurrence of the new package name inside it.
            String newClassName = jc.getName();
            // The old name is rebuilt by swapping the leading package. For example, "org.x.A"
            // with new package "org.x" and old "com.y" gives "com.y.A".
            String oldClassName = newClassName.startsWith(newPackageName) ?
                                  oldPackageName + newClassName.substring(newPackageName.length()) :
                                  Utils.replaceAll(newClassName, newPackageName,
                                             oldPackageName);

            // locator1 describes the class before the rename (old directory, old name) and
            // locator2 after it; the member slots set below are equal in both.
            locator1.setFieldValue(1,
                                   oldJavaSourceDirectory);
            locator2.setFieldValue(1,
                                   javaSourceDirectory);
            locator1.setFieldValue(2,
                                   oldClassName);
            locator2.setFieldValue(2,
                                   newClassName);

            // Fill comments for class
            collectTraces(jc, locator1, locator2);

            // Fill comments for class's methods
            JomMethod[] jmms = jc.getMethods();
            // Each method overwrites slot 3 in both locators before collectTraces turns them into
            // strings.
            for (int ii = 0; ii < jmms.length; ii++) {
                JomMethod jm = jmms[ii];
                String methodName = jm.getName();
                locator1.setFieldValue(3,
                                       methodName);
                locator2.setFieldValue(3,
                                       methodName);
                collectTraces(jm, locator1, locator2);
            }
            // Slot 3 is cleared so the field locators built next name only the field.
            locator1.setFieldValue(3, "");
            locator2.setFieldValue(3, "");

            // Fill comments for class's fields
            JomField[] jfs = jc.getFields();
            // Fields fill slot 4; the pair is dropped at the end of the class iteration, so the
            // last field name does not leak into the next class.
            for (int ii = 0; ii < jfs.length; ii++) {
                JomField jf_field = jfs[ii];
                String fieldName = jf_field.getName();
                locator1.setFieldValue(4,
                                       fieldName);
                locator2.setFieldValue(4,
                                       fieldName);
                collectTraces(jf_field, locator1, locator2);
            }
        }
    }

    /**
     * Move Class (Even to another package) refactoring operation
     * @param refactoringEvent RefactoringEvent
     */
    private void moveClassTraces(RefactoringEvent refactoringEvent) {

        // Initialize common parameters

        MoveClass mc = (MoveClass) refactoringEvent.getRefactoringWorker();
        // The worker's getNewName value is used as the destination package: for target "com.a.Foo"
        // and "org.b", simpleClassName is "Foo", onlyPackageName is "com.a" and newClassName is
        // "org.b.Foo"; an empty destination leaves just "Foo".
        String oldClassName = mc.getTargetClassName();
        String oldPackageName = mc.getNewName();
        int ind = oldClassName.lastIndexOf('.');

        String simpleClassName = ind == -1 ? oldClassName :
                                 oldClassName.substring(ind + 1);
        String onlyPackageName = ind == -1 ? "" :
                                 oldClassName.substring(0, ind);
        String newClassName = oldPackageName.length() == 0 ? simpleClassName :
                              oldPackageName + "." +
                              simpleClassName;
        // Both package names become folder paths for Utils.replacePackagePath, which receives the
        // current relative path together with the new and old package paths and yields the
        // directory used in the old locators.
        String oldPackagePath = Utils.replaceAll(onlyPackageName, ".", "/");
        String newPackagePath = Utils.replaceAll(oldPackageName, ".", "/");

        JBProject p = (JBProject) refactoringEvent.getProject();

        Url projectPath = p.getProjectPath();
        String projectName = projectPath.getName();

        JomFileManager m = p.getJomManager();
        // The file is found under the class's new qualified name.
        JomFile jf = m.getJomFileFromClassName(newClassName);

        if (jf == null) {
            assert IdeLog.println(
                    "Failed to update traces on Move Class refactoring operation: class file not found");
            return;
        }
        String javaSourceDirectory = projectPath.getRelativePath(jf.getUrl());
        String oldJavaSourceDirectory = Utils.replacePackagePath(javaSourceDirectory,
                newPackagePath, oldPackagePath);

        // The lists are reset only once the file is found, so a missing file records and flushes
        // nothing.
        resetTraceLists();

        // Analyze all classes from jomFile and adjust comments
        JomClass[] jcs = jf.getAllClasses();
        // Every class in the moved file gets locators whose slot 2 holds oldClassName and
        // newClassName, not jc's own name, with the old and new directories in slot 1.
        for (int i = 0; i < jcs.length; i++) {
            // Fill comment locators with old package and old class
            JavaCommentLocator locator1 = new JavaCommentLocator();
            JavaCommentLocator locator2 = new JavaCommentLocator();
            locator1.setFieldValue(0,
                                   projectName);
            locator2.setFieldValue(0,
                                   projectName);

            JomClass jc = jcs[i];

            locator1.setFieldValue(1,
                                   oldJavaSourceDirectory);
            locator2.setFieldValue(1,
                                   javaSourceDirectory);
            locator1.setFieldValue(2,
                                   oldClassName);
            locator2.setFieldValue(2,
                                   newClassName);

            // Fill comments for class
            collectTraces(jc, locator1, locator2);

            // Fill comments for class's methods
            JomMethod[] jmms = jc.getMethods();
            // Each method overwrites slot 3 in both locators before collectTraces turns them into
            // strings.
            for (int ii = 0; ii < jmms.length; ii++) {
                JomMethod jm = jmms[ii];
                String methodName = jm.getName();
                locator1.setFieldValue(3,
                                       methodName);
                locator2.setFieldValue(3,
                                       methodName);
                collectTraces(jm, locator1, locator2);
            }
            // Slot 3 is cleared so field locators name only the field.
            locator1.setFieldValue(3, "");
            locator2.setFieldValue(3, "");

            // Fill comments for class's fields
            JomField[] jfs = jc.getFields();
            for (int ii = 0; ii < jfs.length; ii++) {
                JomField jf_field = jfs[ii];
                String fieldName = jf_field.getName();
                locator1.setFieldValue(4,
                                       fieldName);
                locator2.setFieldValue(4,
                                       fieldName);
                collectTraces(jf_field, locator1, locator2);
            }
        }

        // Update traces
        flushTraceLists();
    }

    /**
     * Pull Up Method / Field refactoring operation
     *
     * @param refactoringEvent RefactoringEvent
     */
    private void pullUpTraces(RefactoringEvent refactoringEvent) {

        // Initialize common parameters
        if (refactoringEvent == null || refactoringEvent.getSource() == null) {
            // A null event or source returns before any reflection is done.
            return;
        }
        // Method and field pull-ups are separate branches that each end with return; a source of
        // any other type does nothing.
        if (refactoringEvent.getSource() instanceof PullUpMethodRefactoring) {
            try {
                // Get Jam classes, method and definitions from private fields
                PullUpMethodRefactoring puf = (PullUpMethodRefactoring)
                                              refactoringEvent.getSource();
                // Parameters are read from the refactoring object's own declared fields by
                // reflection; getDeclaredFields returns them in no particular order and leaves out
                // inherited fields.
                Class cls = puf.getClass();
                JamClass currentClass = null;
                JamClass[] supersClasses = null;
                JamMethod sourceMethod = null;
                JamDefinition[] definitions = null;
                Field[] fields = cls.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];

                    // A field is taken when its declared type can hold a JamClass. The null check
                    // keeps the first such field met, and continue means one field fills at most
                    // one of the four variables.
                    if (currentClass == null && field.getType().isAssignableFrom(
                            JamClass.class)) {
                        field.setAccessible(true);
                        currentClass = (JamClass) field.get(puf);
                        continue;
                    }

                    // The extra test skips array fields whose type could also hold a
                    // JamDefinition[], so a definitions array is not taken as the superclass list.
                    if (supersClasses == null &&
                        field.getType().isAssignableFrom(JamClass[].class) &&
                        !field.getType().isAssignableFrom(JamDefinition[].class)) {
                        field.setAccessible(true);
                        supersClasses = (JamClass[]) field.get(puf);
                        continue;
                    }

                    if (sourceMethod == null &&
                        field.getType().isAssignableFrom(JamMethod.class)) {
                        field.setAccessible(true);
                        sourceMethod = (JamMethod) field.get(puf);
                        continue;
                    }

                    // definitions are optional: they stay null when no matching field exists and
                    // are then ignored below.
                    if (definitions == null &&
                        field.getType().isAssignableFrom(JamDefinition[].class)) {
                        field.setAccessible(true);
                        definitions = (JamDefinition[]) field.get(puf);
                        continue;
                    }
                }

                // Current class, super classes and method are required
                if (currentClass == null || supersClasses == null ||
                    supersClasses.length == 0 || sourceMethod == null) {
                    // Logged only under assertions, as the call is the assert's expression; the
                    // branch returns before the trace lists are reset.
                    assert IdeLog.println(
                            "Cannot update traces on Pull Up Method refactoring operation: parameters not defined");
                    return;
                }

                // Initialize common parameters
                JBProject p = (JBProject) refactoringEvent.getProject();
                Url projectPath = p.getProjectPath();
                String projectName = projectPath.getName();
                JomFileManager projectFileManager = p.getJomManager();

                // locator1 names the class the member came from, using the URL the manager gives
                // for that class name.
                String classCurrentName = currentClass.getName();
                String currentClassPath = projectPath.getRelativePath(
                        projectFileManager.getUrlFromClassName(classCurrentName));

                // Fill comment locators with old class and package combination
                JavaCommentLocator locator1 = new JavaCommentLocator();
                locator1.setFieldValue(0,
                                       projectName);
                locator1.setFieldValue(1,
                                       currentClassPath);
                locator1.setFieldValue(2,
                                       classCurrentName);

                // Only the first superclass entry is the destination: with classes [Base, Root]
                // the traces move to Base.
                String classSuperName = supersClasses[0].getName();
                String superClassPath = projectPath.getRelativePath(
                        projectFileManager.getUrlFromClassName(classSuperName));

                // Fill comment locators with new class and package combination
                JavaCommentLocator locator2 = new JavaCommentLocator();
                locator2.setFieldValue(0,
                                       projectName);
                locator2.setFieldValue(1,
                                       superClassPath);
                locator2.setFieldValue(2,
                                       classSuperName);

                resetTraceLists();

                // We will need also method from new class
                JomFile jf = projectFileManager.getJomFileFromClassName(
                        classSuperName);
                // Despite its name, sourceClass here is the superclass, where the pulled method is
                // looked for; any exception from these lookups goes to the catch below.
                JomClass sourceClass = findClass(jf, classSuperName);
                // The pulled method is matched by name only, so with overloads the first
                // same-named method of the superclass supplies the comment.
                JomMethod targetMethod = findMethod(sourceClass,
                        sourceMethod.getName());
                // Fill comment for first method
                if (targetMethod != null) {
                    locator1.setFieldValue(3,
                                           targetMethod.getName());
                    locator2.setFieldValue(3,
                                           targetMethod.getName());
                    collectTraces(targetMethod, locator1, locator2);
                }
                // Fill all other comments
                if (definitions != null) {
                    // Other members in definitions are also looked up in the superclass; before
                    // each collectTraces the unused slot (4 for methods, 3 for fields) is cleared,
                    // so each locator names exactly one member.
                    for (int i = 0; i < definitions.length; i++) {
                        if (definitions[i].isMethod()) {
                            targetMethod = findMethod(sourceClass,
                                    definitions[i].getName());
                            if (targetMethod != null) {
                                locator1.setFieldValue(4, "");
                                locator2.setFieldValue(4, "");
                                locator1.setFieldValue(3, targetMethod.getName());
                                locator2.setFieldValue(3, targetMethod.getName());
                                collectTraces(targetMethod, locator1, locator2);
                            }
                        } else if (definitions[i].isField()) {
                            JomField jf_field = findField(sourceClass,
                                    definitions[i].getName());
                            if (jf_field != null) {
                                locator1.setFieldValue(3, "");
                                locator2.setFieldValue(3, "");
                                locator1.setFieldValue(4, jf_field.getName());
                                locator2.setFieldValue(4, jf_field.getName());
                                collectTraces(jf_field, locator1, locator2);
                            }
                        }
                    }
                }


                // Update traces in Java stewards
                flushTraceLists();
            } catch (Exception ex) {
                // Any exception from reflection, casts or lookups ends up here; it is logged under
                // assertions, its stack trace goes to IdeLog.debugStackTrace, and nothing
                // collected in this branch is flushed.
                assert IdeLog.println(
                        "Failed to update traces on Pull Up Method refactoring operation");
                IdeLog.debugStackTrace(ex);
            }
            return;
        }

        // Same scan as the method branch, but the class-array test has no JamDefinition[]
        // exclusion, and a field whose type can hold a JamField fills sourceField.
        if (refactoringEvent.getSource() instanceof PullUpFieldRefactoring) {
            try {
                // Get Jam classes and field from private fields
                PullUpFieldRefactoring puf = (PullUpFieldRefactoring)
                                             refactoringEvent.getSource();
                Class cls = puf.getClass();
                JamClass currentClass = null;
                JamClass[] supersClasses = null;
                JamField sourceField = null;
                Field[] fields = cls.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];

                    if (currentClass == null && field.getType().isAssignableFrom(
                            JamClass.class)) {
                        field.setAccessible(true);
                        currentClass = (JamClass) field.get(puf);
                        continue;
                    }

                    if (supersClasses == null &&
                        field.getType().isAssignableFrom(JamClass[].class)) {
                        field.setAccessible(true);
                        supersClasses = (JamClass[]) field.get(puf);
                        continue;
                    }

                    if (sourceField == null &&
                        field.getType().isAssignableFrom(JamField.class)) {
                        field.setAccessible(true);
                        sourceField = (JamField) field.get(puf);
                        continue;
                    }
                }

                // Current class, super classes and field are required
                if (currentClass == null || supersClasses == null ||
                    supersClasses.length == 0 || sourceField == null) {
                    // Logged only under assertions; the branch returns before the trace lists are
                    // reset.
                    assert IdeLog.println(
                            "Cannot update traces on Pull Up Field refactoring operation: parameters not defined");
                    return;
                }

                // Initialize common parameters
                JBProject p = (JBProject) refactoringEvent.getProject();
                Url projectPath = p.getProjectPath();
                String projectName = projectPath.getName();
                JomFileManager projectFileManager = p.getJomManager();

                String classCurrentName = currentClass.getName();
                String currentClassPath = projectPath.getRelativePath(
                        projectFileManager.getUrlFromClassName(classCurrentName));

                // Fill comment locators with old class and package combination
                JavaCommentLocator locator1 = new JavaCommentLocator();
                locator1.setFieldValue(0,
                                       projectName);
                locator1.setFieldValue(1,
                                       currentClassPath);
                locator1.setFieldValue(2,
                                       classCurrentName);

                // As in the method branch, only the first superclass is the destination.
                String classSuperName = supersClasses[0].getName();
                String superClassPath = projectPath.getRelativePath(
                        projectFileManager.getUrlFromClassName(classSuperName));

                // Fill comment locators with new class and package combination
                JavaCommentLocator locator2 = new JavaCommentLocator();
                locator2.setFieldValue(0,
                                       projectName);
                locator2.setFieldValue(1,
                                       superClassPath);
                locator2.setFieldValue(2,
                                       classSuperName);

                resetTraceLists();

                JomFile jf = projectFileManager.getJomFileFromClassName(
                        classSuperName);
                JomClass sourceClass = findClass(jf, classSuperName);
                // The field is matched by name in the superclass; when it is not found nothing is
                // collected, and the flush below sends nothing.
                JomField targetField = findField(sourceClass,
                        sourceField.getName());
                // Fill comment for this field
                if (targetField != null) {
                    locator1.setFieldValue(4,
                                           targetField.getName());
                    locator2.setFieldValue(4,
                                           targetField.getName());
                    collectTraces(targetField, locator1, locator2);
                }

                // Update traces in Java stewards
                flushTraceLists();
            } catch (Exception ex) {
                assert IdeLog.println(
                        "Failed to update traces on Pull Up Field refactoring operation");
                IdeLog.debugStackTrace(ex);
            }
            return;
        }

    }

    /**
     * Push Down Method / Field refactoring operation
     *
     * @param refactoringEvent RefactoringEvent
     */
    private void pushDownTraces(RefactoringEvent refactoringEvent) {

        // Initialize common parameters
        if (refactoringEvent == null || refactoringEvent.getSource() == null) {
            return;
        }
        // Method and field push-downs are separate branches, each ending with return.
        if (refactoringEvent.getSource() instanceof PushDownMethodRefactoring) {
            try {
                // Get Jam classes and method from private fields
                PushDownMethodRefactoring puf = (PushDownMethodRefactoring)
                                                refactoringEvent.getSource();
                Class cls = puf.getClass();
                JamClass currentClass = null;
                JamClass[] subclasses = null;
                JamMethod sourceMethod = null;
                Field[] fields = cls.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];
                    // The first field whose type can hold a JamClass is taken as the class the
                    // member is pushed out of.
                    if (currentClass == null && field.getType().isAssignableFrom(
                            JamClass.class)) {
                        field.setAccessible(true);
                        currentClass = (JamClass) field.get(puf);
                        continue;
                    }
                    // Keep the shortest non-null class array
                    if (field.getType().isAssignableFrom(JamClass[].class)) {
                        // Fields met in the order null, [A,B,C], [D] leave subclasses as [D]: a
                        // null array is replaced by the next one met, and a later array replaces
                        // the current one only when it is strictly shorter, so on equal lengths
                        // the first is kept.
                        field.setAccessible(true);
                        if (subclasses == null) {
                            subclasses = (JamClass[]) field.get(puf);
                        } else if (field.get(puf) == null) {
                            continue;
                        } else if (subclasses.length > ( (JamClass[]) field.get(puf)).length) {
                            subclasses = (JamClass[]) field.get(puf);
                        }
                        continue;
                    }
                    if (sourceMethod == null &&
                        field.getType().isAssignableFrom(JamMethod.class)) {
                        field.setAccessible(true);
                        sourceMethod = (JamMethod) field.get(puf);
                        continue;
                    }
                }

                // Current class, subclasses and method are required
                if (currentClass == null || subclasses == null ||
                    subclasses.length == 0 || sourceMethod == null) {
                    // Logged only under assertions; the branch returns before any deletion or
                    // reset.
                    assert IdeLog.println(
                            "Cannot update traces on Push Down Method refactoring operation: parameters not defined");
                    return;
                }

                // Initialize common parameters
                JBProject p = (JBProject) refactoringEvent.getProject();
                Url projectPath = p.getProjectPath();
                String projectName = projectPath.getName();
                JomFileManager projectFileManager = p.getJomManager();

                String currentClassName = currentClass.getName();
                String currentClassPath = projectPath.getRelativePath(
                        projectFileManager.getUrlFromClassName(currentClassName));

                // If the method no longer exists in the current class
                // its traces have to be removed
                JomFile jf = projectFileManager.getJomFileFromClassName(
                        currentClassName);
                // If the method is still found in the current class, the delete step below is
                // skipped and only the subclass places are recorded.
                JomClass sourceClass = findClass(jf, currentClassName);
                JomMethod targetMethod = findMethod(sourceClass,
                        sourceMethod.getName());

                // Fill comment locators with old class and package combination
                // We need to delete these comments from comments storage
                JavaCommentLocator locator1 = new JavaCommentLocator();
                locator1.setFieldValue(0,
                                       projectName);
                locator1.setFieldValue(1,
                                       currentClassPath);
                locator1.setFieldValue(2,
                                       currentClassName);
                locator1.setFieldValue(3,
                                       sourceMethod.getName());
                // The method is gone from the current class, so its comment is read from the copy
                // in the first subclass, and every requirement tag there is deleted under
                // locator1, which still names the old class and method.
                if (targetMethod == null) {
                    // Method was moved to a subclass:
                    // read its requirement tags from there
                    String classSubName = subclasses[0].getName();
                    JomFile jf_sub = projectFileManager.getJomFileFromClassName(
                            classSubName);
                    JomClass subClass = findClass(jf_sub, classSubName);
                    JomMethod method_on_subclass = findMethod(subClass,
                            sourceMethod.getName());
                    JomComment c = method_on_subclass.getPrecedingComment();
                    if (c.getComment().length() != 0) {
                        JavaDoc javadoc = new JavaDoc(c.getComment());
                        String[] lines = javadoc.getTagLines(new String[] {
                                "requirement"});
                        // Each tag line gives one id in data, paired with the same locator1 string
                        // in locators; an empty comment deletes nothing.
                        String[] data = new String[lines.length];
                        String[] locators = new String[lines.length];
                        for (int i = 0; i < lines.length; i++) {
                            data[i] = JavaDoc.getTagArgument(lines[i]);
                            locators[i] = locator1.toString();
                        }
                        // deleteTraces takes its own arrays, separate from the shared trace lists,
                        // which are reset only afterwards.
                        NodeStewardsManager.deleteTraces("Java.Source", data,
                                locators);
                    }
                }

                // Fill comment locators with new class and package combination
                // We need to SET comments to comments storage
                JavaCommentLocator locator2 = new JavaCommentLocator();
                // locator2 is reused across subclasses; slots 1 to 3 are overwritten for each one,
                // so each string it yields describes the current subclass.
                locator2.setFieldValue(0,
                                       projectName);

                resetTraceLists();

                // Let check Method targetMethod on each subclass
                for (int i = 0; i < subclasses.length; i++) {
                    String classSuperName = subclasses[i].getName();
                    String superClassPath = projectPath.getRelativePath(
                            projectFileManager.getUrlFromClassName(
                                    classSuperName));

                    locator2.setFieldValue(1,
                            superClassPath);
                    locator2.setFieldValue(2,
                                           classSuperName);
                    locator2.setFieldValue(3,
                                           sourceMethod.getName());

                    JomFile jf_1 = projectFileManager.getJomFileFromClassName(
                            classSuperName);
                    sourceClass = findClass(jf_1, classSuperName);
                    targetMethod = findMethod(sourceClass,
                                              sourceMethod.getName());
                    // Fill comment for first method
                    if (targetMethod != null) {
                        // With a null old locator, collectTraces records an empty string as the
                        // previous place, so every subclass copy found gets entries with its own
                        // new locator; subclasses lacking the method add nothing.
                        collectTraces(targetMethod, null, locator2);
                    }
                }

                // Update traces in Java stewards
                flushTraceLists();
            } catch (Exception ex) {
                // Any exception is logged under assertions with its stack trace; collected entries
                // are not flushed.
                assert IdeLog.println(
                        "Failed to update traces on Push Down Method refactoring operation");
                IdeLog.debugStackTrace(ex);
            }
            return;
        }

        // The field branch also reads the members moved along with the field from a
        // JamDefinition[] field.
        if (refactoringEvent.getSource() instanceof PushDownFieldRefactoring) {
            try {
                // Get Jam classes, field and definitions from private fields
                PushDownFieldRefactoring puf = (PushDownFieldRefactoring)
                                               refactoringEvent.getSource();
                Class cls = puf.getClass();
                JamClass currentClass = null;
                JamClass[] subclasses = null;
                JamField sourceField = null;
                JamDefinition[] definitions = null;
                Field[] fields = cls.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];

                    // Class
                    if (currentClass == null && field.getType().isAssignableFrom(
                            JamClass.class)) {
                        field.setAccessible(true);
                        currentClass = (JamClass) field.get(puf);
                        continue;
                    }

                    // Array of classes
                    if (field.getType().isAssignableFrom(JamClass[].class) &&
                        !field.getType().isAssignableFrom(JamDefinition[].class)) {
                        // Array fields are handled as in the method branch, keeping the shortest
                        // non-null array, except that types that could also hold a JamDefinition[]
                        // are skipped.
                        field.setAccessible(true);
                        if (subclasses == null) {
                            subclasses = (JamClass[]) field.get(puf);
                        } else if (field.get(puf) == null) {
                            continue;
                        } else if (subclasses.length > ( (JamClass[]) field.get(puf)).length) {
                            subclasses = (JamClass[]) field.get(puf);
                        }
                        continue;
                    }

                    // Field
                    if (sourceField == null &&
                        field.getType().isAssignableFrom(JamField.class)) {
                        field.setAccessible(true);
                        sourceField = (JamField) field.get(puf);
                        continue;
                    }

                    // Definition
                    if (definitions == null &&
                        field.getType().isAssignableFrom(JamDefinition[].class)) {
                        // definitions stay null when no such field exists, and the member steps
                        // below are then skipped.
                        field.setAccessible(true);
                        definitions = (JamDefinition[]) field.get(puf);
                        continue;
                    }
                }

                // Current class, subclasses and field are required
                if (currentClass == null || subclasses == null ||
                    subclasses.length == 0 || sourceField == null) {
                    assert IdeLog.println(
                            "Cannot update traces on Push Down Field refactoring operation: parameters not defined");
                    return;
                }

                // Initialize common parameters
                JBProject p = (JBProject) refactoringEvent.getProject();
                Url projectPath = p.getProjectPath();
                String projectName = projectPath.getName();
                JomFileManager projectFileManager = p.getJomManager();

                String currentClassName = currentClass.getName();
                String currentClassPath = projectPath.getRelativePath(
                        projectFileManager.getUrlFromClassName(currentClassName));

                // Fill comment locators with old class and package combination
                // We need to delete these comments from comments storage
                JavaCommentLocator locator1 = new JavaCommentLocator();
                locator1.setFieldValue(0,
                                       projectName);
                locator1.setFieldValue(1,
                                       currentClassPath);
                locator1.setFieldValue(2,
                                       currentClassName);
                // locator1 names the field in its old class; traces are deleted under this
                // locator, narrowed later to each moved member.
                locator1.setFieldValue(4,
                                       sourceField.getName());

                // Let's create their samples for subclasses
                JavaCommentLocator locator2 = new JavaCommentLocator();
                // Only slot 0 is fixed here; the other slots are set per subclass in the loops
                // below.
                locator2.setFieldValue(0,
                                       projectName);

                JomFile jf = projectFileManager.getJomFileFromClassName(
                        currentClassName);
                JomClass sourceClass = findClass(jf, currentClassName);

                // The first subclass serves as targetClass, from which the comments of moved
                // members are read.
                String classSuperName = subclasses[0].getName();
                jf = projectFileManager.getJomFileFromClassName(classSuperName);
                JomClass targetClass = findClass(jf, classSuperName);

                // These local vectors shadow the fields of the same name and gather deletions
                // only, so the shared lists filled by collectTraces stay separate.
                Vector traceNames = new Vector();
                Vector traceLocators = new Vector();

                // Nothing to do if the field still exists on the current class
                JomField targetField = findField(sourceClass,
                                                 sourceField.getName());
                // When the field is still in the current class, the branch returns before any
                // deletion, reset or flush, so stored traces stay as they are.
                if (targetField != null) {
                    return;
                }
                // copy comment
                targetField = findField(targetClass, sourceField.getName());
                // The field's comment is read from its copy in the first subclass; each
                // requirement tag adds one id paired with locator1's string.
                JomComment c = targetField.getPrecedingComment();
                if (c.getComment().length() != 0) {
                    JavaDoc javadoc = new JavaDoc(c.getComment());
                    String[] lines = javadoc.getTagLines(new String[] {
                            "requirement"});
                    for (int i = 0; i < lines.length; i++) {
                        traceNames.add(JavaDoc.getTagArgument(lines[i]));
                        traceLocators.add(locator1.toString());
                    }
                }

                // Check traces on referenced members moved along with the field
                JomMethod targetMethod = null;
                // Moved members are handled like the field: a member still present in the current
                // class is skipped, others are read from the first subclass and recorded under
                // locator1, narrowed to that member.
                if (definitions != null) {
                    for (int i = 0; i < definitions.length; i++) {
                        if (definitions[i].isMethod()) {
                            targetMethod = findMethod(sourceClass,
                                    definitions[i].getName());
                            if (targetMethod != null) {
                                continue;
                            }
                            targetMethod = findMethod(targetClass,
                                    definitions[i].getName());
                            // Because locator1 is reused, its string is taken inside the tag loop
                            // after the slots are set, so each entry names the member it came
                            // from.
                            locator1.setFieldValue(3,
                                                   targetMethod.getName());
                            locator1.setFieldValue(4, "");
                            c = targetMethod.getPrecedingComment();
                            if (c.getComment().length() != 0) {
                                JavaDoc javadoc = new JavaDoc(c.getComment());
                                String[] lines = javadoc.getTagLines(new
                                        String[] {
                                        "requirement"});
                                for (int ii = 0; ii < lines.length; ii++) {
                                    traceNames.add(JavaDoc.getTagArgument(
                                            lines[ii]));
                                    traceLocators.add(locator1.toString());
                                }
                            }
                        } else if (definitions[i].isField()) {
                            targetField = findField(sourceClass,
                                    definitions[i].getName());
                            if (targetField != null) {
                                continue;
                            }
                            targetField = findField(targetClass,
                                    definitions[i].getName());
                            locator1.setFieldValue(3, "");
                            locator1.setFieldValue(4,
                                                   targetField.getName());
                            c = targetField.getPrecedingComment();
                            if (c.getComment().length() != 0) {
                                JavaDoc javadoc = new JavaDoc(c.getComment());
                                String[] lines = javadoc.getTagLines(new
                                        String[] {
                                        "requirement"});
                                for (int ii = 0; ii < lines.length; ii++) {
                                    traceNames.add(JavaDoc.getTagArgument(
                                            lines[ii]));
                                    traceLocators.add(locator1.toString());
                                }
                            }
                        }
                    }
                }

                // One deleteTraces call covers the field and all moved members; the arrays are
                // empty when no comment had requirement tags.
                NodeStewardsManager.deleteTraces("Java.Source", (String[])
                                                 traceNames.toArray(new
                        String[traceNames.size()]),
                                                 (String[]) traceLocators.
                                                 toArray(new
                        String[traceLocators.size()]));

                // The shared lists are reset only now, after the deletion, so they receive only
                // the new subclass places.
                resetTraceLists();

                // Let check each class of classPool
                for (int i = 0; i < subclasses.length; i++) {
                    // For each subclass, locator2 gets that subclass's path, its name and the
                    // field's name; slot 3 is not set in this loop.
                    String classSuperName1 = subclasses[i].getName();
                    String superClassPath = projectPath.getRelativePath(
                            projectFileManager.getUrlFromClassName(
                                    classSuperName1));

                    locator2.setFieldValue(1,
                            superClassPath);
                    locator2.setFieldValue(2,
                                           classSuperName1);
                    locator2.setFieldValue(4,
                                           sourceField.getName());

                    jf = projectFileManager.getJomFileFromClassName(
                            classSuperName1);
                    sourceClass = findClass(jf, classSuperName1);
                    targetField = findField(sourceClass, sourceField.getName());
                    if (targetField != null) {
                        // A null old locator again records an empty previous place for each tag of
                        // the subclass copy.
                        collectTraces(targetField, null, locator2);
                    }
                }

                // Let check each class of classPool
                // for each referenced member
                if (definitions != null) {
                    // Nested loops record each moved member in each subclass where it is found, so
                    // 2 definitions and 3 subclasses mean 6 lookups. Slots 1 and 2 are set first,
                    // and the member kind then decides which of slots 3 and 4 is cleared.
                    for (int i = 0; i < definitions.length; i++) {
                        for (int ii = 0; ii < subclasses.length; ii++) {
                            String classSuperName1 = subclasses[ii].getName();
                            String superClassPath = projectPath.
                                    getRelativePath(
                                            projectFileManager.
                                            getUrlFromClassName(
                                    classSuperName1));

                            locator2.setFieldValue(1, superClassPath);
                            locator2.setFieldValue(2, classSuperName1);

                            jf = projectFileManager.getJomFileFromClassName(
                                    classSuperName1);
                            sourceClass = findClass(jf, classSuperName1);

                            if (definitions[i].isMethod()) {
                                targetMethod = findMethod(sourceClass,
                                        definitions[i].getName());
                                if (targetMethod != null) {
                                    locator2.setFieldValue(4, "");
                                    locator2.setFieldValue(3,
                                            targetMethod.getName());
                                    collectTraces(targetMethod, null,
                                                  locator2);
                                }
                            } else if (definitions[i].isField()) {
                                targetField = findField(sourceClass,
                                        definitions[i].getName());
                                if (targetField != null) {
                                    locator2.setFieldValue(3, "");
                                    locator2.setFieldValue(4,
                                            targetField.getName());
                                    collectTraces(targetField, null,
                                                  locator2);
                                }
                            }
                        }
                    }
                }

                // Update traces in Java stewards
                flushTraceLists();
            } catch (Exception ex) {
                // Any exception is logged under assertions with its stack trace; nothing collected
                // in this branch is flushed.
                assert IdeLog.println(
                        "Failed to update traces on Push Down Field refactoring operation");
                IdeLog.debugStackTrace(ex);
            }
            return;
        }

    }


    /**
     * Finds class in jom file by name
     * @param jomFile JomFile file jom model used for search
     * @param className String name of class to find
     * @return JomClass target class if found or null
     */
    private JomClass findClass(JomFile jomFile, String className) {
        // Linear scan by exact qualified name: the first match in getAllClasses order is returned,
        // or null if there is none. jomFile must be non-null, since getAllClasses is called on it
        // directly.
        JomClass[] jcls = jomFile.getAllClasses();
        for (int i = 0; i < jcls.length; i++) {
            JomClass _jc = jcls[i];
            if (_jc.getName().equals(className)) {
                return _jc;
            }
        }

        return null;
    }

    /**
     * Finds method in class by name
     * @param jomClass JomClass model representing class used for search
     * @param methodName String name of target method
     * @return JomMethod target method jom model or null
     */
    private JomMethod findMethod(JomClass jomClass, String methodName) {
        // Matches on name alone, ignoring parameters, so for overloaded methods the first in
        // getMethods order is returned; jomClass must be non-null.
        JomMethod[] jmms = jomClass.getMethods();
        for (int i = 0; i < jmms.length; i++) {
            JomMethod jm = jmms[i];
            if (jm.getName().equals(methodName)) {
                return jm;
            }
        }
        return null;
    }

    /**
     * Finds field in class by name
     * @param jomClass JomClass model representing class used for search
     * @param fieldName String name of target field
     * @return JomField target field jom model or null
     */
    private JomField findField(JomClass jomClass, String fieldName) {
        // Exact name match over getFields, returning null when the field is absent; jomClass must
        // be non-null.
        JomField[] jfs = jomClass.getFields();
        for (int i = 0; i < jfs.length; i++) {
            JomField jf = jfs[i];
            if (jf.getName().equals(fieldName)) {
                return jf;
            }
        }
        return null;
    }


    /**
     * Resets traces list before using for new traces update
     */
    private void resetTraceLists() {
        // New vectors are made so each refactoring starts empty; this has to run before the first
        // collectTraces, because the fields are null until then.
        traceNames = new Vector();
        traceLocators = new Vector();
        traceTargets = new Vector();
    }

    /**
     * Updates traces stored in arrays
     */
    private void flushTraceLists() {
        // Nothing is sent when any list is empty; collectTraces adds to all three together, so
        // they are empty together.
        if (traceNames.isEmpty() || traceLocators.isEmpty() ||
            traceTargets.isEmpty()) {
            return;
        }
        // Index k of the three arrays describes one trace: requirement id, old locator string and
        // new locator string under "Java.Source". Two tags A and B on a renamed method give [A,B],
        // [old,old] and [new,new].
        NodeStewardsManager.changeCommentLocators("Java.Source"
                , (String[]) traceNames.toArray(new String[traceNames.
                                                size()])
                , (String[]) traceLocators.toArray(new String[traceLocators.
                size()])
                , (String[]) traceTargets.toArray(new String[traceTargets.
                size()])
        );
    }

    /**
     * Gets traces from java element. Execute comparison of previous comments
     * and target comments.
     * @param j Jom javaElement collect traces to adjust
     * @param locator JavaCommentLocator coded source locator
     * @param target JavaCommentLocator coded destination locator
     */
    private void collectTraces(Jom j, JavaCommentLocator locator,
                               JavaCommentLocator target) {

        // Get traces from element being refactored
        JomComment c = j.getPrecedingComment();
        // An element whose preceding comment is empty adds nothing to the lists.
        if (c.getComment().length() == 0) {
            return;
        }

        // Parse source javadoc comment
        JavaDoc javadoc = new JavaDoc(c.getComment());
        // A null locator is allowed and becomes an empty old locator string; target must be
        // non-null, as its toString is called.
        String oldLocatorString = locator != null ? locator.toString() : "";
        String newLocatorString = target.toString();
        // getTagLines returns the line of each requirement tag, and getTagArgument below takes the
        // id from each line.
        String[] requirementIds = javadoc.getTagLines(new String[] {
                                                      "requirement"});

        // Update traces of each detected requirement in class comments
        String requirementId;
        // A comment with tags R1 and R2 appends R1 and R2 to traceNames and the same old and new
        // strings twice to the other lists, keeping all three aligned; an id that appears twice is
        // recorded twice.
        for (int ind = 0; ind < requirementIds.length; ind++) {
            requirementId = JavaDoc.getTagArgument(requirementIds[ind]);
            traceNames.add(requirementId);
            traceLocators.add(oldLocatorString);
            traceTargets.add(newLocatorString);
        }

        // Done
        return;
    }



}
