package reqserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementDescription;
import com.caltalix.caliber.RequirementTree;
import com.caltalix.caliber.RequirementTreeNode;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.TreeNode;
import com.caltalix.caliber.CustomTab;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.UDAListValue;
import com.caltalix.caliber.attribute.UDATextValue;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;

/** Jobs 2, 4, 5, 6 and 12: projects, the tree, requirements, types and attributes, security. */
public class RequirementsTest extends ServerTestBase
{
	private RequirementType type;
	private Project project;

	/** A project with one requirement type, as an administrator sets it up. */
	private void createProjectWithType() throws Exception
	{
		type = new RequirementType("Business", session);
		type.setTag("BUS");
		type.save();
		project = new Project("Shop", session);
		project.setDescription("The web shop");
		project.addRequirementType(type);
		project.save();
	}

	private Requirement createRequirement(String name, int index) throws Exception
	{
		Requirement requirement = new Requirement(name, project, type, index, session);
		requirement.setDescription(new RequirementDescription("<p>" + name + " text</p>"));
		requirement.save();
		return requirement;
	}

	@Test
	public void createsListsModifiesAndDeletesProjects() throws Exception
	{
		createProjectWithType();
		Project[] projects = session.getProjects();
		assertEquals(1, projects.length);
		assertEquals("Shop", projects[0].getName());
		assertEquals("The web shop", projects[0].getDescription());
		assertEquals("Current Baseline", projects[0].getCurrentBaseline().getName());

		Project shop = projects[0];
		shop.lock();
		shop.setDescription("The new web shop");
		shop.save();
		shop.unlock();
		Session other = caliberServer.login("admin", "secret");
		assertEquals("The new web shop", other.getProjects()[0].getDescription());

		shop.lock();
		shop.remove();
		assertEquals(0, other.getProjects().length);
	}

	@Test
	public void readsBackTheDescriptionSharingFlagAsSet() throws Exception
	{
		createProjectWithType();
		project.lock();
		project.setAllowsDescriptionSharing(true);
		project.save();
		project.unlock();
		Project read = caliberServer.login("admin", "secret").getProjects()[0];
		assertTrue(read.isAllowsDescriptionSharing());
		assertFalse(read.isAllowsDescriptionMapping());
	}

	@Test
	public void refusesASecondProjectOfTheSameName() throws Exception
	{
		createProjectWithType();
		try
		{
			new Project("Shop", session).save();
			fail("two projects of one name");
		}
		catch (DuplicateObjectException expected)
		{
		}
	}

	@Test
	public void refusesRenamingAProjectToATakenName() throws Exception
	{
		createProjectWithType();
		Project office = new Project("Office", session);
		office.save();
		office.lock();
		office.setName("Shop");
		try
		{
			office.save();
			fail("a project renamed to a taken name");
		}
		catch (DuplicateObjectException expected)
		{
		}
	}

	@Test
	public void createsReadsLocksModifiesSavesAndDeletesARequirement() throws Exception
	{
		createProjectWithType();
		Requirement created = createRequirement("Checkout", 0);
		int id = created.getIDNumber();

		Session other = caliberServer.login("admin", "secret");
		Requirement read = other.getRequirement(id);
		assertEquals("Checkout", read.getName());
		assertTrue(read.getDescription().getText().contains("Checkout text"));
		assertEquals("admin", read.getOwner().getUserIDString());
		assertEquals("Business", read.getRequirementType().getName());
		assertEquals("1.0", read.getVersion().toString());

		read.lock();
		read.setName("Pay at checkout");
		read.setDescription(new RequirementDescription("<p>Pay by card</p>"));
		read.save("renamed");
		read.unlock();

		Requirement again = caliberServer.login("admin", "secret").getRequirement(id);
		assertEquals("Pay at checkout", again.getName());
		assertTrue(again.getDescription().getText().contains("Pay by card"));
		assertEquals("2.0", again.getVersion().toString());
		assertEquals("Checkout", again.getOtherVersion(1, 0).getName());
		assertEquals(2, again.getHistory().getRevisions().length);

		again.lock();
		again.remove();
		try
		{
			other.getRequirement(id);
			fail("a deleted requirement is still read");
		}
		catch (com.caltalix.caliber.server.ObjectDoesNotExistException expected)
		{
		}
	}

