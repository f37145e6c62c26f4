/*
 * Integer settings accessors: getPropertyInt returns 0 for every key and default, and
 * setPropertyInt stores nothing.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

/**
 * Interface to settings.
 * 
 */
public class Settings {

    public static int getPropertyInt(String key, int defaultValue) {
        return 0;
    }

    public static void setPropertyInt(String key, int value) {
    }
}
