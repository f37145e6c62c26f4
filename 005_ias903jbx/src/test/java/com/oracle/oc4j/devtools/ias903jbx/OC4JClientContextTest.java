/*
 * Sets the deploy host, RMI port, user and password properties on a project, asks OC4JAppServer to
 * add a getInitialContext method to a client class source, and checks the returned method name,
 * the generated method text and the Hashtable import added to the source file.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.wizard.ejbclient.EjbTestClientState;

import java.util.Arrays;

import org.junit.Test;

/**
 * The getInitialContext method the plug-in adds to a generated EJB test client.
 */
public class OC4JClientContextTest {

  @Test
  public void generatesGetInitialContextFromTheProjectSettings() throws Exception {
    JBProject project = Oc4jFixture.project("client.jpx");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME, "apps.local");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT, "23800");
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME, "scott");
    // The text null counts as unset, so the placeholder stays.
    project.setAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD, " null ");
    JotSourceFile file = new JotSourceFile("shop.client");
    JotClassSource source = new JotClassSource(file, "ShopTestClient");

    // The client state is built from the project, which is where the generator reads the four
    // properties from.
    String name = new OC4JAppServer().createClientGetInitialContext(new EjbTestClientState(project), source);

    assertEquals("getInitialContext", name);
    String text = source.getText();
    assertTrue(text, text.contains("private Context getInitialContext() throws Exception {\n"
        + "    Hashtable env = new Hashtable();\n"
        + "    env.put(Context.INITIAL_CONTEXT_FACTORY,\"com.evermind.server.rmi.RMIInitialContextFactory\");\n"
        + "    env.put(Context.SECURITY_PRINCIPAL,\"scott\");\n"
        + "    env.put(Context.SECURITY_CREDENTIALS,\"your_SECURITY_CREDENTIALS\");\n"
        + "    env.put(Context.PROVIDER_URL, \"ormi://apps.local:23800/\");\n"
        + "\n"
        + "    return new InitialContext(env);\n"));
    // The import lands on the source file, not on the class source.
    assertTrue(Arrays.asList(file.getImports()).contains("java.util.Hashtable"));
  }
}
