package reqserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.BaselineTree;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Discussion;
import com.caltalix.caliber.DiscussionMessage;
import com.caltalix.caliber.Image;
import com.caltalix.caliber.ImageID;
import com.caltalix.caliber.ImageManager;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementDescription;
import com.caltalix.caliber.RequirementTreeNode;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.TraceManager;
import com.caltalix.caliber.Tree;
import com.caltalix.caliber.TreeNode;
import com.caltalix.caliber.cache.ImageCache;
import com.caltalix.caliber.event.LocalEventSource;
import com.caltalix.caliber.event.StateEvent;
import com.caltalix.caliber.event.StateListener;
import com.caltalix.caliber.external.xgeneric.XGenericObject;
import com.caltalix.caliber.util.HTMLHelper;

/** Jobs 3, 4, 7, 8, 11, 13 and 14: baselines, traces, discussions, images, events, outside objects. */
public class CollaborationTest extends ServerTestBase
{
	private Project project;
	private RequirementType type;

	private Requirement requirement(String name, int index) throws Exception
	{
		if (project == null)
		{
			type = new RequirementType("Business", session);
			type.save();
			project = new Project("Shop", session);
			project.addRequirementType(type);
			project.save();
		}
		Requirement requirement = new Requirement(name, project, type, index, session);
		requirement.save();
		return requirement;
	}

	@Test
	public void createsABaselineOfTheCurrentVersionsAndListsIt() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		Baseline release = new Baseline("Release 1", project.getProjectID(), session);
		release.setDescription("first release");
		release.save();
		Tree current = session.getProjects()[0].getCurrentBaseline().getRequirementTree();
		new BaselineTree(release, current, session).save();

		checkout.lock();
		checkout.setName("Pay");
		checkout.save();

