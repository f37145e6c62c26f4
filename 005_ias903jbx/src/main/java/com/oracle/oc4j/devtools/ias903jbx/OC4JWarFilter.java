/*
 * File filter that accepts any path whose name ends in .war, compared case-insensitively, so
 * APP.WAR also matches.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import java.io.File;
import java.io.FileFilter;

class OC4JWarFilter implements FileFilter {
    public OC4JWarFilter() {}

    public boolean accept(File path) {
        if (path.getName().toLowerCase().endsWith(".war")){
            return true;
        }else {
            return false;
        }
    }
}
