/*
 * An "OracleAS" form that edits the JNDI location of an EJB reference, for both remote and local
 * reference nodes, when the node's EJB service is OC4J. The constructor binds a text field to the
 * reference wrapper's JNDI name property and then lays out a label, the field and a filler panel.
 * As in the other forms, initOpenTool registers the nested Provider for the EJB domain, and the
 * Provider decides per node whether to build this form.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb.form;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbLocalRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbRefWrapper;
import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtAbstractFormProvider;
import com.borland.primetime.xmt.view.form.XmtForm;
import com.borland.primetime.xmt.view.form.XmtFormContext;
import com.borland.primetime.xmt.view.form.XmtFormProviderContext;
import com.borland.primetime.xmt.view.form.XmtFormProviderManager;
import com.borland.primetime.xmt.view.form.widget.JXmtTextField;
import com.borland.primetime.xmt.view.structure.impl.XmtNodeTypeTreeStructureNode;
import com.oracle.oc4j.devtools.ias903jbx.Oc4jHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Oc4jEjbRefForm extends XmtAbstractForm
{
	private JLabel jndiNameLabel = new javax.swing.JLabel();
	/**
	 * Created in the constructor rather than here, because its constructor takes this form, which
	 * is passed only after super has run.
	 */
	private JXmtTextField jndiNameTextField = null;

	public Oc4jEjbRefForm(XmtFormContext formContext) throws IllegalArgumentException
	{
		super(formContext, true);

		// Must run before jbInit, which hands this field to setLabelFor and add; moving it later
		// would add a null component.
		jndiNameTextField = new JXmtTextField(this, EjbRefWrapper.PROPERTY_KEY_JNDI_NAME);

		try
		{
			jbInit();
		}
		catch(Exception excn)
		{
			excn.printStackTrace();
		}
	}

	public String getDisplayName()
	{
		return "OracleAS";
	}

	/**
		Registers this form's provider for the EJB domain.
	*/
	public static void initOpenTool(byte major, byte minor)
	{
		// Registers the Provider, not the form; forms are built later, one for each node that
		// qualifies.
		XmtFormProviderManager.registerFormProvider(new Oc4jEjbRefForm.Provider(), Domains.EJB);
	}

	protected void jbInit() throws Exception
	{
		setLayout(new GridBagLayout());

		jndiNameLabel.setText("JNDI Location:");
		jndiNameLabel.setLabelFor(jndiNameTextField);

		// Label in column 0 with no weight, so it keeps its preferred width; the 6-pixel insets
		// set the gap above and to the left.
		add(jndiNameLabel, new GridBagConstraints(0,GridBagConstraints.RELATIVE,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new java.awt.Insets(6,6,0,0),0,0));
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the field runs to the end of
		// the row. Its weightx of 1.0 and horizontal fill let it take the spare width, and the
		// right inset of 6 keeps a margin.
		add(jndiNameTextField, new GridBagConstraints(1,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new java.awt.Insets(6,6,0,6),0,0));
		// An empty panel with both weights at 1.0 and fill BOTH takes up all leftover space, so
		// the label and field stay packed at the top left.
		add(new JPanel(), new GridBagConstraints(0,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new java.awt.Insets(0,0,0,0),0,0));
	}

	public void updateControls()
	{
		boolean isEnabled = !getFormContext().getReadOnly();
	}

	public static class Provider extends XmtAbstractFormProvider
	{
		public boolean canProvideForm(XmtFormProviderContext context)
		{
			// Accepts either remote or local EJB reference nodes, but only outside node-type
			// grouping entries and only for an OC4J EJB service. The same JNDI name key is used
			// for both kinds.
			return (context.getFormContext().getModelNode().getType().equals(EjbRefWrapper.NODE_TYPE) || context.getFormContext().getModelNode().getType().equals(EjbLocalRefWrapper.NODE_TYPE)) && !(context.getFormContext().getTreeStructureNode() instanceof XmtNodeTypeTreeStructureNode) && Oc4jHelper.isEjbServiceOc4j(context.getNode());
		}

		public XmtForm provideForm(XmtFormProviderContext context)
		{
			return new Oc4jEjbRefForm(context.getFormContext());
		}
	}
}