	@Test
	public void aStatusSetOnANewRequirementStaysWithIt() throws Exception
	{
		createProjectWithType();
		Requirement checkout = new Requirement("Checkout", project, type, 0, session);
		Requirement catalogue = new Requirement("Catalogue", project, type, 1, session);
		checkout.getStatus().setSelectedIndex(1);
		checkout.save();
		catalogue.save();
		Session other = caliberServer.login("admin", "secret");
		assertEquals("Approved", other.getRequirement(checkout.getIDNumber()).getStatus().getSelectedValue().toString());
		assertEquals("Submitted", other.getRequirement(catalogue.getIDNumber()).getStatus().getSelectedValue().toString());
	}

	@Test
	public void aRequirementLockedByOneUserCannotBeLockedByAnother() throws Exception
	{
		createProjectWithType();
		int id = createRequirement("Checkout", 0).getIDNumber();
		session.getRequirement(id).lock();
		try
		{
			caliberServer.login("bob", "bobpw").getRequirement(id).lock();
			fail("locked twice");
		}
		catch (com.caltalix.caliber.server.ObjectLockedException expected)
		{
		}
	}

	@Test
	public void readsTheTreeAndMovesANode() throws Exception
	{
		createProjectWithType();
		Requirement first = createRequirement("First", 0);
		Requirement second = createRequirement("Second", 1);
		Requirement child = new Requirement("Child", first, 0, session);
		child.save();

		Baseline current = session.getProjects()[0].getCurrentBaseline();
		RequirementTree tree = (RequirementTree) current.getRequirementTree();
		TreeNode root = tree.getRoot();
		assertEquals("Shop", root.getName());
		TreeNode typeNode = root.getChildAt(0);
		assertEquals("Business", typeNode.getName());
		assertEquals(names("First", "Second"), names(typeNode.getChildren()));
		assertEquals(names("Child"), names(typeNode.getChildAt(0).getChildren()));
		assertEquals(first.getIDNumber(), child.getParentRequirement().getIDNumber());

		RequirementTreeNode childNode = (RequirementTreeNode) typeNode.getChildAt(0).getChildAt(0);
		((RequirementTreeNode) typeNode.getChildAt(1)).addChild(childNode);
		tree.save();

		RequirementTree reread = (RequirementTree) caliberServer.login("admin", "secret").getProjects()[0]
			.getCurrentBaseline().getRequirementTree();
		TreeNode rereadType = reread.getRoot().getChildAt(0);
		assertEquals(0, rereadType.getChildAt(0).getChildCount());
		assertEquals(names("Child"), names(rereadType.getChildAt(1).getChildren()));
		assertEquals("2.1", rereadType.getChildAt(1).getChildAt(0).getHierarchyNumber());
		assertEquals(second.getIDNumber(), session.getRequirement(child.getIDNumber()).getParentRequirement().getIDNumber());
	}

	@Test
	public void aUserWithOnlyReadAccessMayNotMoveANodeWithinAType() throws Exception
	{
		type = new RequirementType("Business", session);
		type.save();
		project = new Project("Open", session);
		project.setSecurityDisabled(true);
		project.addRequirementType(type);
		project.save();
		Session bob = caliberServer.login("bob", "bobpw");
		Project bobsOpen = bob.getProjects()[0];
		RequirementType business = bobsOpen.getRequirementTypes()[0];
		Requirement first = new Requirement("First", bobsOpen, business, 0, bob);
		first.save();
		new Requirement("Second", bobsOpen, business, 1, bob).save();
		new Requirement("Child", first, 0, bob).save();
		project.lock();
		project.setSecurityDisabled(false);
		project.save();
		project.unlock();

		RequirementTree tree = (RequirementTree) caliberServer.login("bob", "bobpw").getProjects()[0]
			.getCurrentBaseline().getRequirementTree();
		TreeNode typeNode = tree.getRoot().getChildAt(0);
		try
		{
			((RequirementTreeNode) typeNode.getChildAt(1)).addChild((RequirementTreeNode) typeNode.getChildAt(0).getChildAt(0));
			tree.save();
			fail("a user with only read access moved a node");
		}
		catch (CaliberSecurityException expected)
		{
		}
		TreeNode reread = caliberServer.login("admin", "secret").getProjects()[0].getCurrentBaseline()
			.getRequirementTree().getRoot().getChildAt(0);
		assertEquals(names("Child"), names(reread.getChildAt(0).getChildren()));
	}

