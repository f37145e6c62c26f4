/*
 * An "OracleAS" descriptor form for the EJB jar node, laid out with an empty GridBagLayout and so
 * holding no controls. At startup, initOpenTool registers the nested Provider with the form
 * manager for the EJB domain. The manager then asks the Provider whether it can supply a form for
 * a node, and if so has it build one from the node's form context.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb.form;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtAbstractFormProvider;
import com.borland.primetime.xmt.view.form.XmtForm;
import com.borland.primetime.xmt.view.form.XmtFormContext;
import com.borland.primetime.xmt.view.form.XmtFormProviderContext;
import com.borland.primetime.xmt.view.form.XmtFormProviderManager;
import com.borland.primetime.xmt.view.structure.impl.XmtNodeTypeTreeStructureNode;
import com.oracle.oc4j.devtools.ias903jbx.Oc4jHelper;
import com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jEjbJarWrapper;

import java.awt.GridBagLayout;

public class Oc4jEjbJarForm extends XmtAbstractForm
{
	public Oc4jEjbJarForm(XmtFormContext formContext) throws IllegalArgumentException
	{
		super(formContext, true);

		try
		{
			// A failing layout step is only printed, so the form is still created and returned to
			// the provider.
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
		// A new Provider is registered on each call, under the EJB domain key.
		XmtFormProviderManager.registerFormProvider(new Oc4jEjbJarForm.Provider(), Domains.EJB);
	}

	protected void jbInit() throws Exception
	{
		setLayout(new GridBagLayout());
	}

	public void updateControls()
	{
		boolean isEnabled = !getFormContext().getReadOnly();
	}

	public static class Provider extends XmtAbstractFormProvider
	{
		public boolean canProvideForm(XmtFormProviderContext context)
		{
			// All three checks must hold: the model node is an ejb-jar wrapper node, the tree
			// entry is not a node-type grouping entry, and the node's EJB service is OC4J.
			return context.getFormContext().getModelNode().getType().equals(Oc4jEjbJarWrapper.NODE_TYPE) && !(context.getFormContext().getTreeStructureNode() instanceof XmtNodeTypeTreeStructureNode) && Oc4jHelper.isEjbServiceOc4j(context.getNode());
		}

		public XmtForm provideForm(XmtFormProviderContext context)
		{
			// Builds a fresh form on each call, reusing the form context of the provider context.
			return new Oc4jEjbJarForm(context.getFormContext());
		}
	}
}
