package com.caltalix.caliber.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/*
 * A simple entityResolver that will look on the classpath for the specified DTD.
 * NOTE: Doesn't support external DTDs.
 */
class JarDTDEntityResolver implements EntityResolver
{
	// /////////////////////////////////////////////////////////////////
	// Private Data Members
	// /////////////////////////////////////////////////////////////////
	private static final String SCHEME_PROTOCOL_PREFIX = "scheme://";

	// /////////////////////////////////////////////////////////////////
	// EntityResolverImpl (methods)
	// /////////////////////////////////////////////////////////////////
	/*
	 * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String, java.lang.String)
	 */
	public InputSource resolveEntity(String publicId, String systemId)
		throws IOException
	{
		String dtdFileName = "";

		// The file name is everything after the scheme
		if (systemId.startsWith(SCHEME_PROTOCOL_PREFIX))
		{
		    dtdFileName = systemId.substring(SCHEME_PROTOCOL_PREFIX.length());
		   
		    InputStream inputStream = 
		        FileFromJarLoader.getInputStream(
						this.getClass(),  
						"xml/" + dtdFileName,
						"caliber"+File.separator+"client"+File.separator+
						"Common"+ 
						File.separator+dtdFileName);
			
			
			if (inputStream == null)
			{
				throw new RuntimeException(
						"Unable to open inputStream to " + dtdFileName);
			}
			
			InputSource inputSource = new InputSource(inputStream);
			
			return inputSource;
		}
		
		throw new RuntimeException(
			"systemId should start with \"" + SCHEME_PROTOCOL_PREFIX + "\"");
	}
}
