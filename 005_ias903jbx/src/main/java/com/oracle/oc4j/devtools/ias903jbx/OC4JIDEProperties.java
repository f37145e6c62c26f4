/*
 * Holds OC4J plugin settings as one lazily created shared instance. The constructor copies global
 * IDE properties from CATEGORY into a Properties table. These are four top-level keys plus, for
 * each container named in the comma-separated ALL_CONTAINERS list, seven keys of the form
 * "container.key". The container list is kept twice, as the registeredContainers Vector and as the
 * ALL_CONTAINERS string, and every create or delete rebuilds the string from the Vector. Each
 * setter and updateProperties changes the table and then calls saveAllProperties, which writes the
 * top-level keys and each listed container's keys back to the global properties.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.primetime.properties.GlobalProperty;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

// We're using mixture of GlobalProperty and Java based Properties
// This class reads from both global preference and java properties
public class OC4JIDEProperties {
	/**
	 * SEP_TOKEN separates container names in ALL_CONTAINERS; PERIOD joins a container name to one
	 * of its property names.
	 */
	private static final String SEP_TOKEN	= ",";
	private static final String PERIOD		= ".";
	/**
	 * Operation codes accepted by updateProperties.
	 */
	public static final int NEW		= 0;
	public static final int MODIFY	= 1;
	public static final int DELETE	= 2;

	// properties for setup page
	public static final String ALL_CONTAINERS	= "OC4J_Registered_Containers";
	public static final String APPL_CONTAINER	= "Application_Container";
	public static final String EJB_CNTR			= "EJB_Container_Name";
	public static final String INST_DIR			= "OC4J_Local_Installation_Dir";
	public static final String DEF_DEP_TARGET	= "OC4J_Default_Deployment_Target";
	public static final String ADMIN_PASS		= "OC4J_Local_Admin_Password";

	// properties of a single deployment target
	public static final String OC4JSER_VER		= "OC4J_Server_Version";
	public static final String CNTR_NAME		= "OC4J_Container_Name";
	public static final String HOST_IP			= "OC4J_Host_IP_Address";
	public static final String PORT				= "OC4J_RMI_Port_Number";
	public static final String UID 				= "User_ID";
	public static final String PASSWD			= "User_Password";
	public static final String TARGET_PATH		= "Default_Target_Path";

	static final boolean DEBUG	= true;  // while debugging to enable debugging

	// properties for deployment dialog
	public static final String NODE 			= "Node_Name";

	public static final String CATEGORY			= "OC4J904_SETTING";
	/**
	 * The seven per-container keys. Each is stored as containerName + "." + key, and
	 * getContainerProperties returns it under the bare key.
	 */
	public static final String[] DEP_TARGET_PROPS = { OC4JSER_VER, CNTR_NAME, HOST_IP, PORT,
														UID, PASSWD, TARGET_PATH };

	private Properties oc4jProperties = null;

	private static OC4JIDEProperties m_instance = null;	// global instance
	private String locInstDir 			= "";
	private String adminPass			= "";
	/**
	 * Parsed form of the ALL_CONTAINERS string, in list order.
	 */
	private Vector registeredContainers = null;
	private String defDepTarget			= "";

	// constructor
	private OC4JIDEProperties()
	{
		GlobalProperty instDirProp;
		GlobalProperty adminPassProp;
		GlobalProperty containersProp;
		GlobalProperty targetProp;
	    String contName;
		
		oc4jProperties = new Properties();

        instDirProp = new GlobalProperty(CATEGORY, INST_DIR);
        adminPassProp = new GlobalProperty(CATEGORY, ADMIN_PASS);
        containersProp = new GlobalProperty(CATEGORY, ALL_CONTAINERS);
        targetProp	   = new GlobalProperty( CATEGORY, DEF_DEP_TARGET );

		// Only non-null global values are copied; missing top-level values are set to "" after the
		// container list is read.
		if (instDirProp.getValue() != null) {
			oc4jProperties.put(INST_DIR, instDirProp.getValue());
	    }
	    if (adminPassProp.getValue() != null) {
	       oc4jProperties.put(ADMIN_PASS, adminPassProp.getValue());
	    }
	    if (containersProp.getValue() != null) {
			oc4jProperties.put(ALL_CONTAINERS, containersProp.getValue());
		}
		if ( targetProp.getValue() != null )	{
			oc4jProperties.put(DEF_DEP_TARGET, targetProp.getValue() );
		}


	    // now read children properties of individual containers keys must be in the format
		// <contName> +PERIOD+ <propName>
		String contList = containersProp.getValue();
		if (contList != null) {
				// Example: "a, b" yields the names "a" and "b" after trimming, and keys such as
				// "a.OC4J_Host_IP_Address" are read for each.
				StringTokenizer st = new StringTokenizer(contList, SEP_TOKEN);
				while ( st.hasMoreTokens()) {
				  contName = (st.nextToken()).trim();

				  for ( int j = 0; j < DEP_TARGET_PROPS.length; j++)	{
					  instDirProp = new GlobalProperty(CATEGORY, contName + PERIOD + DEP_TARGET_PROPS[j]);
					  if (instDirProp.getValue() != null) {
						  oc4jProperties.put(contName + PERIOD + DEP_TARGET_PROPS[j], instDirProp.getValue());
					  }
				  }
				}
		}
		else
			oc4jProperties.setProperty(ALL_CONTAINERS, "");

		// now set the global variables, other global variables will be set dynamically when required
		locInstDir		= oc4jProperties.getProperty(INST_DIR);
		adminPass		= oc4jProperties.getProperty(ADMIN_PASS);
		defDepTarget	= oc4jProperties.getProperty(DEF_DEP_TARGET);
		// The Vector is parsed from the table's string rather than from contList, so both forms
		// start out in agreement.
		registeredContainers = getRegisteredContainers( oc4jProperties, ALL_CONTAINERS );

		// missing values default to empty strings
		if (locInstDir == null) {
				// Each missing value becomes "" in both the field and the table, so the getters
				// never return null after construction.
				locInstDir = "";
				oc4jProperties.setProperty(INST_DIR, "");
		}

		if (adminPass == null)	{
			adminPass = "";
			oc4jProperties.setProperty(ADMIN_PASS, "");
		}

		if ( defDepTarget == null )	{
			defDepTarget = "";
			oc4jProperties.setProperty( DEF_DEP_TARGET, "" );
		}
	}

	//=========================================================================================================
	private void createContainerConfiguration(String contName, Properties contProp)
	{
		// Appends contName to the list without checking for it, so a name that is already
		// registered ends up listed twice.
		String key;
		StringBuffer listOfCont	= new StringBuffer();
		registeredContainers.add(contName);

		for (int i = 0; i < DEP_TARGET_PROPS.length; i++) {
				key = contName + PERIOD + DEP_TARGET_PROPS[i];
				// contProp must contain all seven keys; a missing one gives null, which
				// Properties.setProperty rejects with NullPointerException.
				oc4jProperties.setProperty(key, contProp.getProperty(DEP_TARGET_PROPS[i]));
		}

		// Rebuilds the list with no trailing separator, e.g. ["a","b"] becomes "a,b", and an empty
		// list becomes "".
		for (int i = 0; i < registeredContainers.size(); i++) {
			listOfCont.append((String) registeredContainers.elementAt(i));
			if (i != registeredContainers.size() - 1)
				 listOfCont.append(SEP_TOKEN);
		}
		oc4jProperties.setProperty(ALL_CONTAINERS, listOfCont.toString());
	}

    private void deleteContainerConfiguration(String contName)
	{
        // Removes the container's seven keys, then the first matching name from the Vector, then
        // rebuilds ALL_CONTAINERS. An unregistered name leaves the list unchanged.
        String key;
        StringBuffer listOfCont = new StringBuffer();

        for (int i = 0; i < DEP_TARGET_PROPS.length; i++) {
			key = contName + PERIOD + DEP_TARGET_PROPS[i];
			oc4jProperties.remove(key);
		}

        registeredContainers.removeElement(contName);

        for (int i = 0; i < registeredContainers.size(); i++) {
			listOfCont.append((String) registeredContainers.elementAt(i));
			if (i != registeredContainers.size() - 1)
				listOfCont.append(SEP_TOKEN);
        }
        oc4jProperties.setProperty(ALL_CONTAINERS, listOfCont.toString());
	}

	//=========================================================================================================
	// PUBLIC
	//=========================================================================================================
	public Properties getContainerProperties(String containerName)
	{
		// A null or unregistered name gives an empty Properties. A registered name gives a copy of
		// its seven values under bare keys, and each value must be present for setProperty to
		// accept it.
		if (containerName == null)
            return new Properties();

        if (containerName != null && registeredContainers.contains(containerName)) {
			Properties contProperties = new Properties();
			String propValue;
			for (int i = 0; i < DEP_TARGET_PROPS.length; i++) {
					propValue = oc4jProperties.getProperty(
								 containerName + PERIOD + DEP_TARGET_PROPS[i]);
					contProperties.setProperty(DEP_TARGET_PROPS[i], propValue);
			}
			return contProperties;
        }
        else
			return new Properties();
	}

	public String getDefDeploymentTarget()
	{
		return defDepTarget;
	}

	public String getLocalAdminPassword()
	{
		return adminPass;
	}

	public String getLocalInstDir()
	{
		return locInstDir;
	}

	/**
	 * Parses the comma list stored under key in mProp into trimmed names. If the key is absent,
	 * ALL_CONTAINERS in oc4jProperties is set to "" and an empty Vector is returned.
	 */
	private Vector getRegisteredContainers( Properties mProp, String key )
	{
		Vector regServers 	= new Vector();
		StringTokenizer st;
		String token, contList;

		contList = mProp.getProperty( key );

		if ( contList != null )  {
				st = new StringTokenizer(contList, SEP_TOKEN);
				while (st.hasMoreTokens()) {
					token = st.nextToken();
					regServers.addElement(token.trim());
				}
				return regServers;
		}
		oc4jProperties.setProperty(ALL_CONTAINERS, "");
		return regServers;
	}

	public Vector getRegisteredContainers()
	{
		// Each call re-parses ALL_CONTAINERS into a new Vector, so callers changing it do not
		// affect registeredContainers. saveAllProperties, on the same line, writes the four
		// top-level keys and the seven keys of each container still in registeredContainers back
		// to the global properties; containers removed from the list are not written.
		return getRegisteredContainers( oc4jProperties, ALL_CONTAINERS );
	}	private void saveAllProperties()	{		 String[] contPropKeys = DEP_TARGET_PROPS;		GlobalProperty instDirProp;		String contName;		instDirProp		= new GlobalProperty(CATEGORY, INST_DIR);		instDirProp.setValue( oc4jProperties.getProperty( INST_DIR ) );		instDirProp = new GlobalProperty(CATEGORY, ADMIN_PASS);		instDirProp.setValue( oc4jProperties.getProperty( ADMIN_PASS ) );		instDirProp	= new GlobalProperty(CATEGORY, ALL_CONTAINERS);		instDirProp.setValue( oc4jProperties.getProperty( ALL_CONTAINERS ) );		instDirProp	= new GlobalProperty(CATEGORY, DEF_DEP_TARGET);		instDirProp.setValue( oc4jProperties.getProperty( DEF_DEP_TARGET ) );		for( int i = 0; i < registeredContainers.size(); i ++ )		{			contName = (String)registeredContainers.elementAt( i );			for( int j = 0; j < contPropKeys.length; j ++ )			{				instDirProp =  new GlobalProperty(CATEGORY, contName + PERIOD + contPropKeys[j]);				instDirProp.setValue( oc4jProperties.getProperty( contName + PERIOD + contPropKeys[j] ) );			}		}	}

	//= PUBLIC ==================================================================
	public void setDefDeploymentTarget( String depTar )
	{
		// Each setter updates the field and the table, then persists the whole configuration
		// rather than one key.
		defDepTarget = depTar;	
		oc4jProperties.setProperty( DEF_DEP_TARGET, depTar );
		saveAllProperties();
	}	
	
	public void setLocalAdminPassword( String pass )
	{
		adminPass = pass;
		oc4jProperties.setProperty( ADMIN_PASS, pass );
		saveAllProperties();
	}

	public void setLocalInstDir( String instDir )
	{
		locInstDir = instDir;
		oc4jProperties.setProperty(INST_DIR, instDir);
		saveAllProperties();
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized OC4JIDEProperties singleton() {
		if ( m_instance == null  ) {
			m_instance = new OC4JIDEProperties();
		}
		return m_instance;
	}

	//= PUBLIC (UPDATE DATA TO A GIVEN CONTIANER) ========================================================
	public void updateProperties( String contName, Properties contProp, int operation, String newContName)
	{
		// NEW appends the container. MODIFY deletes it and recreates it under newContName, or
		// under its old name when newContName is null, so it moves to the end of the list:
		// modifying "a" in [a,b,c] gives [b,c,a]. DELETE needs a non-null contName. Any other code
		// changes nothing.
		switch ( operation )  {
			case NEW:	// write to shared prefs and local properties table
				createContainerConfiguration ( contName, contProp );
				break;

			case MODIFY:	// modify values in both shared prefs and local table
				deleteContainerConfiguration(contName);
				createContainerConfiguration(((newContName==null) ? contName : newContName), contProp);
				// a renamed default target keeps pointing at the same container
				if ( newContName != null && contName != null && contName.equals( defDepTarget ) )	{
					defDepTarget = newContName;
					oc4jProperties.setProperty( DEF_DEP_TARGET, defDepTarget );
				}
				break;

			case DELETE:
				// The default target is cleared before the container's entries are removed.
				if ( contName.equals( defDepTarget ) )	{
					// we may have deleted default target, major eeeek
					defDepTarget = "";
					oc4jProperties.setProperty( DEF_DEP_TARGET, defDepTarget );
				}
				deleteContainerConfiguration( contName );
				break;
		}
		// Runs for every operation code, including ones that match no case.
		saveAllProperties();			
	}
}
