package com.caltalix.caliber.external;

import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.ObjectID;
import Caliber.USER_NOT_AUTHORIZED;

import WeldaLor.DUPLICATE_INTEGRATION_NAME;
import WeldaLor.ProjectIntegrationInfo;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.MutableCaliberObject;
import com.caltalix.caliber.MutableCaliberObjectManager;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.TraceManager;
import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.external.xgeneric.XGenericObject;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

public class IntegrationManager extends MutableCaliberObjectManager
{
	public IntegrationManager(Session caliberSession, CaliberObjectCache objectCache)
	{
		super(caliberSession, objectCache);
	}
	
	/**
	 * The integration is created on the server first, then its config file is sent; the returned
	 * ID comes from the server.
	 */
	protected CaliberObjectID createImpl(Object remoteNewInstance,
						CaliberObject caliberObject)
		throws DuplicateObjectException, Exception
	{
		Integration.RemoteModificationWrapper rmw = (Integration.RemoteModificationWrapper) remoteNewInstance;
		ProjectIntegrationInfo pii = rmw.getProjectIntegrationInfo();

		if (pii == null)
			throw new IllegalStateException("create called on non-modified object");
		
		// Converted in pii itself, since no return value is used, before it reaches the server.
		UnicodeHelper.allStringsToUTF8(pii);
		
		try
		{
			// A failure in modifyConfigFile after this call leaves the integration created on the
			// server without its config file.
			int newIDNumber = getFrameworkManager().createProjectIntegration(pii);
			
			/**
			 * The configuration file contents and name are sent separately
			 * to the Caliber server.
			 */
			modifyConfigFile(rmw);

			return new IntegrationID(newIDNumber);
		}
		catch (DUPLICATE_INTEGRATION_NAME ex)
		{
			// Only the duplicate-name error is mapped; other exceptions propagate as declared.
			throw new DuplicateObjectException();
		}
	}
	
	protected void modifyImpl(int idNumber, Object remoteModification,
						CaliberObject caliberObject)
		throws DuplicateObjectException, Exception
	{
		Integration.RemoteModificationWrapper rmw = (Integration.RemoteModificationWrapper) remoteModification;
		ProjectIntegrationInfo pii = rmw.getProjectIntegrationInfo();
		
		UnicodeHelper.allStringsToUTF8(pii);
		
		// Server info is sent before the config file, in the same order as createImpl.
		getFrameworkManager().modifyProjectIntegration(pii);
		
		/**
		 * The configuration file contents and name are sent separately
		 * to the Caliber server.
		 */
		modifyConfigFile(rmw);
	}
	
	protected void removeImpl(CaliberObjectID id) throws Exception
	{
		getFrameworkManager().deleteProjectIntegration(id.getIDNumber());
	}
	
	
	public void modify(MutableCaliberObject obj) throws RemoteServerException,
									CaliberSecurityException, DuplicateObjectException
	{
		// Sends pii and the config file to the server directly from this override.
		if (obj == null) throw new NullPointerException("obj == null");
		
		/**
		 * Must override this method because the modified Integration 
		 * object may or may not have ProjectIntegrationInfo that requires
		 * updating!
		 */
		Integration.RemoteModificationWrapper rmw = (Integration.RemoteModificationWrapper) obj.getRemoteModification();
		
		ProjectIntegrationInfo pii = rmw.getProjectIntegrationInfo();
		
		UnicodeHelper.allStringsToUTF8(pii);
		
		if (pii != null)
		{
			// The USER_NOT_AUTHORIZED catch must stay ahead of catch (Exception), since Java
			// rejects a subclass catch after its superclass. It maps to
			// CaliberSecurityException.
			try
			{
				getFrameworkManager().modifyProjectIntegration(pii);
			}
			catch (USER_NOT_AUTHORIZED ex)
			{
				throw new CaliberSecurityException("Current user is not authorized to perform this operation.");
			}
			catch (Exception ex)
			{
				throw new RemoteServerException(ex);
			}
		}
		
		/**
		 * The configuration file contents and name are sent separately
		 * to the Caliber server.
		 */
		modifyConfigFile(rmw);
	}
	
