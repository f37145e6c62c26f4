package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.jbuilder.crmplugin.JavaDocFormatter;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.jbuilder.java.JavaDoc;
import com.borland.jbuilder.jom.Jom;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.jom.JomComment;
import com.borland.jbuilder.jom.JomField;
import com.borland.jbuilder.jom.JomFile;
import com.borland.jbuilder.jom.JomFileManager;
import com.borland.jbuilder.jom.JomMethod;
import com.borland.jbuilder.jom.JomPosition;
import com.borland.jbuilder.jom.JomUtil;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.refactor.RefactoringEvent;
import com.borland.jbuilder.viewer.JavaNodeSourceViewer;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.editor.EditorContextActionProvider;
import com.borland.primetime.editor.EditorDocument;
import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.editor.JBUndoManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.EmptyArrays;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.InvalidUrlException;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.viewer.TextNodeViewer;
import com.caltalix.caliber.Requirement;

import java.awt.Component;
import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.Icon;

/**
 *  Java Node Steward for the structured comments feature.
 */
public class JavaNodeSteward implements INodeSteward
{
    /**
     *  Unique Java node steward identifier
     */
    public final static String STEWARD_ID = "Java.Source";

    /**
     *  The system-dependent line separator.
     */
    private static final String LINE_SEPARATOR =
        System.getProperty("line.separator", "\n");

    protected static final String FIELD_REQUIREMENT = "requirement";

    /**
     *  Tag name suffix, that indicates the ending of the requirement block.
     */
    private static final String END_TAG = "_end";

    /**
     *  Tag name prefix.
     */
    private static final String TAG_PREFIX = "@";

    private StewardContextActionGroup contextActionGroup;

    /**
     *  Class constructor.
     */
    public JavaNodeSteward()
    {
        contextActionGroup = new StewardContextActionGroup();

        // register the steward's context menu
        EditorManager.registerContextActionProvider(
            new EditorContextActionProvider()
            {
                public Action getContextAction(EditorPane editorPane)
                {
                    Browser browser = Browser.getActiveBrowser();
                    Node node = browser.getActiveNode();
                    if (node instanceof JavaFileNode)
                    {
                        // The context is set before the enabled check, so that check works on this
                        // editor pane.
                        StewardContextAction.initContext(editorPane);

                        if (contextActionGroup.isEnabled())
                        {
                            // wrap it into popup menu
                            ActionGroup group = new ActionGroup();
                            group.add(contextActionGroup);
                            return group;
                        }
                    }
                    // Returning null adds no menu entry when the active node is not a Java file or
                    // the group is disabled.
                    return null;
                }
                
                public int getPriority()
                {
                    // Priority passed to the editor for ordering this provider among context
                    // action providers.
                    return 70;
                }
            }
        );

        // setup a refactoring listener
        RefactoringEvent.addRefactoringListener(new JavaRefactoringListener());
    }

    public String getId()
    {
        return STEWARD_ID;
    }

    public Icon getIcon()
    {
        return JavaFileNode.ICON;
    }

    public Component[] getDropEagerComponents(Node node)
    {
        return null;
    }

    public String getCommentLocator(Node node, Point point)
    {
        if (node == null || !(node instanceof JavaFileNode)) return null;
        
        JavaFileNode fileNode = (JavaFileNode)node;
        JBProject project = (JBProject)node.getProject();

        Url projectUrl = project.getProjectPath();
        Url fileUrl = fileNode.getUrl();

        String projectId = projectUrl.getName();
        String relativeUrl = projectUrl.getRelativePath(fileUrl);

        JavaCommentLocator locator = new JavaCommentLocator();
        // Locator fields: 0 is the project path name, 1 is the file path relative to the project,
        // 2 is the class, 3 the method and 4 the field.
        locator.setFieldValue(0, projectId);
        locator.setFieldValue(1, relativeUrl);

        // convert view position to model position
        TextNodeViewer viewer = (TextNodeViewer)Browser.getActiveBrowser().getActiveViewer(fileNode);
        EditorPane editorPane = viewer.getEditor();
        int pos = editorPane.viewToModel(point);
        int lineNumber = editorPane.getLineNumber(pos);

        // Always retrieves the Jom we are actually pointing at, but not possible parent
        // E.g. when user is clicking on a class field, we grab the field comment and not the parent class comment
        Jom jom = getJomAtPosition(project, fileUrl, lineNumber);

        if (jom == null) return null;

        fillLocator(jom, locator);

        return locator.toString();
    }

