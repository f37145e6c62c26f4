/*
 * Stores requirement-trace comments in HTML files of open JBuilder projects. A point in an HTML
 * editor becomes a locator with three parts: the project name, the file's path relative to the
 * project, and the chain of tag names from the root to the element. The locator is later resolved
 * back to that element in the project's MOM document tree. A requirement comment is an HTML
 * comment placed directly before the element whose first line starts with "@requirement ".
 * Updating deletes matching comments and inserts a fresh one, then commits and saves through the
 * file's open editor node.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardAdapter;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.jbuilder.node.HTMLFileNode;
import com.borland.jbuilder.viewer.HtmlNodeSourceViewer;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.editor.EditorContextActionProvider;
import com.borland.primetime.editor.EditorDocument;
import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.mam.MamBase;
import com.borland.primetime.mam.MamComment;
import com.borland.primetime.mam.MamElement;
import com.borland.primetime.mam.MamPosition;
import com.borland.primetime.mam.MamRange;
import com.borland.primetime.mam.MamWhitespace;
import com.borland.primetime.mam.mom.MomDocument;
import com.borland.primetime.mam.mom.MomElement;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.html.mom.HtmlHtml;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.InvalidUrlException;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.vfs.VFSListener;
import com.borland.primetime.viewer.TextNodeViewer;

import java.awt.Component;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Steward registered under the id "HTML.Source"; its status methods return the numeric codes 1, 2,
 * 5, 6 and 7 described at each method.
 */
public class HtmlNodeSteward extends NodeStewardAdapter
{
  public static final String STEWARD_ID = "HTML.Source";		

  private static final String
    lineSeparator			= System.getProperty("line.separator", "\n");
  private static final String
    commentOpen				= "<!--",
    commentClose			= "-->",
    requirementTag	= "@requirement "; 

  /**
   * Shared by every context action built by the provider below; it is enabled or disabled after
   * StewardContextAction.initContext runs.
   */
  private StewardContextActionGroup contextActionGroup = new StewardContextActionGroup();

  private static final String
    tagOpen				= "<",
    tagClose			= ">";


  /**
   * Field initializers, including vfsListener declared further down, run before this body, so the
   * listener is already non-null when it is registered.
   */
  public HtmlNodeSteward()
  {
    // Adds the requirement actions to the editor's context menu only for HTML nodes, and only when
    // the shared group is enabled for the pane under the cursor.
    EditorContextActionProvider provider = new EditorContextActionProvider() 
    {
      public Action getContextAction(final EditorPane editorPane) 
      {
        Node activeNode = Browser.getActiveBrowser().getActiveNode();
        if (!(activeNode instanceof HTMLFileNode))
          return null;

        // Must run before isEnabled so that the group's state reflects this pane.
        StewardContextAction.initContext(editorPane);
        if (contextActionGroup.isEnabled()) {
          ActionGroup actionGroup = new ActionGroup();
          actionGroup.add(contextActionGroup);
          return actionGroup;
        }
        else
          return null;
      }

      public int getPriority() { return 70; }
    };
    EditorManager.registerContextActionProvider(provider);

    VFS.addVFSListener(vfsListener);
  }

  public String getId() { return STEWARD_ID; }
  public Icon getIcon() { return HTMLFileNode.ICON; }

  public Component[] getDropEagerComponents(Node givenNode)
  {
    return null;
  }


  /**
   * Reads the whole text of the active viewer for the node; it returns "" when the node has no
   * active viewer or the read fails.
   */
  private String getEditorText(Node node)
  {
    NodeViewer viewer = Browser.getActiveBrowser().getActiveViewer(node);
    if (viewer != null) {
      EditorDocument doc = (EditorDocument)((TextNodeViewer)viewer).getEditor().getDocument();
      try {
        return doc.getText(0, doc.getLength());
      }
      catch (BadLocationException e) {
        return "";
      }
    }
    return "";
  }


  /**
   * Builds the tag path from the top-level element down to this one, for example "<html><body><p>"
   * for a p inside body inside html; recursion stops at the element whose parent is the document.
   */
  private String getElementPath(MomElement elem)
  {
    if( elem.getParentNode() instanceof MomDocument )
      return tagOpen + elem.getTagName(true) + tagClose;
    return getElementPath((MomElement)elem.getParentNode()) + tagOpen + elem.getTagName(true) + tagClose;
  }


