/*
 * Accepts files whose name ends in ".jar" in any letter case, for example LIB.JAR.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import java.io.File;
import java.io.FileFilter;

class OC4JJarFilter implements FileFilter {
	public OC4JJarFilter() {
	}
	
	public boolean accept(File path) {
		if (path.getName().toLowerCase().endsWith(".jar"))
			return true;

		return false;
	}
}
