/*
 * Holds the framework-side description of an integration with an external system: its name, native
 * library name, 768-byte icon and configuration file path. Instances are built from server data
 * (ProjectIntegrationInfo) or created locally, and edited through set() with per-field validators.
 * getRemoteModificationImpl packs the current state into a RemoteModificationWrapper, which
 * IntegrationManager casts back and sends to the server. Queries against the external system
 * (views, objects, view support) go through a native vendor session that is created on first use
 * and cached in vendorSession.
 */
package com.caltalix.caliber.external;

import WeldaLor.ProjectIntegrationInfo;

import com.caltalix.caliber.MutableCaliberObject;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.jni.CVendorBridge;
import com.caltalix.caliber.jni.CVendorObject;
import com.caltalix.caliber.jni.CVendorSession;
import com.caltalix.caliber.jni.CVendorViewArray;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Provides access to the information stored on the Caliber Framework side
 * that describes an integration with an external system.
 * @see com.caltalix.caliber.external.IntegrationObject
 */
public class Integration extends MutableCaliberObject
{
	/**
	 * Length limits that MAX_LENGTH_PROVIDER hands to both validators.
	 */
	public final static int MAX_NAME_LENGTH = 32;
	public final static int MAX_LIBRARY_NAME_LENGTH = 188;
	public final static int MAX_CONFIG_FILE_NAME_LENGTH = 188;
	
	/**
	 * These start empty because equals calls equals() on libraryName and configFilePath directly,
	 * so they must not be null.
	 */
	private String libraryName = "";
	private String configFilePath = "";
	/**
	 * getRemoteModificationImpl reads these only when FIELD_CONFIG_FILE_CONTENTS is in the
	 * modified-field set.
	 */
	private String configFileName;
	private String configFileContents;
	/**
	 * The 768-byte default matches the exact length that setIcon requires.
	 */
	private byte[] icon = new byte[768];
	
	/**
	 * Field keys passed to set() and looked up in the modified-field set, so they must match in
	 * both places.
	 */
	private final static String FIELD_LIBRARY_NAME = "libraryName";
	private final static String FIELD_CONFIG_FILE_NAME = "configFileName";
	private final static String FIELD_CONFIG_FILE_CONTENTS = "configFileContents";
	private final static String FIELD_ICON = "icon";
	
	/**
	 * Stays null until getVendorSession first runs, and is replaced whenever a fresh session is
	 * requested.
	 */
	private CVendorSession vendorSession = null;
	
	static
	{
		// Runs once when the class loads, and loads the native bridge library only if the OS name
		// contains "Windows".
		if (System.getProperty("os.name").indexOf("Windows") > -1)
			System.loadLibrary("jvb");
	}
	
	private final static StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER = 
		new StringFieldValidator.MaximumLengthProvider()
	{
		// Matches by reference (==), so callers must pass these constants or the "name" literal;
		// string literals are interned, so those match. Any other field name throws.
		public synchronized int getMaximumFieldLength(String field)
		{
			if (field == FIELD_CONFIG_FILE_NAME)
				return MAX_CONFIG_FILE_NAME_LENGTH;
			else if (field == "name")
				return MAX_NAME_LENGTH;
			else if (field == FIELD_LIBRARY_NAME)
				return MAX_LIBRARY_NAME_LENGTH;
			else
			{
				throw new IllegalArgumentException(
					"Unable to obtain maximum field length for supplied field: " + field);
			}
		}
	};
	
	/**
	 * Both validators share one provider, so the same three limits apply to each.
	 */
	private final static StringFieldValidator STRING_VALIDATOR = 
		new StringFieldValidator(MAX_LENGTH_PROVIDER);
		
	private final static NameFieldValidator NAME_VALIDATOR = 
		new NameFieldValidator(MAX_LENGTH_PROVIDER);
	
	
	/**
	 * Instantiates an Integration object representing the supplied
	 * Caliber-side Integration object information.
	 * 
	 * @param  remoteIntegration Caliber-side information about the integration
	 * @param  configFilePath If an integrated system requires a
	 * Configuration File (INI file), then this will contain the path
	 * and name of the file on the Caliber server. If no file has
	 * been associated with the integration, then configFilePath
	 * will be an empty string ("")
	 * @param  session Caliber client-side session object
	 */
	Integration(ProjectIntegrationInfo remoteIntegration, String configFilePath,
				Session session)
	{
		// The ID comes from id_number and the display name from vendor_name.
		super(new IntegrationID(remoteIntegration.id_number), remoteIntegration.vendor_name, session);
		
		this.libraryName = remoteIntegration.library_name;
		this.configFilePath = configFilePath;
		
		this.icon = remoteIntegration.icon;
	}
	