  /**
   * Turns a mouse position in the active HTML editor into a locator whose three fields are the
   * project file name, the relative file path and the tag path.
   */
  public String getCommentLocator(Node givenNode, Point mouseXY)
  {
    if(givenNode == null)  return null;
    if(!(givenNode instanceof HTMLFileNode))  return null;

    HTMLFileNode node = (HTMLFileNode) givenNode;

    EditorPane editor = ((TextNodeViewer)Browser.getActiveBrowser().getActiveViewer(node)).getEditor();
    int offset = editor.viewToModel(mouseXY);

    // Uses the document bound to the live editor, so offsets from viewToModel line up with the
    // parsed tree.
    MomDocument document = node.getProject().getMomFactory().getDocument(editor, node.getUrl());
    MamPosition documentPosition = MamPosition.createOffset(document, offset);
    MamBase nearestItem = findBaseAt(document.getRootElement(), documentPosition);
    if(nearestItem == null)  return null;

    // A comment under the cursor maps to the element that follows it, matching where createComment
    // inserts comments.
    MamElement parentElem = toElement(nearestItem);
    if(!(parentElem instanceof MomElement))  return null;
    String pathToElement = getElementPath((MomElement) parentElem);

    Url projectUrl = node.getProject().getProjectPath();
    Url htmlUrl = node.getUrl();

    String projectName = projectUrl.getName();
    String htmlRelPath = projectUrl.getRelativePath(htmlUrl);

    HtmlCommentLocator locator = new HtmlCommentLocator();
    locator.setFieldValue(0, projectName);
    locator.setFieldValue(1, htmlRelPath);
    locator.setFieldValue(2, pathToElement);
    return locator.toString();
  }

  /**
   * Counts how many elements in the raw source have exactly the given tag path, compared without
   * regard to case, using Swing's HTML parser. Stack extends Vector, so tagsToPath can read it.
   * The anonymous callback cannot assign a local int, so the count is passed out as text in a
   * StringBuffer. Any parse exception is swallowed and the count so far is returned. Example:
   * "<html><body><p>a<p>b" against "<html><body><p>" gives 2 if the parser ends the first p before
   * the second opens.
   */
  private int countMatchingTags(String source, final String tagsLocator)
  {
    final StringBuffer resultCount = new StringBuffer();
    ByteArrayInputStream bais = new ByteArrayInputStream(source.getBytes());
    final Stack tags = new Stack();
    try {
      HTMLEditorKit.Parser parser = new ParserDelegator();
      parser.parse(
        new InputStreamReader(bais),
        new HTMLEditorKit.ParserCallback() {
          int matchCount;
          // a simple tag stays on the stack until the next tag arrives
          boolean pendingPopTag;

          { matchCount = 0;
            pendingPopTag = false; }

          // Pushes the simple tag so that it counts toward path matches. It is popped when the
          // next tag of any kind arrives, which keeps siblings such as two br tags from nesting.
          public void handleSimpleTag(HTML.Tag t, MutableAttributeSet attrs, int pos) {
            if(pendingPopTag)  tags.pop();
            tags.push(t);
            pendingPopTag = true;
            if(tagsLocator.equalsIgnoreCase(tagsToPath(tags))) {
              matchCount++;
              resultCount.setLength(0);
              resultCount.append(matchCount);
            }
          }

          public void handleStartTag(HTML.Tag t, MutableAttributeSet attrs, int pos) {
            if(pendingPopTag) {
              tags.pop();
              pendingPopTag = false;
            }
            tags.push(t);
            if(tagsLocator.equalsIgnoreCase(tagsToPath(tags))) {
              matchCount++;
              resultCount.setLength(0);
              resultCount.append(matchCount);
            }
          }

          public void handleEndTag(HTML.Tag t, int pos) {
            if(pendingPopTag) {
              tags.pop();
              pendingPopTag = false;
            }
            // Removes the start tag that this end tag closes; any pending simple tag was removed
            // just above.
            tags.pop();
          }
        },
        true);
    }

    catch (Exception e) {}

    // An empty buffer means no match was ever found, so the result is 0.
    return resultCount.length() > 0 ? new Integer(resultCount.toString()).intValue() : 0;
  }


