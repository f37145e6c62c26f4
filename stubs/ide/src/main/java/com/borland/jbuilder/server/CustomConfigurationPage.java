// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.properties.PropertyPage;

/** A server's own page in the server setup. */
public class CustomConfigurationPage extends PropertyPage {
}