	/**
	 * The name is checked against the "name" limit of 32 after the superclass constructor has run.
	 */
	public Integration(String sName, Session s)
	{
		super(sName, s);
		
		NAME_VALIDATOR.validate("name", sName);
	}
	
	public Integration()
	{
		super();
	}
	
	
	
	/**
	 * configFilePath keeps its "" default here.
	 */
	Integration(int integrationIDNumber, String integrationName,
				String libraryName, byte[] icon, Session session)
	{
		super(new IntegrationID(integrationIDNumber), integrationName, session);
		this.libraryName = libraryName;
		this.icon = icon;
	}
	
	
	/**
	 * @return true if the external system supports views
	 * @throws RemoteServerException 
	 */
	public boolean isSupportsViewBuilding() throws RemoteServerException
	{
		// Uses the cached vendor session and creates one only if none exists yet.
		return getVendorSession(true).IsSupportsViewBuilding();
	}
	
	/**
	 * Returns the object with the given ID from the external system.
	 */
	public IntegrationObject getIntegrationObject(String objectID)
		throws RemoteServerException
	{
		// The lookup may retry with a fresh session; the result is tagged with this integration's
		// name.
		CVendorObject remoteIntObj = getRemoteIntegrationObject(objectID, true);
		return new IntegrationObject(getSessionValidate(), this.getName(), remoteIntObj);
	}
	
	
	
	public IntegrationID getIntegrationID()
	{
		return (IntegrationID) getID();
	}
	
	/**
	 * If successful, this returns an array of default or custom views.
	 * 
	 * @return a collection of default or custom views
	 * @throws RemoteServerException
	 */
	public IntegrationView[] getIntegrationViews(boolean defaultViews)
		throws RemoteServerException
	{
		// The flag is inverted before the native call: getIntegrationViews(true) calls
		// GetVendorViews(false).
		CVendorViewArray jniVendViewArray = getVendorSession(true).GetVendorViews(!defaultViews);
		int vendViewCount = jniVendViewArray.GetSize();
		IntegrationView[] returnArray = new IntegrationView[vendViewCount];
		
		for (int i = 0; i < vendViewCount; i++)
		{
			// Each native view is wrapped with the session and this integration's name.
			returnArray[i] = new IntegrationView(getSessionValidate(), getName(),
											jniVendViewArray.GetAt(i));
		}
		
		return returnArray;
	}
	
	
	public byte[] getIcon()
	{
		// Returns the internal array itself, so a caller that changes it changes this object.
		return icon;
	}
	
	public String getLibraryName()
	{
		return libraryName;
	}
	
	/**
	 * @see com.caltalix.caliber.CaliberObject#setName(String)
	 */
	public void setName(String newName)
	{
		set("name", newName, NAME_VALIDATOR);
	}
	
	public void setIcon(byte[] newIcon)
	{
		// Only an exact 768-byte array is accepted; for example, a 767-byte array throws.
		if (newIcon.length != 768)
			throw new IllegalArgumentException("newIcon.length != 768");
		
		set(FIELD_ICON, newIcon);
	}
	
	public void setConfigurationFile(String newFilePath) throws IOException
	{
		// f is used only for getName, so the stored file name is the last path segment, not the
		// full path.
		File f = new File(newFilePath);
		
		FileReader in = new FileReader(newFilePath);
		StringBuffer sb = new StringBuffer();
		
		int c;
		
		try
		{
			// Reads one char at a time with the platform default charset until read returns -1 at
			// end of stream.
			while ((c = in.read()) != -1)
			{
				sb.append((char) c);
			}
		}
		finally
		{
			// Closes the reader even when reading fails; in that case neither set call below runs.
			in.close();
		}
		
		set(FIELD_CONFIG_FILE_CONTENTS, sb.toString());
		set(FIELD_CONFIG_FILE_NAME, f.getName(), STRING_VALIDATOR);
	}
	
	public void setLibraryName(String newLibraryName)
	{
		set(FIELD_LIBRARY_NAME, newLibraryName, STRING_VALIDATOR);
	}
	
	
	private CVendorSession getVendorSession(boolean useCachedSession)
		throws RemoteServerException
	{
		try
		{
			// Builds a new session when the caller refuses the cache or none exists, and
			// overwrites the cached one.
			if (!useCachedSession || vendorSession == null)
			{
				CVendorBridge vendorBridge = new CVendorBridge();
				vendorSession = vendorBridge.GetVendorSession(getName(), getLibraryName());
				// Gives the native session the configuration file path so it can locate the INI
				// file.
				vendorSession.SetConfigFilePath(configFilePath);
			}
			
			return vendorSession;
		}
		catch (Exception e)
		{
			// Any failure in the native calls reaches callers only as a RemoteServerException.
			throw new RemoteServerException(
				"Exception caught in native interface while instantiating VendorSession", e);
		}
	}
	
	
	/**
	 * Snapshot consumed by IntegrationManager: the ProjectIntegrationInfo goes to the framework
	 * manager, and the configuration file is sent through mapCfgData only when its contents are
	 * non-null.
	 */
	class RemoteModificationWrapper
	{
		private String configFileContents = null;
		private String configFileName = null;
		private ProjectIntegrationInfo projectIntegrationInfo = null;
		private Integration integration;
		