	@Test
	public void findsRequirementsByName() throws Exception
	{
		createProjectWithType();
		createRequirement("Checkout", 0);
		createRequirement("Catalogue", 1);
		Requirement[] found = ((com.caltalix.caliber.RequirementManager) session.getManager(Requirement.class))
			.searchForName("CHECK", project.getProjectID(), false, false);
		assertEquals(1, found.length);
		assertEquals("Checkout", found[0].getName());
	}

	@Test
	public void readsAndModifiesRequirementTypesAndAttributes() throws Exception
	{
		server.getStore().addAttribute("Risk:text");
		createProjectWithType();
		RequirementType[] types = session.getRequirementTypes();
		assertEquals(1, types.length);
		assertEquals("BUS", types[0].getTag());

		Attribute risk = null;
		List<String> attributes = new ArrayList<>();
		for (Attribute attribute : session.getAttributes())
		{
			attributes.add(attribute.getName());
			if (attribute.getName().equals("Risk"))
				risk = attribute;
		}
		assertTrue(attributes.toString(), attributes.containsAll(List.of("Status", "Priority", "Risk")));

		RequirementType business = types[0];
		business.lock();
		business.setDescription("Business rules");
		CustomTab tab = new CustomTab("Assessment", session);
		tab.setAttributes(new Attribute[] {risk});
		business.setCustomTabs(new CustomTab[] {tab});
		business.save();
		business.unlock();
		RequirementType reread = caliberServer.login("admin", "secret").getRequirementTypes()[0];
		assertEquals("Business rules", reread.getDescription());
		assertEquals(2, reread.getVersion());
		assertEquals("Risk", reread.getAttributes()[0].getName());

		Requirement requirement = new Requirement("Checkout", session.getProjects()[0], reread, 0, session);
		requirement.save();
		assertEquals("Submitted", requirement.getStatus().getSelectedValue().toString());
		assertEquals("", ((UDATextValue) requirement.getAttributeValues()[0]).getValue());
		requirement.lock();
		UDAListValue status = (UDAListValue) requirement.getStatus().clone();
		status.setSelectedIndex(1);
		requirement.setStatus(status);
		requirement.save();
		Requirement read = caliberServer.login("admin", "secret").getRequirement(requirement.getIDNumber());
		assertEquals("Approved", read.getStatus().getSelectedValue().toString());
	}

	@Test
	public void renamesARequirementTypeWithoutTouchingItsTabs() throws Exception
	{
		createProjectWithType();
		type.lock();
		type.setName("Business needs");
		type.save();
		type.unlock();
		assertEquals("Business needs", caliberServer.login("admin", "secret").getRequirementTypes()[0].getName());
	}

	@Test
	public void anOrdinaryUserMayNotCreateProjectsOrRequirements() throws Exception
	{
		createProjectWithType();
		Session bob = caliberServer.login("bob", "bobpw");
		try
		{
			new Project("Bob's", bob).save();
			fail("an ordinary user created a project");
		}
		catch (CaliberSecurityException expected)
		{
		}
		Project shop = bob.getProjects()[0];
		try
		{
			new Requirement("Bob's", shop, shop.getRequirementTypes()[0], 0, bob);
			fail("an ordinary user created a requirement");
		}
		catch (CaliberSecurityException expected)
		{
		}
	}

	@Test
	public void anOrdinaryUserKeepsTheRightsOfEachProject() throws Exception
	{
		createProjectWithType();
		Project open = new Project("Open", session);
		open.setSecurityDisabled(true);
		open.addRequirementType(type);
		open.save();

		Session bob = caliberServer.login("bob", "bobpw");
		Project bobsOpen = null;
		Project bobsShop = null;
		for (Project p : bob.getProjects())
			if (p.getName().equals("Open"))
				bobsOpen = p;
			else
				bobsShop = p;
		RequirementType business = bobsOpen.getRequirementTypes()[0];
		new Requirement("Checkout", bobsOpen, business, 0, bob).save();
		try
		{
			new Requirement("Bob's", bobsShop, business, 0, bob);
			fail("an ordinary user created a requirement in a secured project");
		}
		catch (CaliberSecurityException expected)
		{
		}
		new Requirement("Catalogue", bobsOpen, business, 1, bob).save();
	}

	private static List<String> names(String... names)
	{
		return List.of(names);
	}

	private static List<String> names(TreeNode[] nodes)
	{
		List<String> names = new ArrayList<>();
		for (TreeNode node : nodes)
			names.add(node.getName());
		return names;
	}
}
