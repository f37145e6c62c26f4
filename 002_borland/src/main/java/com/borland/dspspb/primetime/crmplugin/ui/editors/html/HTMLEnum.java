package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Base class for named enumeration values, registered per subclass.
 */
public class HTMLEnum {
    /**
     * Registry shared by all subclasses, keyed by runtime class. Each value is a LinkedList of
     * that class's instances in creation order.
     */
    static HashMap enumsByClass = new HashMap();

    private String name;
    private Class enumClass;

    /**
     * Creates a new HTMLEnum object.
     */
    public HTMLEnum(String name) {
        this.name = name;
        // The runtime class is used, not HTMLEnum, so every subclass gets its own list.
        this.enumClass = this.getClass();

        List list = (LinkedList) enumsByClass.get(enumClass);

        if (list == null) {
            list = new LinkedList();
            enumsByClass.put(enumClass, list);
        }

        // contains uses equals on name and class, so a second instance with the same name in the
        // same class is not registered, and getEnum keeps returning the first.
        if (!list.contains(this)) {
            list.add(this);
        }
    }

    /**
     * Linear search by exact name. Returns null when nothing matches or the class has no
     * instances.
     */
    protected static HTMLEnum getEnum(Class enumID, String name) {
        List enumList = getEnumList(enumID);

        for (Iterator i = enumList.iterator(); i.hasNext();) {
            com.borland.dspspb.primetime.crmplugin.ui.editors.html.HTMLEnum e = (com.borland.dspspb.primetime.crmplugin.ui.editors.html.HTMLEnum) i.next();

            if (e.getName().equals(name)) {
                return e;
            }
        }

        return null;
    }

    protected static List getEnumList(Class enumID) {
        LinkedList result = (LinkedList) enumsByClass.get(enumID);

        // This empty list is not stored. When a list is found, the registry's own list is
        // returned, so changes to it change the registry.
        if (result == null) {
            result = new LinkedList();
        }

        return result;
    }

    /**
     * Returns enumeration of values of the enum class defined by the enumID
     *
     * @param enumID A Class ID of the enum to get its instances
     *
     * @return The enumeration of existing instances of the enum
     */
    protected static Iterator iterator(Class enumID) {
        List list = (LinkedList) enumsByClass.get(enumID);

        if (list == null) {
            list = new LinkedList();
        }

        return list.iterator();
    }

    Class getEnumClass() {
        return enumClass;
    }

    String getName() {
        return name;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;

        // For a name hash n and class hash k the result is 31 * (31 * 7 + n) + k.
        result = PRIME * result + ((name == null) ? 0 : name.hashCode());
        result = PRIME * result + ((enumClass == null) ? 0 : enumClass.hashCode());

        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        } else {
            // object must be HTMLEnum at this point
            HTMLEnum test = (HTMLEnum) obj;

            return ((name == test.name) || ((name != null) && name.equals(test.name))) && ((enumClass == test.enumClass) || ((enumClass != null) && enumClass.equals(test.enumClass)));
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return name;
    }
}