  /**
   * Joins tag names as "<name>" pieces in stack order; a null vector gives "".
   */
  private String tagsToPath(Vector tags)
  {
    String path = "";
    if(tags != null) {
      for(int i = 0; i < tags.size(); i++) {
        path += tagOpen + tags.get(i).toString() + tagClose;
      }
    }
    return path;
  }


  private boolean matchesLocator(String commentText, RequirementInfo reqInfo)
  {
    commentText = commentText.trim();

    try {
      String locator = extractRequirementLocator(commentText);
      String comment = locator.substring(0, locator.lastIndexOf(":"));

      String req = reqInfo.getLocator();
      String requirement = req.substring(0, req.lastIndexOf(":"));

      return comment.equals(requirement);

    }
    catch (Exception e) {
      return false;
    }
  }


  /**
   * Returns 5 when the comment's locator equals the requirement's in full and 6 otherwise,
   * including when extraction fails.
   */
  private int compareLocator(String commentText, RequirementInfo reqInfo)
  {
    commentText = commentText.trim();

    try {
      String locator = extractRequirementLocator(commentText);

      return locator.equals(reqInfo.getLocator()) ?
             5 :
             6;

    }
    catch (Exception e) {
      return 6; }
  }


  public String getCommentText(RequirementInfo reqInfo)
  {
    return commentOpen + buildCommentBody(reqInfo) + commentClose + lineSeparator;
  }


  private String buildCommentBody(RequirementInfo reqInfo)
  {
    StringBuffer body = new StringBuffer();
    body.append(requirementTag + reqInfo.getLocator());
    body.append(lineSeparator);

    String[][] fields = reqInfo.getFields();
    for(int i = 0; i < fields.length; i++) {
      String fieldName = fields[i][0];
      String fieldValue = fields[i][1];
      body.append("@" + fieldName + " " + fieldValue);
      if(i != fields.length-1)  body.append(lineSeparator);  /* avoid extra trail NL */
    }

    // "--" is not allowed inside an HTML comment
    int jndex = 0;
    // The index is not advanced after a replacement, so a "--" formed with a following dash is
    // caught too. For example, "---" becomes "-_--" and then "-_-_-".
    while((jndex = body.indexOf("--", jndex)) != -1)
      body.replace(jndex, jndex+2, "-_-");

    return body.toString();
  }


  /**
   * Delegates to updateComment. On status 5 it counts how many elements share the tag path in the
   * active node's editor text. When there is more than one, it warns that the comment went to the
   * first entry and opens that entry.
   */
  public int createComment(String commentLocator, RequirementInfo reqInfo)
  {
    int status = updateComment(commentLocator, reqInfo);
				
    if(status == 5) {
                                
					  String text = getEditorText(Browser.getActiveBrowser().getActiveNode());
					  HtmlCommentLocator cl = new HtmlCommentLocator(commentLocator);
					  String tagToFind = cl.getFieldValue(2);
					  int matchCount = countMatchingTags(text, tagToFind);
					  if (matchCount > 1) {
						   String warn = Utils.format(Res._HtmlNodeSteward_Multiple_tags_entries_found, new Object[] { new Integer(matchCount), tagToFind})
											+ '\n' + Res._HtmlNodeSteward_Comment_added_to_first_entry; 
					    FramingManager.getInstance().showWarning(warn);
              openComment(commentLocator);
						}
				}

    return status;
  }


