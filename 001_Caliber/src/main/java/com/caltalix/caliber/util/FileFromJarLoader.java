package com.caltalix.caliber.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

class FileFromJarLoader {

    private final static boolean DEBUG;
    private static String CALIBER_ROOT = "";

    static {
        // get whether the utilities are running in developer mode or not.  Developer
        // mode causes the classes to load assets from the development source tree
        // rather than from the compiled jar files.
        Boolean isDebug = ((Boolean) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return new Boolean(System.getProperty("debug", "false").equalsIgnoreCase("true"));
            }
        })).booleanValue();
        DEBUG = isDebug.booleanValue();
        // if we are running in debug mode, then we need to obtain the name
        // of the 'caliber.root' property because this is where we will look
        // for all of the data that is normally stored in the jar
        // in non-development mode.
        if (DEBUG) {
            CALIBER_ROOT = (String) AccessController.doPrivileged(new PrivilegedAction() {

                public Object run() {
                    return System.getProperty("caliber.root", "");
                }
            });
            if ("".equals(CALIBER_ROOT)) {
                System.err.println("WARNING:  Running in debug mode but 'caliber.root' has not been set.  This may cause errors.");
            }
        }
    }

    public static InputStream getInputStream(Class clazz, String path, String devModePath) {
        if (DEBUG) {
            try {
                StringBuffer pathSB = new StringBuffer();
                pathSB.append(CALIBER_ROOT);
                pathSB.append(File.separator);
                pathSB.append(devModePath);
                return new FileInputStream(pathSB.toString());
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                return null;
            }
        } else {
            ClassLoader loader = HTMLHelper.class.getClassLoader();
            return loader.getResourceAsStream(path);
        }
    }
}
