/*
 * SAX error handler that ignores every warning, error and fatal error, reporting and throwing
 * nothing.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

class SilentErrorHandler implements ErrorHandler {
	public void warning(SAXParseException e) {
	}
	public void error(SAXParseException e) {
	}
	public void fatalError(SAXParseException e) {
	}
}