  /**
   * Replaces rather than duplicates: matching comments before the element are deleted first, then
   * a new one is inserted before the first element the locator resolves to. The result always
   * comes from a fresh getCommentStatus, even when nothing could be written.
   */
  public int updateComment(String commentLocator, RequirementInfo reqInfo)
  {
    deleteComment(commentLocator, reqInfo);

    HtmlCommentLocator loc = new HtmlCommentLocator(commentLocator);
    String projectId = loc.getFieldValue(0);
    Project project = findOpenProject(projectId);
    if(project != null) {
      Url fileUrl = resolveUrl(project, loc.getFieldValue(1));
      if(fileUrl != null) {
        // A read-only file is left untouched; the status then reflects whatever is already in it.
        if(fileUrl.getFileObject().canWrite()) {
          // Saves any open editor for the file before the document is fetched, and again after the
          // commit, each time clearing the editor's undo history.
          saveFile(fileUrl);
          String tagToFind = loc.getFieldValue(2);
          MomDocument doc = project.getMomFactory().getDocument(fileUrl);
          MamElement rootElem = doc.getRootElement();
          MamElement tag = findElementByLocator(rootElem, tagToFind);
          if(tag != null) {
            // Line separators around the comment text put the comment on its own lines between the
            // preceding content and the tag.
            tag.insertSiblingBefore(MamComment.fromText(lineSeparator + getCommentText(reqInfo) + lineSeparator));
            tag.getDocument().commit(true);
            saveFile(fileUrl);
          }
        }
      }
    }

    return getCommentStatus(commentLocator, reqInfo);
  }


  /**
   * Removes every comment in the run directly before the located element whose locator matches the
   * requirement, ignoring the last colon segment. Each removal is committed and saved separately.
   * It returns quietly when the project, the URL, write access or the element is missing.
   */
  public void deleteComment(String commentLocator, RequirementInfo reqInfo)
  {
    HtmlCommentLocator loc = new HtmlCommentLocator(commentLocator);
    String projectId = loc.getFieldValue(0);
    Project project = findOpenProject(projectId);
    if(project == null)  return;

    Url fileUrl = resolveUrl(project, loc.getFieldValue(1));
    if(fileUrl == null)  return;
    if(!fileUrl.getFileObject().canWrite())  return;
    saveFile(fileUrl);
    String tagToFind = loc.getFieldValue(2);
    MomDocument doc = project.getMomFactory().getDocument(fileUrl);
    MamElement rootElem = doc.getRootElement();
    MamElement tagElem = findElementByLocator(rootElem, tagToFind);
    if(tagElem == null)  return;
    List precedingComments = getPrecedingComments(tagElem);
    for(Iterator iter = precedingComments.iterator(); iter.hasNext(); ) {
      MamComment comment = (MamComment) iter.next();
      if(matchesLocator(comment.getText(), reqInfo)) {
        comment.remove();
        comment.getDocument().commit(true);
        saveFile(fileUrl);
      }
    }
  }


  /**
   * Returns 1 when no open project has the name, 2 when the path does not form a valid URL, and 7
   * when the element or a matching comment is missing. Otherwise it returns compareLocator's 5 or
   * 6 for the first matching comment in document order.
   */
  public int getCommentStatus(String commentLocator, RequirementInfo reqInfo)
  {
    HtmlCommentLocator loc = new HtmlCommentLocator(commentLocator);
    String projectId = loc.getFieldValue(0);
    Project project = findOpenProject(projectId);
    if(project == null)  return 1;

    Url fileUrl = resolveUrl(project, loc.getFieldValue(1));
    if(fileUrl == null)  return 2;

    String tagToFind = loc.getFieldValue(2);
    MomDocument doc = project.getMomFactory().getDocument(fileUrl);
    MamElement rootElem = doc.getRootElement();
    MamElement tagElem = findElementByLocator(rootElem, tagToFind);
    if(tagElem == null)  return 7;

    List precedingComments = getPrecedingComments(tagElem);
    for(Iterator iter = precedingComments.iterator(); iter.hasNext(); ) {
      MamComment comment = (MamComment) iter.next();
      if(matchesLocator(comment.getText(), reqInfo)) {
        return compareLocator(comment.getText(), reqInfo);
      }
    }
    return 7;
  }


  /**
   * Resolves the locator to its element the same way as the status methods, or returns null at the
   * first missing piece.
   */
  public MamElement findMamElement(String commentLocator)
  {
    HtmlCommentLocator loc = new HtmlCommentLocator(commentLocator);
    String sProject = loc.getFieldValue(0);
    Project openProject = findOpenProject(sProject);
    if(openProject == null)  return null;

    Url sourceUrl = resolveUrl(openProject, loc.getFieldValue(1));
    if(sourceUrl == null)  return null;

    String tagToFind = loc.getFieldValue(2);

    MomDocument doc = openProject.getMomFactory().getDocument(sourceUrl);
    if(doc != null) {
      MamElement rootElem = doc.getRootElement();
      return findElementByLocator(rootElem, tagToFind);
    }

    return null;
  }


