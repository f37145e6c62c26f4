/*
 * Checks that a .chatlog file is opened as a ChatLogFileNode and that its UTF-8 bytes are decoded
 * correctly, even when the project's encoding property is set to ISO-8859-1.
 */
package com.borland.primetime.peer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.viewer.TextNodeViewer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatLogFileNodeTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void chatLogIsReadAsUtf8InAnyProject() throws Exception {
    // Runs the node type's OpenTool initialization as the host would, before the project is asked
    // for any node.
    ChatLogFileNode.initOpenTool((byte)4, (byte)0);
    Project project = new Project(new Url(folder.newFile("p.jpx")));
    // With a single-byte project encoding, decoding the log with that encoding would turn each
    // multi-byte UTF-8 character into several wrong characters, and the text comparison below
    // would fail.
    project.setAutoProperty("sys", "encoding", "ISO-8859-1");
    String text = "[2026-12-17 03:20:00] bob: Grüße, 世界\n";
    File log = folder.newFile("alice-1.chatlog");
    Files.write(log.toPath(), text.getBytes(StandardCharsets.UTF_8));

    FileNode node = project.getNode(new Url(log));
    assertTrue(node instanceof ChatLogFileNode);
    assertEquals(text, new TextNodeViewer(node).getEditor().getText());
  }
}