    /**
     * Builds a Java locator based on a Jom
     *
     * @param integrationObject IIntegrationObject that should refer, in this case, to a JomIntegrationObject
     * @return the newly built locator
     */
    public String getCommentLocator(IIntegrationObject integrationObject)
    {
        Jom jom = null;

        try
        {
            // Any failure of the cast or of getVendorObject yields a null locator.
            jom = (Jom)((JBIntegration.JomIntegrationObject)integrationObject).getVendorObject();
        }
        catch (Exception e)
        {
            jom = null;
        }

        if (jom == null) return null;

        JBProject project = (JBProject)jom.getFile().getProject();

        Url projectUrl = project.getProjectPath();
        Url fileUrl = jom.getFile().getUrl();

        String projectId = projectUrl.getName();
        String relativeUrl = projectUrl.getRelativePath(fileUrl);

        JavaCommentLocator locator = new JavaCommentLocator();
        locator.setFieldValue(0, projectId);
        locator.setFieldValue(1, relativeUrl);

        fillLocator(jom, locator);

        return locator.toString();
    }

    public int getCommentStatus(String commentLocator, RequirementInfo requirementInfo)
    {
        // find the project
        JavaCommentLocator locator = new JavaCommentLocator(commentLocator);
        String projectId = locator.getFieldValue(0);
        JBProject project = findOpenProject(projectId);
        // Returns 1 when no open project has this name, 2 when the file does not exist, and 3 when
        // no element matches. Otherwise compareCommentVersion decides.
        if (project == null) return 1;

        // find the target
        Jom jom;

        try
        {
             jom = findJom(project, commentLocator);
        }
        catch (InvalidUrlException e)
        {
            return 2;
        }

        if (jom == null) return 3;

        return compareCommentVersion(requirementInfo, jom.getPrecedingComment());
    }

    public String getCommentText(RequirementInfo requirementInfo)
    {
        String[] lines = buildCommentLines(requirementInfo);
        JavaDocFormatter formatter = new JavaDocFormatter(lines);
        return joinLines(formatter.getLines());
    }

    public Action[] getActions(Node node, Requirement req)
    {
        return EmptyArrays.ACTION_EMPTY_ARRAY;
    }

    /**
     * Gets the Jom, if there is one, at a certain position in the file. We also check for ancestors in order
     * to return the comment that covers the Jom you are in. I.e. if you are in a class body, but outside
     * any method or field, this method will return a JomClass.
     *
     * @param project  the integrating project
     * @param fileUrl  the file which contents the Jom
     * @param line     the line in which the Jom must reside
     * @return         the resolved Jom
     */
    private Jom getJomAtPosition(JBProject project, Url fileUrl, int line)
    {
        JomFile jomFile = project.getJomManager().getJomFile(fileUrl);

        JomPosition jomPosition;

        try
        {
            // Always probes column 1 of the line.
            jomPosition = JomPosition.factory(jomFile, line, 1);
        }
        catch (Exception e)
        {
            IdeLog.printStackTrace(e);
            return null;
        }

        if (jomPosition == null) return null;

        // Considering the position, we try to see if we have an 'available' Jom
        Jom child = JomUtil.getJomBlockChildAfterPosition(jomFile, jomPosition);
        Jom jom = getCommentTarget(child);

        // Falls back to the element that contains the position, then climbs to the nearest class,
        // method or field.
        if (jom == null)
        {
            // We didn't find an 'available' Jom, we retrieve the original Jom
            jom = jomFile.getJom(jomPosition);
            jom = getCommentTarget(jom);
        }

        return jom;
    }

    /**
     * Given a Jom and a locator, we build the accurate field values in the locator, so that we point
     * at the Jom.
     *
     * @param jom      the Jom to refer
     * @param locator  the locator to fill up
     */
    private void fillLocator(Jom jom, JavaCommentLocator locator)
    {
        // Parts that do not apply stay empty strings. findJom reads empty method and field names
        // as a class locator.
        String className = "";
        String methodName = "";
        String fieldName = "";

        if (jom instanceof JomClass) className = ((JomClass)jom).getName();
        if (jom instanceof JomMethod)
        {
            methodName = ((JomMethod)jom).getName();

            JomClass jomClass = (JomClass)getAncestorOfClass(jom, JomClass.class);
            if (jomClass != null) className = jomClass.getName();
        }

        if (jom instanceof JomField)
        {
            fieldName = ((JomField)jom).getName();

            JomClass jomClass = (JomClass)getAncestorOfClass(jom, JomClass.class);
            if (jomClass != null) className = jomClass.getName();
        }

        locator.setFieldValue(2, className);
        locator.setFieldValue(3, methodName);
        locator.setFieldValue(4, fieldName);
    }

    /**
     * Finds the first (nearest) ancestor of a given jom, if that ancestor is of a certain type
     *
     * @param jom   the jom to get its ancestors
     * @param type  the Jom type to find
     * @return      the first ancestor of the determined type
     */
    private Jom getAncestorOfClass(Jom jom, Class type)
    {
        Jom parent = jom.getParent();
        while(parent != null)
        {
            // Compares exact runtime classes, so an ancestor whose class is a subclass of the
            // given type is not matched.
            if (parent.getClass().equals(type)) return parent;

            parent = parent.getParent();
        }

        return null;
    }

