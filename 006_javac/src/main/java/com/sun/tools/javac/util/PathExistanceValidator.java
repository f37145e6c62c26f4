package com.sun.tools.javac.util;

/**
 * Path lookups go through this interface, so callers choose how existence and directory checks are
 * answered.
 */
public interface PathExistanceValidator {

    /**
     * Return true if the path represents a existing file or directory
     * @param path the path to validate
     * @return true if the path exists
     */
    abstract boolean exists(String path);

    /**
     * Return true if the path represents an existing directory
     * @param path the path to validate
     * @return true if the path is a directory
     */
    abstract boolean isDirectory(String path);
    
}
