package com.oracle.oc4j.devtools.ias903jbx;

import java.util.Properties;

/**
 * This is an properties holder class which holds a property object for the container
 */
public class OC4JContainerProperties {
   boolean bDebug = true;
   private String containerName = null;
   private String hostIP = null;
   private String password = null;
   private String rmiPort = null;
   private String serverVersion = null;
   private String targetPath = null;
   private String userID = null;

   /**
    * This constuctor method constructs the object from
    * the  individual parameters passed. 
    * 
    * @param containerName 
    * @param serverVersion
    * @param hostIP
    * @param rmiPort
    * @param userID
    * @param password
    * @param targetPath
    */
   public OC4JContainerProperties(String containerName, String serverVersion,
                                  String hostIP, String rmiPort, String userID,
                                  String password, String targetPath) {
      this.hostIP = null;
      this.rmiPort = null;
      this.userID = null;
      this.password = null;
      this.targetPath = null;
      this.containerName = containerName;
      this.serverVersion = serverVersion;
      this.hostIP = hostIP;
      this.rmiPort = rmiPort;
      this.userID = userID;
      // Only password and target path turn null into empty text. The other values are kept as
      // given and may stay null, which getAsProperties cannot handle.
      this.password = (password == null) ? "" : password;
      this.targetPath = (targetPath == null) ? "" : targetPath;
   }

   /**
    * This constuctor method constructs the object from
    * the OC4J registered container with the given name.
    * 
    * @param containerName 
    */
   public OC4JContainerProperties(String containerName) {
      this.hostIP = null;
      this.rmiPort = null;
      this.userID = null;
      this.password = null;
      this.targetPath = null;
      Properties mProp = null;
      OC4JIDEProperties serverProp = null;

      // Values come from the registered container with this name. Any key missing from its
      // properties leaves the matching field null.
      serverProp = OC4JIDEProperties.singleton();
      mProp = serverProp.getContainerProperties(containerName);
      setAllProperties(mProp);
   }

   /**
    * This constuctor method just constructs the object with
    * empty properties and must be followed by the call to setAllProperies to
    * initalize all the properties in the object.
    * 
    */
   public OC4JContainerProperties() {
      this.hostIP = null;
      this.rmiPort = null;
      this.userID = null;
      this.password = null;
      this.targetPath = null;
   }

   /**
    * This method returns Java properties object containing the
    * container details.
    * 
    * @return              Properties Java properties object
    */
   public Properties getAsProperties() {
      // Properties rejects null values, so every field must be set before this is called. A field
      // left null by a constructor or by setAllProperties makes setProperty throw
      // NullPointerException. The keys match those read by setAllProperties, so the result can be
      // passed back to it.
      Properties prop = new Properties();
      prop.setProperty("OC4J_Container_Name", containerName);
      prop.setProperty("OC4J_Server_Version", serverVersion);
      prop.setProperty("OC4J_Host_IP_Address", hostIP);
      prop.setProperty("OC4J_RMI_Port_Number", rmiPort);
      prop.setProperty("User_ID", userID);
      prop.setProperty("User_Password", password);
      prop.setProperty("Default_Target_Path", targetPath);
      return prop;
   }

   /**
    * This method returns container name.
    * 
    * @return containerName
    */
   public String getContainerName() {
      return containerName;
   }

   /**
    * This method returns Host IP.
    * 
    * @return       hostIP
    */
   public String getHostIP() {
      return hostIP;
   }

   /**
    * This method returns password.
    * 
    * @return password
    */
   public String getPassword() {
      return password;
   }

   /**
    * This method returns rmiPort number.
    * 
    * @return rmiPort
    */
   public String getPortNumber() {
      return rmiPort;
   }

   /**
    * This method returns server version.
    * 
    * @return serverVersion
    */
   public String getServerVersion() {
      return serverVersion;
   }

   /**
    * This method returns target path.
    * 
    * @return targetPath
    */
   public String getTargetPathD() {
      return targetPath;
   }

   /**
    * This method returns User ID.
    * 
    * @return userID
    */
   public String getUserID() {
      return userID;
   }

   /**
    * This method sets all the properties of this object.
    * This method expects a property with the following
    * keys:
    * <li> OC4J_Container_Name 
    * <li> OC4J_Server_Version
    * <li> OC4J_Host_IP_Address
    * <li> OC4J_RMI_Port_Number
    * <li> User_ID
    * <li> User_Password
    * <li> Default_Target_Path
    * 
    * @param prop      java properties object containing the container details.  
    */
   public void setAllProperties(Properties prop) {

      // A value that is not a String, or a null prop, lands in the catch. Fields assigned before
      // the failure keep their new values and the rest keep their old ones.
      try {
         containerName = (String)prop.get("OC4J_Container_Name");
         serverVersion = (String)prop.get("OC4J_Server_Version");
         hostIP = (String)prop.get("OC4J_Host_IP_Address");
         rmiPort = (String)prop.get("OC4J_RMI_Port_Number");
         userID = (String)prop.get("User_ID");
         password = (String)prop.get("User_Password");
         targetPath = (String)prop.get("Default_Target_Path");
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * This method sets container name.
    * 
    * @param containerName    containerName
    */
   public void setContainerName(String containerName) {
      this.containerName = containerName;
   }

   /**
    * This method sets host IP address.
    * 
    * @param hostIP     server host name
    */
   public void setHostIP(String hostIP) {
      this.hostIP = hostIP;
   }

   /**
    * This method sets password.
    * 
    * @param password   password
    */
   public void setPassword(String password) {
      this.password = password;
   }

   /**
    * This method sets port number.
    * 
    * @param port       port number
    */
   public void setPortNumber(String port) {
      rmiPort = port;
   }

   /**
    * This method sets server version.
    * 
    * @param serverVersion   version of the OC4J server
    */
   public void setServerVersion(String serverVersion) {
      this.serverVersion = serverVersion;
   }

   /**
    * This method sets targetPath.
    * 
    * @param targetPath    targetPath
    */
   public void setTargetPath(String targetPath) {
      this.targetPath = targetPath;
   }

   /**
    * This method sets user ID.
    * 
    * @param userID    username
    */
   public void setUserID(String userID) {
      this.userID = userID;
   }
}
