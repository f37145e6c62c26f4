package com.borland.dspspb.primetime.crmplugin.util.smartxml;

/**
 * Marks a class whose state is kept through its bean properties (getters and setters), such as
 * FilterSet.
 */
public interface Convertable
{
}