  /**
   * Each level takes one tag name off the front of the path and passes the remainder to the
   * children. Only the depth and the last name decide a match. The tokenizer returns "html", and
   * nextToken(";") returns the rest from the current position. For "<html><body><p>" that gives
   * tail "><body><p>", then "><p>", and finally ">" at depth three, where a tag named p matches.
   * The first hit in depth-first order wins.
   */
  private MamElement findElementByLocator(MamElement currentElem, String tagToFind)
  {
    if(currentElem != null) {
      StringTokenizer st = new StringTokenizer(tagToFind, "<>", false);
      String tagName = null;
      String tail = null;
      try {
        tagName = st.nextToken();
        tail = st.nextToken(";");
      }
      catch (Exception e) {}
      if(tagName == null)  return null;

      // A tail of ">" or nothing means this name was the last in the path.
      if(currentElem.getTagName(true).equalsIgnoreCase(tagName) && (tail == null || tail.length() == 0 || tagClose.equalsIgnoreCase(tail))) {
        return currentElem;
      }

      List children = currentElem.getChildren();
      for(Iterator iter = children.iterator(); iter.hasNext(); ) {
        Object obj = iter.next();
        if(obj instanceof MamElement) {
          MamElement foundElem = findElementByLocator((MamElement) obj, tail);
          if(foundElem != null)  return foundElem;
        }
      }
    }
    return null;
  }


  /**
   * Collects the unbroken run of comments immediately before the element among its siblings.
   * Children that are neither elements nor comments, such as whitespace, do not break the run. Any
   * other element, or a MamComment whose isComment is false, resets it. For siblings [comment A,
   * element X, comment B, comment C, target], the result is [B, C]. If the element is not among
   * its parent's children, the result is empty.
   */
  private List getPrecedingComments(MamElement tagElem)
  {
    if(tagElem != null) {
      List children = tagElem.getParentNode().getChildren();
      List comments = new ArrayList();
      for(int i = 0; i < children.size(); i++) {
        if(children.get(i) instanceof MamElement || children.get(i) instanceof MamComment) {
          if((children.get(i) instanceof MamComment) && ((MamComment) children.get(i)).isComment())
            comments.add((MamComment) children.get(i));
          if(tagElem.equals(children.get(i)))  return comments;
          else if((children.get(i) instanceof MamComment) && ((MamComment) children.get(i)).isComment())
            continue;
          else
            comments.clear();
        }
      }
    }
    return new ArrayList();
  }


  /**
   * Matches on the name of the project file and returns the first open project with that name, or
   * null.
   */
  private Project findOpenProject(String name)
  {
    Project openProject = null;
    Project[] openProjects = ProjectView.getOpenProjects();
    for (int i = 0; i < openProjects.length; i++) {
      if (name.equals(openProjects[i].getProjectPath().getName())) {
        openProject = openProjects[i];
        break;
      }
    }
    return openProject;
  }


  /**
   * Finds an open file node with an equal URL; it returns null when there is no active browser or
   * no such node.
   */
  private FileNode findOpenFileNode(Url url)
  {
    Browser browser = Browser.getActiveBrowser();
    if(browser == null)
      return null;
    Node[] openNodes = Browser.getAllOpenNodes();
    FileNode node = null;
    for (int i = 0; i < openNodes.length; i++)
      if ((openNodes[i] instanceof FileNode)
          && ((FileNode)openNodes[i]).getUrl().equals(url)) {
        node = (FileNode)openNodes[i];
        break;
      }
    return node;
  }


  private EditorDocument getEditorDocument(FileNode node)
  {
    if (node == null) return null;
    EditorPane pane = EditorManager.getEditor(node);
    if (pane == null)
      return null;
    return (EditorDocument)pane.getDocument();
  }