		Session other = caliberServer.login("admin", "secret");
		Baseline[] baselines = other.getProjects()[0].getBaselines();
		Baseline listed = null;
		for (Baseline b : baselines)
			if (b.getName().equals("Release 1"))
				listed = b;
		assertEquals("first release", listed.getDescription());
		Tree frozen = listed.getRequirementTree();
		assertEquals("Checkout", frozen.getRoot().getChildAt(0).getChildAt(0).getName());
		assertEquals("Pay", other.getRequirement(checkout.getIDNumber()).getName());
		assertEquals(0, listed.getSignatures().length);
	}

	@Test
	public void keepsDeletedRequirementsInTheDeletedBaselineUntilPurged() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		checkout.lock();
		checkout.remove();
		com.caltalix.caliber.DeletedBaseline deleted = session.getProjects()[0].getDeletedBaseline();
		Tree tree = deleted.getRequirementTree();
		assertEquals("Checkout", tree.getRoot().getChildAt(0).getChildAt(0).getName());

		deleted.deleteAllRequirements();
		Tree purged = caliberServer.login("admin", "secret").getProjects()[0].getDeletedBaseline().getRequirementTree();
		assertEquals(0, purged.getRoot().getChildAt(0).getChildCount());
	}

	@Test
	public void createsATraceMarksItSuspectAndDeletesIt() throws Exception
	{
		Requirement from = requirement("Checkout", 0);
		Requirement to = requirement("Payment", 1);
		TraceManager traces = session.getTraceManager();
		Trace trace = traces.createTrace(from, to, false);
		traces.setTraceSuspectStatus(trace, true);

		Session other = caliberServer.login("admin", "secret");
		Trace[] read = other.getRequirement(from.getIDNumber()).getTracesTo();
		assertEquals(1, read.length);
		assertTrue(read[0].isSuspect());
		assertEquals(to.getIDNumber(), read[0].getTraceToID().getIDNumber());
		assertEquals(1, other.getTraces(new com.caltalix.caliber.ProjectID[] {project.getProjectID()}).length);

		org.omg.CORBA.Any select = org.omg.CORBA.ORB.init().create_any();
		select.insert_string("select id_number from Trace_p where from_object = " + from.getIDNumber()
			+ " and to_object = " + to.getIDNumber());
		WeldaLor.GetInfoLong[] found = WeldaLor.seqOfGetInfoLongHelper.extract(session.getRemoteFrameworkManager().getInfo(select));
		assertEquals(trace.getID().getIDNumber(), found[0].long1);

		traces.deleteTrace(trace);
		assertEquals(0, caliberServer.login("admin", "secret").getRequirement(from.getIDNumber()).getTracesTo().length);
	}

	@Test
	public void postsAMessageAndAReplyAndReadsThemBack() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		Discussion discussion = checkout.getDiscussion();
		DiscussionMessage question = discussion.postMessage("Cards?", "Which cards do we take?");
		question.postReply("Re: Cards?", "Visa and Mastercard");

		Session bob = caliberServer.login("bob", "bobpw");
		Discussion read = bob.getRequirement(checkout.getIDNumber()).getDiscussion();
		DiscussionMessage[] top = read.getAllTopLevelMessages();
		assertEquals(1, top.length);
		assertEquals("Which cards do we take?", top[0].getBody());
		assertFalse(top[0].isRead());
		assertEquals("Visa and Mastercard", top[0].getReplies()[0].getBody());
		assertEquals(1, bob.getProjects()[0].getDiscussionsWithUnreadMessages().length);
		top[0].setRead(true);
		top[0].getReplies()[0].setRead(true);
		assertEquals(0, bob.getProjects()[0].getDiscussionsWithUnreadMessages().length);
	}

	@Test
	public void listsTheDiscussionOfEachRequirementWithUnreadMessages() throws Exception
	{
		requirement("Checkout", 0).getDiscussion().postMessage("Cards?", "Which cards do we take?");
		requirement("Catalogue", 1).getDiscussion().postMessage("Pages?", "How many pages?");
		Discussion[] unread = caliberServer.login("bob", "bobpw").getProjects()[0].getDiscussionsWithUnreadMessages();
		assertEquals(List.of("Checkout", "Catalogue"),
			List.of(unread[0].getAssociatedObject().getName(), unread[1].getAssociatedObject().getName()));
	}

	@Test
	public void flagsTheTreeNodeOfARequirementWithUnreadMessages() throws Exception
	{
		requirement("Checkout", 0).getDiscussion().postMessage("Cards?", "Which cards do we take?");
		requirement("Catalogue", 1);
		TreeNode typeNode = caliberServer.login("bob", "bobpw").getProjects()[0].getCurrentBaseline().getRequirementTree()
			.getRoot().getChildAt(0);
		assertTrue(((RequirementTreeNode) typeNode.getChildAt(0)).isHasUnreadDiscussions());
		assertFalse(((RequirementTreeNode) typeNode.getChildAt(1)).isHasUnreadDiscussions());
	}

	@Test
	public void marksAReadMessageUnread() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		checkout.getDiscussion().postMessage("Cards?", "Which cards do we take?").setRead(false);
		Discussion read = caliberServer.login("admin", "secret").getRequirement(checkout.getIDNumber()).getDiscussion();
		assertFalse(read.getAllTopLevelMessages()[0].isRead());
	}

	@Test
	public void storesTheImagesOfADescriptionAndGivesThemBack() throws Exception
	{
		File folder = Files.createTempDirectory("images").toFile();
		File picture = new File(folder, "pic.png");
		byte[] data = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
		Files.write(picture.toPath(), data);
		Requirement checkout = requirement("Checkout", 0);
		checkout.lock();
		checkout.setDescription(new RequirementDescription(
			"<p>The page: <img src=\"" + picture.getPath() + "\" new=\"new\"/></p>"));
		checkout.save();

		ImageCache.setImageCacheDir(new File(folder, "cache").getPath());
		Session other = caliberServer.login("admin", "secret");
		String text = other.getRequirement(checkout.getIDNumber()).getDescription().getText();
		int[] ids = HTMLHelper.getImageIDs(text);
		assertEquals(1, ids.length);
		Image image = (Image) other.get(new ImageID(ids[0]));
		assertArrayEquals(data, image.getData());
	}

	/** A picture pic.png of three bytes in a new folder, whose folder "cache" becomes the image cache. */
	private static File cachedPicture() throws Exception
	{
		File folder = Files.createTempDirectory("images").toFile();
		ImageCache.setImageCacheDir(new File(folder, "cache").getPath());
		File picture = new File(folder, "pic.png");
		Files.write(picture.toPath(), new byte[] {1, 2, 3});
		return picture;
	}

	@Test
	public void cachesADescribedImageOnceAndShowsItFromTheCache() throws Exception
	{
		File picture = cachedPicture();
		File cache = new File(picture.getParentFile(), "cache");
		Requirement checkout = requirement("Checkout", 0);
		checkout.lock();
		checkout.setDescription(new RequirementDescription("<p><img src=\"" + picture.getPath() + "\" new=\"new\"/></p>"));
		checkout.save();

		Session other = caliberServer.login("admin", "secret");
		String text = other.getRequirement(checkout.getIDNumber()).getDescription().getText();
		assertFalse(((ImageManager) other.getManager(Image.class)).populateCache(text));
		assertArrayEquals(new String[] {HTMLHelper.getImageIDs(text)[0] + ".png"}, cache.list());
		String shown = HTMLHelper.getImagePaths(text)[0].replaceAll("file:///", "");
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(shown)));
	}

	@Test
	public void keepsTheCachedImageOfADescriptionSavedTwice() throws Exception
	{
		File picture = cachedPicture();
		requirement("Catalogue", 0);
		Requirement checkout = new Requirement("Checkout", project, type, 1, session);
		checkout.setDescription(new RequirementDescription("<p><img src=\"" + picture.getPath() + "\" new=\"new\"/></p>"));
		checkout.save();
		checkout.lock();
		checkout.getDescription().setText(checkout.getDescription().getText().replace("<p>", "<p>The page: "));
		checkout.save();
		checkout.unlock();

		String text = caliberServer.login("admin", "secret").getRequirement(checkout.getIDNumber()).getDescription().getText();
		String shown = HTMLHelper.getImagePaths(text)[0].replaceAll("file:///", "");
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(shown)));
	}

	@Test
	public void storesAnImageGivenAsAFileURL() throws Exception
	{
		File picture = cachedPicture();
		Requirement checkout = requirement("Checkout", 0);
		checkout.lock();
		checkout.setDescription(new RequirementDescription("<p><img src=\"file:///" + picture.getPath() + "\" new=\"new\"/></p>"));
		checkout.save();

		ImageCache.setImageCacheDir(new File(picture.getParentFile(), "read").getPath());
		Session other = caliberServer.login("admin", "secret");
		int[] ids = HTMLHelper.getImageIDs(other.getRequirement(checkout.getIDNumber()).getDescription().getText());
		assertArrayEquals(new byte[] {1, 2, 3}, ((Image) other.get(new ImageID(ids[0]))).getData());
	}

	@Test
	public void tracesARequirementToAFileOutside() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		Trace trace = session.getXGenericObjectManager().createFileTrace(checkout, true, "Checkout.java",
			"/src/shop/Checkout.java");
		XGenericObject file = (XGenericObject) caliberServer.login("admin", "secret").get(trace.getTraceToID());
		assertEquals("Checkout.java", file.getName());
		assertEquals(trace.getTraceToID(), caliberServer.login("admin", "secret").getRequirement(checkout.getIDNumber())
			.getTracesTo()[0].getTraceToID());
	}

	/** Notes the name it is given for each modification; given the event source it stops listening then. */
	private static class ModifiedListener implements StateListener
	{
		private final String name;
		private final List<String> told;
		private final LocalEventSource events;

		ModifiedListener(String name, List<String> told, LocalEventSource events)
		{
			this.name = name;
			this.told = told;
			this.events = events;
		}

		public void objectModified(StateEvent event)
		{
			told.add(name);
			if (events != null)
				events.removeStateListener(Requirement.class, this);
		}

		public void objectCreated(StateEvent event) {}
		public void objectDeleted(StateEvent event) {}
		public void objectLocked(StateEvent event) {}
		public void objectUnlocked(StateEvent event) {}
	}

	@Test
	public void aListenerThatStopsListeningWhenToldLeavesTheOthersToldToo() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		LocalEventSource events = session.getEventManager().getLocalEventSource();
		List<String> told = new ArrayList<>();
		events.addStateListener(Requirement.class, new ModifiedListener("once", told, events));
		events.addStateListener(Requirement.class, new ModifiedListener("always", told, null));
		checkout.lock();
		checkout.setName("Pay");
		checkout.save();
		assertEquals(List.of("once", "always"), told);
	}

	@Test
	public void tracesARequirementToAFileWithoutAPath() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		Trace trace = session.getXGenericObjectManager().createFileTrace(checkout, true, "README", "");
		XGenericObject file = (XGenericObject) caliberServer.login("admin", "secret").get(trace.getTraceToID());
		assertEquals("README", file.getName());
	}

	@Test
	public void tracesAnotherRequirementToAFileAlreadyTraced() throws Exception
	{
		Requirement checkout = requirement("Checkout", 0);
		Requirement payment = requirement("Payment", 1);
		CaliberObjectID file = session.getXGenericObjectManager().createFileTrace(checkout, true, "Checkout.java",
			"/src/shop/Checkout.java").getTraceToID();
		session.getTraceManager().createTrace(payment.getID(), file, false);
		assertEquals(file, caliberServer.login("admin", "secret").getRequirement(payment.getIDNumber())
			.getTracesTo()[0].getTraceToID());
	}

	@Test
	public void remoteEventsAreOffWithoutABrokerAndLocalEventsWork() throws Exception
	{
		assertFalse(session.getEventManager().isRemoteEventSourceEnabled());
		assertNull(session.getEventManager().getRemoteEventSource());
		assertTrue(session.getEventManager().getLocalEventSource() != null);
	}
}
