/*
 * Extends EjbJarWrapper with a private key prefix equal to its own class name, which is loaded
 * once through Class.forName and cached statically.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;

public class Oc4jEjbJarWrapper extends EjbJarWrapper {
	/**
	 * This initializer runs before classCache's declaration. Because that field has no
	 * initializer, the value stored here is kept.
	 */
	private static final String KEY_PREFIX = (getClassCache() == null ? setClassCache( loadClass("com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jEjbJarWrapper") ) : getClassCache()).getName();

	private static Class classCache;

	private static Class getClassCache() {
		return classCache;
	}

	private static Class loadClass(String nameClass) {
		try {
			return Class.forName(nameClass);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static Class setClassCache(Class value) {
		classCache = value;
		return value;
	}

}