  /**
   * Makes the file the active node, switches to its HTML source viewer and moves the editor to the
   * element's first line. It returns false as soon as any step fails, including when the file does
   * not exist or is not a node of the project.
   */
  public boolean openComment(String commentLocator)
  {
    HtmlCommentLocator loc = new HtmlCommentLocator(commentLocator);
    String sProject = loc.getFieldValue(0);
    Project project = null;
    Project[] projects = ProjectView.getOpenProjects();
    for(int i = 0; i < projects.length; i++) {
      if(sProject.equals(projects[i].getProjectPath().getName())) {
        project = projects[i];
        break;
      }
    }
    if(project == null)  return false;

    Url sourceUrl = resolveUrl(project, loc.getFieldValue(1));
    if(sourceUrl == null)  return false;

    if(!sourceUrl.getFileObject().exists())  return false;

    FileNode node = project.getNode(sourceUrl);
    if(node == null)  return false;

    try {
      Browser.getActiveBrowser().setActiveNode(node, true);
    }
    catch (Exception e) {
      return false;
    }

    HtmlNodeSourceViewer viewer =
      (HtmlNodeSourceViewer) Browser.getActiveBrowser().getViewerOfType(
        node, HtmlNodeSourceViewer.class);
    if(viewer == null)  return false;

    try {
      Browser.getActiveBrowser().setActiveViewer(node, viewer, true);
    }
    catch (Exception e) {
      return false;
    }

    EditorPane editor = viewer.getEditor();

    String tagToFind = loc.getFieldValue(2);
    MomDocument doc = node.getProject().getMomFactory().getDocument(editor, node.getUrl());
    if(doc != null) {
      MamElement tag = findElementByLocator(doc.getRootElement(), tagToFind);
      if(tag != null) {
        // Positions are zero-based, so the line is passed as is to gotoLine.
        editor.gotoLine(tag.getRange().getFromPosition().getZeroBasedLine());
        return true;
      }
    }
    return false;
  }


  private Url resolveUrl(Project project, String relativePath)
  {
    if(project == null)  return null;

    String projectPath = project.getProjectPath().toString();
    String absPos = "";
    if(relativePath.indexOf("%|") == -1)
      absPos = projectPath + "/" + relativePath;
    else
      absPos = "file:///" + relativePath;

    Url url = null;
    try {
      url = new Url(absPos);
    }
    catch (InvalidUrlException ex) {
      return null;
    }
    return url;
  }


  /**
   * Returns the requirement locator of the comment under the mouse, or under the caret when
   * mouseXY is null. It returns null for non-HTML nodes, empty editors, or positions not on a
   * requirement comment.
   */
  public String getRequirementLocator(Node givenNode, Point mouseXY)
  {
    if(!(givenNode instanceof HTMLFileNode))  return null;

    if(getEditorText(givenNode).length() == 0) return null;
    EditorPane editor = ((TextNodeViewer)Browser.getActiveBrowser().getActiveViewer(givenNode)).getEditor();

    int offset = mouseXY != null ? editor.viewToModel(mouseXY) : editor.getCaret().getDot();
    HTMLFileNode node = (HTMLFileNode) givenNode;
    MomDocument document = node.getProject().getMomFactory().getDocument(editor, node.getUrl());
    MamPosition documentPosition = MamPosition.createOffset(document, offset);
    MamBase nearestItem = findBaseAt(document.getRootElement(), documentPosition);

    if(nearestItem instanceof MamComment) {
      return extractRequirementLocator(((MamComment) nearestItem).getText());
    }

    // Comments outside the root element are children of the document, not of html, so findBaseAt
    // stops at the root. These comments are checked here by range, inclusive at both ends.
    if(nearestItem instanceof HtmlHtml) {
      List children = document.getChildren();
      for(int i = 0; i < children.size(); i++) {
        if(children.get(i) instanceof MamComment) {
          MamComment comment = (MamComment) children.get(i);
          MamRange range = comment.getRange();
          MamPosition fromPosition = range.getFromPosition();
          MamPosition toPosition = range.getToPosition();
          if(fromPosition.getOffset() <= documentPosition.getOffset() && toPosition.getOffset() >= documentPosition.getOffset()) {
            return extractRequirementLocator(comment.getText());
          }
        }
      }
    }

    return null;
  }


  private String extractRequirementLocator(String commentText)
  {
    String firstLine = commentText.trim().split("\n")[0];
    int markPos = firstLine.indexOf(requirementTag);
    if(markPos != -1)
      return firstLine.substring(markPos + requirementTag.length()).trim();
    return null;
  }