	private void modifyConfigFile(Integration.RemoteModificationWrapper rmw)
		throws RemoteServerException
	{
		String configFileContents = rmw.getConfigFileContents();
		
		// Null contents mean the config file was not modified, so nothing is sent.
		if (configFileContents == null) return;
		
		/**
		 * Copy passed configuration file into a byte array
		 * which is then transferred to the Caliber server via the
		 * call 'mapCfgData'
		 */
		String strFileContents = rmw.getConfigFileContents();

		// One byte per char, keeping only the low 8 bits: 'A' (0x41) stays 0x41, while U+20AC
		// becomes 0xAC. Contents are not converted to UTF-8, unlike the names below.
		byte[] fileContents = new byte[strFileContents.length()];
		
		for (int i = 0; i < strFileContents.length(); i++)
		{
			fileContents[i] = (byte) strFileContents.charAt(i);
		}
		
		try
		{
			/**
			 * Causes config file contents to be written and
			 * associated with the supplied integration
			 */
			String integrationName = UnicodeHelper.toUTF8(rmw.getIntegration().getName());
			String configFileName = UnicodeHelper.toUTF8(rmw.getConfigFileName());
			// mapCfgData identifies the integration by name, not by ID number.
			getFrameworkManager().mapCfgData(integrationName, configFileName, fileContents);
		}
		catch (Exception ex)
		{
			throw new RemoteServerException(ex);
		}
	}
	
	
	/**
	 * Instantiate a local Integration object to represent
	 * the supplied Integration
	 */
	protected CaliberObject getFromServer(CaliberObjectID id)
		throws RemoteServerException
	{
		// Fetches the whole list and scans it for the ID; returns null when the server has no
		// match.
		ProjectIntegrationInfo[] pii = getIntegrations();
		
		for (int i = 0; i < pii.length; i++)
		{
			if (pii[i].id_number == id.getIDNumber())
			{
				String configFilePath = getConfigFilePath(pii[i]);
				return new Integration(pii[i], configFilePath, super.getSession());
			}
		}
		
		return null;
	}
	
	/**
	 * 
	 *	@return Could be the empty string ("") if no configuration file name
	 * 		was accessable for the specified <code>ProjectIntegrationInfo</code>
	 */
	private String getConfigFilePath(ProjectIntegrationInfo pii)
		throws RemoteServerException
	{
		// Checked before any server call, so such integrations cost no lookup.
		if (pii.library_name.equals("---"))
		{
			// Integration does not support a configuration file
			return "";
		}
		String integrationName = UnicodeHelper.toUTF8(pii.vendor_name);
		try
		{
			return getFrameworkManager().retrieveCfgFilename(integrationName);
		}
		catch (OBJECT_DOES_NOT_EXIST ex)
		{
			// A missing file entry is reported as "" rather than as an error.
			return "";
		}
		catch (Exception ex)
		{
			throw new RemoteServerException(ex);
		}
	}
	
	/**
	 * Convenience method that allows searching for an Integration by unique
	 * name. If none exists, or cannot be found, null is returned.
	 */
	public Integration getIntegrationByName(String systemName)
		throws RemoteServerException
	{
		// Matching is case-insensitive; the cache is searched first, then the server list. A
		// server match is returned without being cached, unlike in getAll. A null name matches
		// nothing and returns null.
		Enumeration e = super.getCache().getAll();
		
		while (e.hasMoreElements())
		{
			Integration integration = (Integration) e.nextElement();
			if (integration.getName().equalsIgnoreCase(systemName))
				return integration;
		}
		
		ProjectIntegrationInfo[] pii = getIntegrations();
		
		for (int i = 0; i < pii.length; i++)
		{
			if (pii[i].vendor_name.equalsIgnoreCase(systemName))
			{
				String configFilePath = getConfigFilePath(pii[i]);
				return new Integration(pii[i], configFilePath, getSession());
			}
		}
		
		return null;
	}
	
	
	/**
	 * Create a trace between a requirement and a GenericObject
	 * on an alternate system.
	 * 
	 * @param  internalParticipant The requirement taking part in the trace.
	 * @param  traceFromInternalObj <code>true</code> means trace from the internal
	 * participant to the specified alternate system object, <code>false</code>
	 * means trace from the alternate system object to the internal participant.
	 * 
	 * @param  objectToTraceTo Specifies the external world object for either
	 * the trace originator or trace target
	 */
	public Trace createTrace(Requirement internalParticipant, 
		boolean traceFromInternalObj, IntegrationObject objectToTraceTo)
		throws RemoteServerException
	{
		// The external object is identified by user data built from the integration name and
		// context ID.
		String userData = IntegrationObject.toRemoteUserData(
				objectToTraceTo.getIntegrationName(),
				objectToTraceTo.getIntegrationContextID());
		
		return createGenericObjectTrace(internalParticipant, traceFromInternalObj,
			userData, IntegrationObject.getRemoteSubType());
	}
	