		public RemoteModificationWrapper(Integration integration,
			String configFileName, String configFileContents,
			ProjectIntegrationInfo pii)
		{
			this.integration = integration;
			this.configFileName = configFileName;
			this.configFileContents = configFileContents;
			this.projectIntegrationInfo = pii;
		}
		
		public Integration getIntegration()
		{
			return integration;
		}
		
		public ProjectIntegrationInfo getProjectIntegrationInfo()
		{
			return projectIntegrationInfo;
		}
		
		public String getConfigFileName()
		{
			return configFileName;
		}
		
		public String getConfigFileContents()
		{
			return configFileContents;
		}
	}
	
	public Object getRemoteModificationImpl()
	{
		// Names of the fields changed since the last commit.
		VectorSet modifiedFieldsSet = super.getModifiedFields();
		
		ProjectIntegrationInfo pii = null;
		
		String configFileContents = null;
		String configFileName = null;
		
		// The configuration file is only sent when its contents changed
		if (modifiedFieldsSet.contains(FIELD_CONFIG_FILE_CONTENTS))
		{
			configFileContents = this.configFileContents;
			configFileName = this.configFileName; 
		}
		
		// A new object has no server ID yet, so it sends -1; an existing one sends its real ID
		// number.
		int integrationIDNumber = isNew() ? -1 : getID().getIDNumber();
		
		pii = new ProjectIntegrationInfo(integrationIDNumber,
			name, libraryName, icon);
		
		return new RemoteModificationWrapper(this, configFileName,
			configFileContents, pii);
	}
	
	public Object getRemoteNewInstanceImpl()
	{
		// Creation reuses the modification wrapper, so IntegrationManager's createImpl and
		// modifyImpl both receive a RemoteModificationWrapper.
		return getRemoteModification();
	}
	
	
	CVendorObject getRemoteIntegrationObject(String objectID, boolean useCachedSession)
		throws RemoteServerException
	{
		try
		{
			CVendorSession vs = getVendorSession(useCachedSession);
			CVendorObject vo = vs.GetVendorObject(objectID);
			
			return vo;
		}
		catch (Exception e)
		{
			// Built before the retry so that, if the retry also fails, the caller sees the first
			// failure.
			RemoteServerException rse = new RemoteServerException(
				"Exception caught in native interface", e);
				
			// A retry happens only after a cached-session failure; a failure on a freshly built
			// session is rethrown at once.
			if (useCachedSession)
			{
				try
				{
					// The cached vendor session may have become unusable,
					// so retry once with a newly instantiated session.
					CVendorSession vs = getVendorSession(false);
					return vs.GetVendorObject(objectID);
				}
				catch (Exception e2)
				{
					// If the retry fails as well, the object ID in question
					// is most likely invalid.
					throw rse;
				}
			}
			else
			{
				throw rse;
			}
		}
	}
	
	
	public Object clone() throws CloneNotSupportedException
	{
		Integration result = (Integration) super.clone();
		// Gives the copy its own icon array so that changing one array's bytes does not affect the
		// other.
		result.icon = icon.clone();
		return result;
	}
	
	
	protected void onRollback()
	{
		// previousState comes from the superclass; only these three fields are restored here.
		Integration previousIntegrationState =
			(Integration) previousState;
		
		this.configFilePath = previousIntegrationState.configFilePath;
		this.libraryName = previousIntegrationState.libraryName;
		this.icon = previousIntegrationState.icon;
	}
	
	
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
			
		// Only objects that pass super.equals reach the cast below.
		if (!super.equals(obj))
			return false;
		
		Integration other = (Integration) obj;
		
		// Icons are compared by content through ArrayHelper, not by reference.
		return (libraryName.equals(other.libraryName)) &&
			(configFilePath.equals(other.configFilePath)) &&
			(ArrayHelper.equals(icon, other.icon));
	}
	
	public String toString()
	{
		// Closes the bracket opened by paramString.
		return super.paramString() + ",libraryName=" + libraryName +
			",configFilePath=" + configFilePath + "]";
	}
}