  public IIntegrationObject getIntegrationObject(ITraceInfo traceInfo)
  {
    return new JBIntegration.HtmlIntegrationObject(traceInfo);
  }

  /**
   * Integration-object variants are not backed by this steward: creation reports 0 and the locator
   * is "".
   */
  public int createComment(IIntegrationObject integrationObject, RequirementInfo reqInfo)
  {
    return 0;
  }

  public String getCommentLocator(IIntegrationObject integrationObject)
  {
    return "";
  }


  /**
   * Saves only when the file is open as a node, then clears its editor's undo history. Any
   * exception, including one from a node without an editor, is logged and ignored.
   */
  private void saveFile(Url fileUrl)
  {
    try {
      FileNode fileNode = findOpenFileNode(fileUrl);
      if(fileNode != null) {
        fileNode.doSave();
        getEditorDocument(fileNode).getUndoManager().discardAllEdits();
      }
    }
    catch (Exception ex) {
      IdeLog.debugStackTrace(ex);
    }
  }


  /**
   * Registered in the constructor; every callback is empty, so file events cause no action.
   */
  private VFSListener vfsListener = new VFSListener() {
    public void fileCreated(Url newFileUrl) {}
    public void fileWillBeRenamed(Url oldFileUrl, Url newFileUrl) {}
    public void fileRenamed(Url oldFileUrl, Url newFileUrl) {}
    public void fileWillBeDeleted(Url fileUrl) {}
    public void fileDeleted(Url fileUrl) {}
    public void bufferConflict(Buffer buffer) {}
  };


  /**
   * Descends to the deepest non-whitespace item whose range contains the position, counting both
   * ends as inside. Among the children, the first one that contains the position is taken. A
   * comment is returned as is, and an element is searched recursively. If no child contains the
   * position, the node itself is returned. For example, an offset inside a p inside body returns
   * the p, or the deepest child of p that contains it.
   */
  private MamBase findBaseAt(MamElement node, MamPosition position)
  {
    MamPosition fromPosition = node.getRange().getFromPosition();
    MamPosition toPosition = node.getRange().getToPosition();

    // The position counts as inside when the range starts at or before it; the next line checks
    // that the range ends at or after it.
    boolean startPos = (fromPosition.getOffset() > position.getOffset()) ? false : true;
    boolean endPos = (toPosition.getOffset() < position.getOffset()) ? false : true;

    List children = node.getChildren();

    if(startPos && endPos && (children.size() == 0)) {
      return node;
    }

    MamBase detectedBase = null;
    for(Iterator iter = children.iterator(); iter.hasNext(); ) {
      Object child = iter.next();
      if((child instanceof MamBase) && !(child instanceof MamWhitespace)) {
        MamBase mamBase = (MamBase) child;
        MamPosition mamBaseFromPos = mamBase.getRange().getFromPosition();
        MamPosition mamBaseToPos = mamBase.getRange().getToPosition();
        boolean mamBaseStartPos = (mamBaseFromPos.getOffset() > position.getOffset()) ? false : true;
        boolean mamBaseEndPos = (mamBaseToPos.getOffset() < position.getOffset()) ? false : true;

        if(mamBaseStartPos && mamBaseEndPos) {

          if(mamBase instanceof MamComment) {
            detectedBase = mamBase;
          }
          else if(mamBase instanceof MamElement) {
            detectedBase = findBaseAt((MamElement) mamBase, position);
          }

          break;
        }
      }
    }

    return (detectedBase == null) ? node : detectedBase;
  }



  // returns the element itself, or the first element following it among its parent's children
  private MamElement toElement(MamBase base)
  {
    // A comment or other non-element maps to the next element sibling after it; it maps to null
    // when it has no element parent or no later element.
    if(base instanceof MamElement)
      return (MamElement) base;
    else {
      MamBase parent = base.getParent();
      if(parent instanceof MamElement) {
        boolean found = false;
        List children = ((MamElement) parent).getChildren();
        for(Iterator iter = children.iterator(); iter.hasNext(); ) {
          Object obj = iter.next();
          if(!found) {
            if(obj.equals(base))  found = true;
          }
          else
            if(obj instanceof MamElement)
              return (MamElement) obj;
        }
      }
    }
    return null;
  }
}
