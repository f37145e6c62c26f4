package reqserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.caltalix.caliber.Department;
import com.caltalix.caliber.Glossary;
import com.caltalix.caliber.GlossaryTerm;
import com.caltalix.caliber.GlossaryTermManager;
import com.caltalix.caliber.Group;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.User;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;

/** Jobs 9 and 10: users, groups and departments; glossaries and their terms. */
public class AdministrationTest extends ServerTestBase
{
	private static String[] names(Object[] objects)
	{
		String[] names = new String[objects.length];
		for (int i = 0; i < names.length; i++)
			names[i] = ((com.caltalix.caliber.CaliberObject) objects[i]).getName();
		return names;
	}

	@Test
	public void createsModifiesAndDeletesUsersGroupsAndDepartments() throws Exception
	{
		Department qa = new Department("Quality", session);
		qa.save();
		Group testers = new Group("Testers", session);
		testers.setDescription("They test");
		testers.save();

		User carol = new User("carol", session);
		carol.setFirstName("Carol");
		carol.setPassword("carolpw");
		carol.setDepartment(qa);
		carol.setGroups(new Group[] {testers});
		carol.save();

		Session carolsSession = caliberServer.login("carol", "carolpw");
		User me = carolsSession.getCurrentUser();
		assertEquals("Carol", me.getFirstName());
		assertEquals("Quality", me.getDepartment().getName());
		assertArrayEquals(new String[] {"Testers"}, names(me.getGroups()));
		assertArrayEquals(new String[] {"carol"}, names(carolsSession.getGroups()[0].getMembers()));

		carol.lock();
		carol.setLastName("Jones");
		carol.save();
		carol.unlock();
		testers.lock();
		testers.setDescription("They test everything");
		testers.save();
		testers.unlock();
		qa.lock();
		qa.setName("QA");
		qa.save();
		qa.unlock();
		Session fresh = caliberServer.login("admin", "secret");
		User reread = ((com.caltalix.caliber.UserManager) fresh.getManager(User.class)).findByUserIDString("carol");
		assertEquals("Jones", reread.getLastName());
		assertEquals("They test everything", fresh.getGroups()[0].getDescription());
		assertEquals("QA", fresh.getDepartments()[0].getName());

		carol.lock();
		carol.remove();
		testers.lock();
		testers.remove();
		qa.lock();
		qa.remove();
		Session last = caliberServer.login("admin", "secret");
		assertNull(((com.caltalix.caliber.UserManager) last.getManager(User.class)).findByUserIDString("carol"));
		assertEquals(0, last.getGroups().length);
		assertEquals(0, last.getDepartments().length);
	}

	@Test
	public void aUserCreatedWithANonAsciiIdLogsInAndReadsItBack() throws Exception
	{
		User jurgen = new User("j\u00fcrgen", session);
		jurgen.setPassword("jpw");
		jurgen.save();
		assertEquals("j\u00fcrgen", caliberServer.login("j\u00fcrgen", "jpw").getCurrentUser().getUserIDString());
	}

	@Test
	public void refusesASecondGroupOfTheSameName() throws Exception
	{
		new Group("Testers", session).save();
		try
		{
			new Group("Testers", session).save();
			fail("two groups of one name");
		}
		catch (DuplicateObjectException expected)
		{
		}
	}

	@Test
	public void createsModifiesAndDeletesGlossariesAndTerms() throws Exception
	{
		Glossary glossary = new Glossary("Shop words", session);
		glossary.save();
		GlossaryTerm cart = new GlossaryTerm("cart", glossary.getGlossaryID(), session);
		cart.setDefinition("what a buyer fills");
		cart.save();
		GlossaryTerm sku = new GlossaryTerm("SKU", glossary.getGlossaryID(), session);
		sku.setDefinition("stock keeping unit");
		sku.save();

		Glossary read = caliberServer.login("admin", "secret").getGlossaries()[0];
		assertEquals("Shop words", read.getName());
		assertArrayEquals(new String[] {"cart", "SKU"}, names(read.getTerms()));
		assertEquals("what a buyer fills", read.getTerms()[0].getDefinition());

		cart.setDefinition("what a buyer fills before paying");
		cart.save();
		sku.remove();
		Glossary again = caliberServer.login("admin", "secret").getGlossaries()[0];
		assertArrayEquals(new String[] {"cart"}, names(again.getTerms()));
		assertEquals("what a buyer fills before paying", again.getTerms()[0].getDefinition());

		glossary.remove();
		assertEquals(0, caliberServer.login("admin", "secret").getGlossaries().length);
	}

	@Test
	public void anOrdinaryUserChangingAGlossaryTermIsRefusedWithACaliberSecurityException() throws Exception
	{
		Glossary glossary = new Glossary("Shop words", session);
		glossary.save();
		new GlossaryTerm("cart", glossary.getGlossaryID(), session).save();
		Session bob = caliberServer.login("bob", "bobpw");
		GlossaryTerm cart = bob.getGlossaries()[0].getTerms()[0];
		try
		{
			((GlossaryTermManager) bob.getManager(GlossaryTerm.class)).modify(cart);
			fail("an ordinary user changed a glossary term");
		}
		catch (CaliberSecurityException expected)
		{
		}
	}
}
