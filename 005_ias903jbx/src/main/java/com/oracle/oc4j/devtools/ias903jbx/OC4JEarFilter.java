/*
 * Accepts IDE virtual-file URLs whose name ends in ".ear" in any letter case, and reports "*.ear"
 * as its description.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.ui.UrlFilter;

class OC4JEarFilter implements UrlFilter {
	public OC4JEarFilter() {
	}
	
	public boolean accept(Url path) {
		if (path.getName().toLowerCase().endsWith(".ear"))
			return true;

		return false;
	}
	
	public String getDescription() {
		return "*.ear";
	}
}