    /**
     * Returns the {@link Jom} of a commented element, specified by the project associated
     * with it and the location, represented by the {@link JavaCommentLocator}.
     *
     * @param project        the project associated with a commented element.
     * @param commentLocator the element location.
     * @return the Jom instance or <code>null</code> if it could not be found.
     */
    private Jom findJom(JBProject project, String commentLocator)
        throws InvalidUrlException
    {
        JavaCommentLocator locator = new JavaCommentLocator(commentLocator);

        // resolve the URL
        String projectUrl = project.getProjectPath().toString();
        String fileUrl;

        String pathB = locator.getFieldValue(1);
        // A path containing "%|" is treated as absolute and resolved from the file system root.
        // Any other path is treated as relative to the project directory.
        if (pathB.indexOf("%|") == -1)
        {
            // old style relative path
            fileUrl = projectUrl + "/" + pathB;
        }
        else
        {
            // path taken from the file system root
            fileUrl = "file:///" + pathB;
        }

        JomFileManager jomManager = project.getJomManager();

        // this ensures that the file is accessible
        Url url = new Url(fileUrl);
        // A missing file raises InvalidUrlException, which callers turn into status 2 or an
        // unresolved object.
        if (!url.getFileObject().exists()) throw new InvalidUrlException();

        JomFile jomFile = jomManager.getJomFile(url);

        String className = locator.getFieldValue(2);
        String methodName = locator.getFieldValue(3);
        String fieldName = locator.getFieldValue(4);

        JomClass[] classes = jomFile.getAllClasses();
        for (int i = 0; i < classes.length; i++)
        {
            JomClass jomClass = classes[i];
            // Classes are matched by name, and the first class with that name wins.
            if (jomClass.getName().equals(className))
            {
                // If that's a class
                if (methodName.length() == 0 && fieldName.length() == 0) return jomClass;

                // If that's a method
                if (methodName.length() != 0)
                {
                    JomMethod[] methods = jomClass.getMethods();
                    for (int j = 0; j < methods.length; j++)
                    {
                        JomMethod jomMethod = methods[j];
                        // Only the name is compared, so overloaded methods resolve to the first
                        // one declared.
                        if (jomClass.getName().equals(className) && jomMethod.getName().equals(methodName)) return jomMethod;
                    }
                }

                // if that's a field
                if (fieldName.length() != 0)
                {
                    JomField[] fields = jomClass.getFields();
                    for (int j = 0; j < fields.length; j++)
                    {
                        JomField jomField = fields[j];
                        if (jomClass.getName().equals(className) && jomField.getName().equals(fieldName)) return jomField;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Checks if a FileNode contents a StructuredComment in one of its nodes
     *
     * @param node  the Java FileNode to resolve
     * @return  if there is any StructuredComment in the FileNode
     */
    public static boolean hasRequirementInfo(JavaFileNode node)
    {
        try
        {
            String text = new String(node.getBuffer().getContent());

            // Searches the raw buffer, so a match anywhere in the file counts, not only inside
            // Javadoc comments.
            int index = text.indexOf(TAG_PREFIX + FIELD_REQUIREMENT);

            return (index != -1);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Gets the requirements that are captured from a FileNode, based on the StructuredComments
     * available in it
     *
     * @param node    the FileNode
     * @return  the requirements in the FileNode
     */
    public static List<IRequirementInfo> getRequirementInfo(JavaFileNode node)
    {
        List<IRequirementInfo> requirementList = new ArrayList<IRequirementInfo>();
        
        Project project = node.getProject();
        JomFileManager fileManager = ((JBProject)project).getJomManager();
        JomFile jomFile = fileManager.getJomFile(node.getUrl());
        JomClass[] classes = jomFile.getAllClasses();
        for (int i = 0; i < classes.length; i++)
        {
            requirementList.addAll(parseRequirementInfos(classes[i].getPrecedingComment()));

            JomMethod[] methods = classes[i].getMethods();
            for (int j = 0; j < methods.length; j++)
            {
                requirementList.addAll(parseRequirementInfos(methods[j].getPrecedingComment()));
            }

            JomField[] fields = classes[i].getFields();
            for (int j = 0; j < fields.length; j++)
            {
                requirementList.addAll(parseRequirementInfos(fields[j].getPrecedingComment()));
            }
        }

        return requirementList;
    }

    /**
     * Parses a standard Java Doc comment and extracts the StructuredComments.
     *
     * @param comment   the comment to parse
     * @return          the StructuredComments constructed
     */
    private static List<IRequirementInfo> parseRequirementInfos(JomComment comment)
    {
        List<IRequirementInfo> requirements = new ArrayList<IRequirementInfo>();

        if (comment == null) return requirements;

        if (!comment.isJavaDoc()) return requirements;

        String commentText = comment.getComment();
        // Cheap substring check before building a JavaDoc. Other text containing "requirement"
        // also passes it and is filtered by the tag search below.
        if (commentText.indexOf(FIELD_REQUIREMENT) == -1) return requirements;

        JavaDoc javaDoc = new JavaDoc(commentText);
        String[] lines = javaDoc.getLines();

        // Start and end tags are paired by order, so the i-th @requirement line takes the i-th
        // @_end line as its end.
        Integer[] startLines = findTagLines(lines, FIELD_REQUIREMENT);
        Integer[] endLines = findTagLines(lines, END_TAG);
        if (startLines == null || startLines.length == 0) return requirements;

        for (int i = 0; i < startLines.length; i++)
        {
            int startPos = startLines[i].intValue();
            int endPos = (i < endLines.length) ? endLines[i].intValue() : lines.length - 1;
            int tagLength = endPos - startPos + 1;
            String[] requirementLines = new String[tagLength];
            System.arraycopy(lines, startPos, requirementLines, 0, tagLength);

            String firstLine = JavaDoc.getTagArgument(requirementLines[0]);

            JBRequirementInfo requirementInfo = new JBRequirementInfo(comment, new RequirementLocator(firstLine), requirementLines);
            requirements.add(requirementInfo);
        }

        return requirements;
    }

    /**
     * Finds all the lines that contain a certain JavaDoc tag.
     *
     * @param lines the lines to analyze
     * @param tag   the tag to find
     * @return the list of the lines with the given tag.
     */
    private static Integer[] findTagLines(String[] lines, String tag)
    {
        List<Integer> commentLines = new ArrayList<Integer>();
        for (int i = 0; i < lines.length; i++)
        {
            String line = lines[i].trim();
            if (line.startsWith(TAG_PREFIX + tag)) commentLines.add(new Integer(i));
        }

        return commentLines.toArray(new Integer[commentLines.size()]);
    }

    /**
     * Returns 7 when the comment has no block for this requirement. Otherwise it returns 5 when
     * the stored and incoming version strings are equal and 6 when they differ.
     */
    private int compareCommentVersion(RequirementInfo requirementInfo, JomComment comment)
    {
        // get the comment source
        String commentLocator = getRequirementArgument(comment, requirementInfo);
        if (commentLocator == null)
        {
            return 7;
        }

        RequirementLocator oldLocator = new RequirementLocator(commentLocator);
        String oldVersion = oldLocator.getVersion();

        RequirementLocator newLocator = new RequirementLocator(requirementInfo.getLocator());
        String newVersion = newLocator.getVersion();

        int updateStatus;

        // compare the versions
        if (oldVersion.equals(newVersion))
        {
            updateStatus = 5;
        }
        else
        {
            updateStatus = 6;
        }

        return updateStatus;
    }

    /**
     * Updates requirement information in the associated comment, specified by the
     * locator. Caution: if no structured description for the requirement exists,
     * the info will be appended to the end of comment.
     *
     * @param commentLocator   the associated comment.
     * @param requirementInfo  the requirement information to add.
     */
    public int updateComment(String commentLocator, final RequirementInfo requirementInfo)
    {
        // find the project
        JavaCommentLocator locator = new JavaCommentLocator(commentLocator);
        String projectId = locator.getFieldValue(0);
        JBProject project = findOpenProject(projectId);
        if (project == null) return 1;

        // find the target
        final Jom jom;

        try
        {
             jom = findJom(project, commentLocator);
        }
        catch (InvalidUrlException e)
        {
            return 2;
        }

        if (jom == null) return 3;

        // Resolves the project and element a second time; the Jom found above is the one that gets
        // written.
        int status = getCommentStatus(commentLocator, requirementInfo);
        // Writes only for statuses 5, 6 and 7. Statuses 1 to 3 are returned unchanged.
        if (status == 5 || status == 7 || status == 6)
        {
            Jom fileJom = jom;
            // A read-only file is left untouched, and the status from getCommentStatus is returned
            // instead of 5.
            if (!fileJom.getFile().isReadOnly())
            {
                UndoTerminatingCommand command = new UndoTerminatingCommand(
                    (JavaFileNode)(fileJom.getFile().getNode()),
                    new Runnable()
                    {
                        public void run()
                        {
                            // The comment is changed first and the file committed second. The undo
                            // queue is cleared after both have run.
                            insertRequirement(jom, requirementInfo);
                            jom.getFile().commit(true);
                        }
                    }
                );

                command.execute();

                return 5;
            }
        }

        return status;
    }

    private JBProject findOpenProject(String projectId)
    {
        Project[] projects = ProjectView.getOpenProjects();
        JBProject project = null;
        for (int i = 0; i < projects.length; i++)
        {
            // Projects are matched by their path name, and the first open JBProject with that name
            // wins.
            if (projectId.equals(projects[i].getProjectPath().getName()) &&
                projects[i] instanceof JBProject)
            {
                project = (JBProject)projects[i];
                break;
            }
        }

        return project;
    }

    /**
     * Opens the node at which the associated element resides and
     * activates a code editor displaying the element near the top.
     *
     * @param commentLocation  the associated comment.
     *
     * @return success flag.
     */
    public boolean openComment(String commentLocation)
    {
        // find the project
        JavaCommentLocator locator = new JavaCommentLocator(commentLocation);
        String projectId = locator.getFieldValue(0);
        JBProject project = findOpenProject(projectId);
        if (project == null) return false;

        // find the target and open it
        try
        {
             // A null or unopenable element makes openJom throw, which is reported as false.
             openJom(findJom(project, commentLocation));

             return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Gives Jom comment target. It searches in ancestors if it didn't find the Jom.
     *
     * @param jom  the requested Jom
     * @return     the found Jom
     */
    private static Jom getCommentTarget(Jom jom)
    {
        // Climbs parents until a class, method or field is found. Returns null when the root is
        // reached without one.
        if (jom == null) return null;

        if (jom instanceof JomClass)
        {
            return jom;
        }
        else if (jom instanceof JomMethod)
        {
            return jom;
        }
        else if (jom instanceof JomField)
        {
            return jom;
        }

        // the appropriate target was not found, take the parent and check it
        Jom parent = jom.getParent();
        if (parent != null)
        {
            return getCommentTarget(parent);
        }

        return null;
    }

    public static void openJom(Jom jom) throws Exception
    {
        // Throws instead of returning, so openComment can turn every failure into false.
        if (jom == null) throw new Exception();

        // set proper node/viewer as current
        FileNode node = jom.getFile().getNode();
        if (node == null) throw new Exception();
        Browser.getActiveBrowser().setActiveNode(node, true);

        // jump to the start comment position
        int startLine = jom.getStartPosition().getLine();

        Class viewerClass = JavaNodeSourceViewer.class;
        NodeViewer viewer = Browser.getActiveBrowser().getViewerOfType(node, viewerClass);
        Browser.getActiveBrowser().setActiveViewer(node, viewer, true);

        // go to the line where the preceding comment starts
        JomComment precedingComment = jom.getPrecedingComment();
        int commentLinesCount = (precedingComment == null) ? 0 : countCommentLines(precedingComment);
        
        // Moves up so the preceding comment shows too. For example, an element at line 20 with a
        // 5-line comment jumps to line 16.
        int line = startLine - commentLinesCount + 1;
        ((TextNodeViewer)viewer).getEditor().gotoLine(line);
    }


    public String getRequirementLocator(Node node, Point point)
    {
        // Returns the text after "requirement" on the first line of the block that contains the
        // clicked line, or null if the line is in no block.
        if (!(node instanceof JavaFileNode) || point == null) return null;

        JavaFileNode fileNode = (JavaFileNode)node;
        JBProject project = (JBProject)fileNode.getProject();
        Url fileUrl = fileNode.getUrl();

        TextNodeViewer viewer = (TextNodeViewer)Browser.getActiveBrowser().getActiveViewer(fileNode);
        EditorPane editorPane = viewer.getEditor();

        // convert view position to model position
        int pos = editorPane.viewToModel(point);
        int lineNumber = editorPane.getLineNumber(pos);
        int colNumber = editorPane.getColumnNumber(pos);

        JomFile jomFile = project.getJomManager().getJomFile(fileUrl);

        JomPosition jomPosition;

        try
        {
            // Uses the exact column, so the element after the click position is chosen.
            jomPosition = JomPosition.factory(jomFile, lineNumber, colNumber);
        }
        catch (Exception e)
        {
            IdeLog.printStackTrace(e);
            return null;
        }

        if (jomPosition == null) return null;

        // consider the position, while getting the Jom reached
        Jom child = JomUtil.getJomBlockChildAfterPosition(jomFile, jomPosition);

        Jom jom = getCommentTarget(child);
        if (jom == null) return null;

        // retrieve the jom's preceding comments, as that's where StructuredComments reside
        JomComment precedingComment = jom.getPrecedingComment();
        if (precedingComment == null) return null;

        if (!precedingComment.isJavaDoc()) return null;

        Point[] locations = findRequirementBlocks(precedingComment);
        if (locations.length == 0) return null;

        // check what requirement are we located in
        String[] commentLines = splitLines(precedingComment.getComment());
        int baseLineNumber = precedingComment.getParent().getStartPosition().getLine();

        for (int i = 0; i < locations.length; i++)
        {
            Point pos1 = locations[i];
            int start = pos1.x;
            int length = pos1.y;
            // Maps the editor line onto the block. The comment is taken to end just above its
            // parent's start line. For example, parent at line 20, a 5-line comment and a block at
            // index 1 of length 3 give posLine = line - 16, which matches lines 16 to 18.
            int posLine = lineNumber - (baseLineNumber - commentLines.length + start);
            if (posLine >= 0 && posLine < length)
            {
                String line = commentLines[start];
                int base = line.indexOf(FIELD_REQUIREMENT);
                // Takes everything after the word "requirement" on the block's first line,
                // trimmed.
                return line.substring(base + FIELD_REQUIREMENT.length()).trim();
            }
        }

        return null;
    }

    
    private String getRequirementArgument(JomComment comment, RequirementInfo requirementInfo)
    {
        if (comment == null || !comment.isJavaDoc()) return null;

        String commentText = comment.getComment();

        JavaDoc javaDoc = new JavaDoc(commentText);
        Point location = findRequirementBlock(javaDoc, requirementInfo);
        if (location == null) return null;

        String[] lines = javaDoc.getLines();

        String reqLine = lines[location.x];

        return JavaDoc.getTagArgument(reqLine);
    }

    /**
     * Checks if certain line is within the range in which a comment resides.
     *
     * @param comment     the comment to check
     * @param lineNumber  the line to check
     * @return            if the line is in the comment
     */
    private boolean isCommentCoveringLine(JomComment comment, int lineNumber)
    {
        if (!comment.isJavaDoc()) return false;

        Jom parent = comment.getParent();
        if (parent == null) return false;

        int commentLinesCount = countCommentLines(comment);
        int topLine = parent.getStartPosition().getLine() - 1;
        // For example, parent at line 20 and a 5-line comment give topLine 19 and bottomLine 16.
        int bottomLine = topLine - commentLinesCount + 2;

        return bottomLine <= lineNumber && lineNumber <= topLine;
    }

    public void deleteComment(String commentLocator, final RequirementInfo requirementInfo)
    {
        JBProject project = null;

        // find a corresponding project
        String projectId = (new JavaCommentLocator(commentLocator)).getFieldValue(0);
        // Finds the project by the same rule as findOpenProject.
        Project[] projects = ProjectView.getOpenProjects();
        for (int i = 0; i < projects.length; i++)
        {
            if (projectId.equals(projects[i].getProjectPath().getName()) &&
                projects[i] instanceof JBProject)
            {
                project = (JBProject)projects[i];
                break;
            }
        }

        if (project == null) return;

        // find the target
        final Jom commentedJom;

        // Any missing project, element or file, and a read-only file, makes the delete end
        // silently without a change.
        try
        {
             commentedJom = findJom(project, commentLocator);
             if (commentedJom == null) return;
             if (commentedJom.getFile().isReadOnly()) return;

             UndoTerminatingCommand command = new UndoTerminatingCommand((JavaFileNode)commentedJom.getFile().getNode(),
                 new Runnable()
                 {
                     public void run()
                     {
                         removeRequirement(commentedJom, requirementInfo);
                         commentedJom.getFile().commit(true);
                     }
                 }
             );

             command.execute();

        }
        catch (InvalidUrlException e)
        {
            return;
        }
        catch (IOException e)
        {
            return;
        }
    }

    public int createComment(String commentLocator, RequirementInfo requirementInfo)
    {
        return updateComment(commentLocator, requirementInfo);
    }

    //--------------//
    // Private part //
    //--------------//

    /**
     * Counts of the number of lines in the comment.
     *
     * @param comment the comment to analyze.
     * @return the number of lines in the comment.
     */
    private static int countCommentLines(JomComment comment)
    {
        String commentText = comment.getComment();
        // StringTokenizer treats every character of the separator as a delimiter and drops empty
        // tokens, so blank lines are not counted. For example, "a\n\nb" counts as 2 lines.
        StringTokenizer tokenizer = new StringTokenizer(commentText, LINE_SEPARATOR);
        return tokenizer.countTokens();
    }

    /**
     * Builds requirement description from the association locator and list
     * of fields. Comment delimiters in the field values are escaped.
     *
     * @param requirementInfo the requirement info to process.
     * @return Java lines array (without line feed symbol in the end).
     */
    private String[] buildCommentLines(RequirementInfo requirementInfo)
    {
        // Produces fields.length + 2 lines. For example, 2 fields give "@requirement <locator>",
        // two "@name value" lines, then "@_end".
        String[][] fields = requirementInfo.getFields();
        String[] lines = new String[fields.length + 2];

        String firstTagName = FIELD_REQUIREMENT;
        String restoredLocator = requirementInfo.getLocator();

        lines[0] = TAG_PREFIX + firstTagName + ' ' + restoredLocator;

        for (int i = 0; i < fields.length; i++)
        {
            String name = fields[i][0];
            String value = escapeComment(fields[i][1]);
            lines[i + 1] = TAG_PREFIX + name + ' ' + value;
        }

        lines[lines.length - 1] = TAG_PREFIX + END_TAG;

        return lines;
    }

    private String joinLines(String[] lines)
    {
        // Every line gets a separator, including the last. For example, ["a","b"] gives "a\nb\n"
        // where the separator is "\n".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < lines.length; i++)
        {
            buffer.append(lines[i]).append(LINE_SEPARATOR);
        }

        return buffer.toString();
    }

    private String[] splitLines(String sourceText)
    {
        List<String> lineList = new ArrayList<String>();

        // Same tokenizing rule as countCommentLines: blank lines are dropped, so indices here
        // match that count but not the raw line positions.
        StringTokenizer tokenizer = new StringTokenizer(sourceText, LINE_SEPARATOR);
        while (tokenizer.hasMoreTokens())
        {
            String text = tokenizer.nextToken();
            lineList.add(text);
        }

        return lineList.toArray(new String[lineList.size()]);
    }

    /**
     * Finds next line containing the specified JavaDoc tag.
     *
     * @param lines             lines array to process.
     * @param startFrom         the start index.
     * @param tagWithoutAtSign  the tag to match (at sign removed).
     * @return index of the line containing the tag or <code>-1</code> otherwise.
     */
    private int indexOfTag(String[] lines, int startFrom, String tagWithoutAtSign)
    {
        int result = -1;
        if (startFrom >= lines.length) return result;

        String tag = TAG_PREFIX + tagWithoutAtSign;
        for (int i = startFrom; i < lines.length; i++)
        {
            // Matches the tag anywhere in the line, unlike findTagLines, which requires it at the
            // start of the trimmed line.
            if (lines[i].indexOf(tag) != -1)
            {
                result = i;
                break;
            }
        }

        return result;
    }

    private void insertRequirement(Jom jom, RequirementInfo requirementInfo)
    {
        JomComment precedingComment = jom.getPrecedingComment();
        JavaDoc javaDoc = new JavaDoc(precedingComment.getComment());
        String[] lines = javaDoc.getLines();

        String[] requirementLines = buildCommentLines(requirementInfo);

        Point location = findRequirementBlock(javaDoc, requirementInfo);
        if (location == null)
        {
            // the given locator doesn't belong to any known requirement,
            // so we simply add it to the end
            String[] results = new String[lines.length + requirementLines.length];
            // No block matched, so the new block is appended after the existing lines.
            System.arraycopy(lines, 0, results, 0, lines.length);
            System.arraycopy(requirementLines, 0, results, lines.length, requirementLines.length);
            lines = results;
        }
        else
        {
            // replace the existing requirement description
            int length = location.y;
            // Replaces the block in place and keeps the lines around it. For example, 10 lines
            // with a block at x=3, y=4 and 5 new lines give 11 lines: 0-2 old, 3-7 new, 8-10 old
            // lines 7-9.
            String[] results = new String[lines.length - length + requirementLines.length];
            System.arraycopy(lines, 0, results, 0, location.x);
            System.arraycopy(requirementLines, 0, results, location.x, requirementLines.length);
            System.arraycopy(lines, location.x + length, results, location.x + requirementLines.length,
                lines.length - (location.x + length));
            lines = results;
        }

        // compute a new comment text using javadoc formatter
        JavaDocFormatter formatter = new JavaDocFormatter(lines);
        String text = joinLines(formatter.getLines(true));

        precedingComment.setComment(text);
    }

    private void removeRequirement(Jom jom, RequirementInfo requirementInfo)
    {
        JomComment precedingComment = jom.getPrecedingComment();
        JavaDoc javaDoc = new JavaDoc(precedingComment.getComment());
        String[] lines = javaDoc.getLines();

        Point location = findRequirementBlock(javaDoc, requirementInfo);
        if (location == null)
        {
            // the given locator doesn't belong to any known requirement
            return;
        }
        else
        {
            // remove an existing requirement description
            int length = location.y;
            String[] results = new String[lines.length - length];
            System.arraycopy(lines, 0, results, 0, location.x);
            System.arraycopy(lines, location.x + length, results, location.x, lines.length -
                (location.x + length));
            lines = results;
        }

        // A comment left with no lines is set to an empty string rather than passed through the
        // formatter.
        if (lines.length == 0)
        {
            String dummyText = "";
            precedingComment.setComment(dummyText);
            return;
        }
        else
        {
            // compute a new comment text using javadoc formatter
            JavaDocFormatter formatter = new JavaDocFormatter(lines);
            String text = joinLines(formatter.getLines(true));

            precedingComment.setComment(text);
        }
    }

    private Point findRequirementBlock(JavaDoc javaDoc, RequirementInfo requirementInfo)
    {
        RequirementLocator infoLocator = new RequirementLocator(requirementInfo.getLocator());

        String infoServerInstance = infoLocator.getServer();
        String infoProjectId = infoLocator.getProjectId();
        String infoRequirementId = infoLocator.getRequirementId();

        String[] lines = javaDoc.getLines();

        // find the location of the requirement info block
        int startLine = -1;

        // loop through all requirement tag
        int lastEndPos = -1;
        boolean locatorMatched;
        do
        {
            startLine = indexOfTag(lines, lastEndPos + 1, FIELD_REQUIREMENT);
            if (startLine == -1) return null;

            // A block with no end tag runs to the last line of the comment.
            int endLine = indexOfTag(lines, startLine + 1, END_TAG);
            if (endLine == -1)
            {
                // we failed to find the ending tag
                endLine = lines.length - 1;
            }

            String line = lines[startLine];
            String oldLocatorString = JavaDoc.getTagArgument(line);
            RequirementLocator oldLocator = new RequirementLocator(oldLocatorString);

            String serverInstance = oldLocator.getServer();
            String projectId = oldLocator.getProjectId();
            String requirementId = oldLocator.getRequirementId();

            locatorMatched =
                serverInstance.equals(infoServerInstance) &&
                projectId.equals(infoProjectId) &&
                requirementId.equals(infoRequirementId);
            if (locatorMatched) return new Point(startLine, endLine - startLine + 1);
            
            // The next search starts after this block's end, so tags inside a block are never
            // taken as new starts.
            lastEndPos = endLine;
        }
        while (true);
    }

    /**
     * Indices here refer to splitLines output, not JavaDoc lines, because getRequirementLocator
     * maps them with the same split.
     */
    private Point[] findRequirementBlocks(JomComment jomComment)
    {
        List<Point> result = new ArrayList<Point>();

        String[] lines = splitLines(jomComment.getComment());

        int lastStartPos = -1;

        do
        {
            int startLine = indexOfTag(lines, lastStartPos + 1, FIELD_REQUIREMENT);
            if (startLine == -1) break;

            int endLine = indexOfTag(lines, startLine + 1, END_TAG);
            if (endLine == -1)
            {
                // we failed to find the ending tag
                endLine = lines.length - 1;
            }

            Point point = new Point(startLine, endLine - startLine + 1);
            result.add(point);

            lastStartPos = endLine;
        }
        while (true);

        return result.toArray(new Point[result.size()]);
    }

    /**
     * Applies comment escape sequences to the specified text.
     *
     * @param text the text to escape.
     * @return the result.
     */
    private String escapeComment(String text)
    {
        StringBuffer buffer = new StringBuffer(text);

        // process special comment symbols
        int from = 0;
        while (true)
        {
            from = buffer.indexOf("/*", from);
            if (from == -1) break;
            buffer.replace(from, from + 2, "/_*");
            from += 3;
        }

        from = 0;
        while (true)
        {
            from = buffer.indexOf("*/", from);
            if (from == -1) break;
            buffer.replace(from, from + 2, "*_/");
            from += 3;
        }

        return buffer.toString();
    }

    public void fileRenamed(Node node, Url to)
    {
        // Runs only when assertions are enabled.
        assert IdeLog.println("Sorry, file renaming is not supported. Use Rename Class refactoring operation to keep comment traces.");
    }

    public IIntegrationObject getIntegrationObject(ITraceInfo traceInfo)
    {
        // Assumes we are trying to trace a Java file
        String locator = traceInfo.getCommentLocator();
        JavaCommentLocator javaLocator = new JavaCommentLocator(locator);
        JBProject project = findOpenProject(javaLocator.getFieldValue(0));

        // A project that is not open, a missing file and an unmatched element all produce an
        // unresolved object.
        if (project == null)
        {
            // Maybe it was changed to a different name... we may want to take a look up to last one
        }
        else
        {
            Jom jom = null;

            try
            {
                jom = findJom(project, locator);
            }
            catch (InvalidUrlException e)
            {
                // Ignore exception, we'll build an unresolved integration object
            }

            if (jom != null) return new JBIntegration.JomIntegrationObject(jom);
        }

        return new UnresolvedIntegrationObject(traceInfo);
    }

    /**
     * Stands in for a trace whose element cannot be found. Its display name is the raw comment
     * locator, and its vendor object and link lists are null.
     */
    public class UnresolvedIntegrationObject implements IIntegrationObject
    {
        private ITraceInfo info;

        UnresolvedIntegrationObject(ITraceInfo info)
        {
            this.info = info;
        }

        public Object getVendorObject() throws Exception
        {
            return null;
        }

        public List outgoingLinks()
        {
            return null;
        }

        public List incomingLinks()
        {
            return null;
        }

        public Icon getDisplayIcon()
        {
            return JavaFileNode.ICON;
        }

        public String getDisplayName()
        {
            return info.getCommentLocator();
        }

        public boolean isReadOnly()
        {
            return false;
        }
    }

    /**
     * Runs an action and afterwards discards all edits recorded by the undo manager
     * of the node's editor, so that changes made by the action (such as replacing a
     * {@link JomComment} and committing its file) are not kept in the undo queue.
     */
    public static class UndoTerminatingCommand
    {
        /**
         * Runs the action, then discards every edit in the node's editor undo manager.
         */
        private Runnable action;
        private Node node;

        UndoTerminatingCommand(Node node, Runnable action)
        {
            this.node = node;
            this.action = action;
        }

        public void execute()
        {
            if (action != null)
            {
                action.run();
                // Clears undo only when an editor is open for the node and it has an undo manager;
                // a null action does nothing.
                EditorPane editor = EditorManager.getEditor(node);
                if (editor != null)
                {
                    JBUndoManager undoManager = ((EditorDocument)editor.getDocument()).getUndoManager();
                    if (undoManager != null)
                    {
                        undoManager.discardAllEdits();
                    }
                }

            }
        }
    }
}