	/**
	 * Create a trace between a requirement and a GenericObject
	 * on an alternate system. This method differs from
	 * {@link #createTrace(Requirement, boolean, IntegrationObject)} in that
	 * it takes the integration name and object ID directly instead of an
	 * <code>IntegrationObject</code>.
	 * 
	 * @param  internalParticipant
	 * @param  integrName Integration name of the system to which the object
	 * belongs.
	 * @param  objectID Object ID of an object in the designated alternate
	 * world
	 *
	 * @see    #createTrace(Requirement, boolean, IntegrationObject)
	 */
	public Trace createTrace(Requirement internalParticipant, 
		boolean traceFromInternalObj, String integrName, String objectID)
		throws RemoteServerException
	{
		String userData = IntegrationObject.toRemoteUserData(integrName, objectID);
		
		return createGenericObjectTrace(internalParticipant, traceFromInternalObj,
			userData, IntegrationObject.getRemoteSubType());
	}
	
	/**
	 * Create a trace from a generic object of an alternate world to another generic object
	 * of the same or another alternate world. 
	 * 
	 * @param  fromIntegrationName
	 * @param  fromIntegrationObjID
	 * @param  toIntegrationName
	 * @param  toIntegrationObjID
	 */
	public Trace createTrace(String fromIntegrationName, String fromIntegrationObjID,
		String toIntegrationName, String toIntegrationObjID)
		throws RemoteServerException
	{
		// Both ends are external, so both become remote ObjectIDs built from user data and the
		// same subtype.
		TraceManager traceMan = (TraceManager) getSession().getManager(Trace.class);
		String fromIntegrationUserData = IntegrationObject.toRemoteUserData(fromIntegrationName, fromIntegrationObjID);
		String toIntegrationUserData = IntegrationObject.toRemoteUserData(toIntegrationName, toIntegrationObjID);
		
		ObjectID fromRemoteObjID = XGenericObject.toRemoteObjectID(fromIntegrationUserData, IntegrationObject.getRemoteSubType());
		ObjectID toRemoteObjID = XGenericObject.toRemoteObjectID(toIntegrationUserData, IntegrationObject.getRemoteSubType());
		
		return traceMan.createTrace(fromRemoteObjID, toRemoteObjID);
	}
	
	
	
	public Integration[] getAll() throws RemoteServerException
	{
		// One server call for the list plus one config-path lookup per integration whose library
		// name is not "---"; e.g. 3 integrations with one "---" cost 1 + 2 = 3 calls.
		ProjectIntegrationInfo[] pii = getIntegrations();
        Integration[] result = new Integration[pii.length];
        
		for (int i = 0; i < result.length; i++)
		{
			String configFilePath = getConfigFilePath(pii[i]);
            result[i] = new Integration(pii[i], configFilePath, getSession());
			cache.add(result[i]);
		}
        
		return result;
	}
	
	
	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException
	{
		ProjectIntegrationInfo[] pii = getIntegrations();
		Vector integrations = new Vector(pii.length);
		
		for (int i = 0; i < pii.length; i++)
		{
			IntegrationID integrationID = new IntegrationID(pii[i].id_number);
			
			// Matching uses Vector.contains, i.e. equals on IntegrationID. IDs not on the server
			// are left out, so the result can be shorter than objIDs.
			if (objIDs.contains(integrationID))
			{
				String configFilePath = getConfigFilePath(pii[i]);
				integrations.addElement(new Integration(pii[i], configFilePath, getSession()));
			}
		}
		
		return integrations;
	}
	
	
	private ProjectIntegrationInfo[] getIntegrations() throws RemoteServerException
	{
		ProjectIntegrationInfo[] projectIntegrations;
		
		try
		{
			projectIntegrations = getFrameworkManager().getProjectIntegrations();
		}
		catch (Exception e)
		{
			throw new RemoteServerException (e);
		}
		
		// Converted in the array itself after fetching, the opposite direction to allStringsToUTF8
		// used before sending.
		UnicodeHelper.allStringsToDCE(projectIntegrations);
		
		return projectIntegrations;
	}
	
	
	private Trace createGenericObjectTrace(Requirement requirement,
									boolean traceFromRequirement, String userData,
									String remoteObjectSubType)
									throws RemoteServerException
	{
		TraceManager traceMan = (TraceManager) getSession().getManager(Trace.class);
		ObjectID remoteObjID = XGenericObject.toRemoteObjectID(userData, remoteObjectSubType);
		
		return traceMan.createTrace(requirement, remoteObjID, traceFromRequirement);
	}
	
	protected Class getCaliberObjectIDClass()
	{
		return Integration.class;
	}
}
