package reqserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.caltalix.caliber.CustomTab;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.UDATextValue;

/** Job 6: a typed value of a user-defined attribute is saved and read back. */
public class AttributeValuesTest extends ServerTestBase
{
	@Test
	public void savesAndReadsATextAttributeValue() throws Exception
	{
		int risk = server.getStore().addAttribute("Risk:text");
		RequirementType type = new RequirementType("Business", session);
		CustomTab tab = new CustomTab("Assessment", session);
		tab.setAttributes(new Attribute[] {(Attribute) session.get(new com.caltalix.caliber.attribute.AttributeID(risk))});
		type.setCustomTabs(new CustomTab[] {tab});
		type.save();
		Project project = new Project("Shop", session);
		project.addRequirementType(type);
		project.save();
		Requirement requirement = new Requirement("Checkout", project, type, 0, session);
		requirement.save();

		requirement.lock();
		UDATextValue value = (UDATextValue) requirement.getAttributeValues()[0];
		value.setValue("high");
		requirement.setAttributeValue(value);
		requirement.save();
		Requirement read = caliberServer.login("admin", "secret").getRequirement(requirement.getIDNumber());
		assertEquals("high", ((UDATextValue) read.getAttributeValues()[0]).getValue());
	}

	@Test
	public void aTabMadeWithoutASessionGivesBackTheAttributesSetOnIt() throws Exception
	{
		Attribute[] attributes = session.getAttributes();
		CustomTab tab = new CustomTab();
		tab.setAttributes(new Attribute[] {attributes[0], attributes[1]});
		Attribute[] read = tab.getAttributes();
		assertArrayEquals(new String[] {attributes[0].getName(), attributes[1].getName()},
			new String[] {read[0].getName(), read[1].getName()});
	}
}
