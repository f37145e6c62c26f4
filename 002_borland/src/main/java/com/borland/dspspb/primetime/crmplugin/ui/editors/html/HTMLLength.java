/*
 * Holds an HTML length as an integer size and a Type, either percent or pixels, built directly or
 * parsed from text such as "50%" or "120". Type values are HTMLEnum instances registered under
 * their message-bundle names, so lookups by name use those names.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.util.Iterator;
import java.util.List;

public final class HTMLLength {
    private int size;
    private HTMLLength.Type type;

    public HTMLLength(int num, HTMLLength.Type type) {
        size = num;
        this.type = type;
    }

    /**
     * Null is read as "100%". Only leading digits count: "75px" gives 75 pixels, while text
     * starting with a space or sign leaves the buffer empty and parseInt throws
     * NumberFormatException.
     */
    public HTMLLength(String rep) {
        if (rep == null) {
            rep = "100%";
        }

        char[] c_rep = rep.toCharArray();
        StringBuffer buff = new StringBuffer();

        for (int i = 0; i < c_rep.length; i++) {
            if (Character.isDigit(c_rep[i])) {
                buff.append(c_rep[i]);
            } else {
                break;
            }
        }

        size = Integer.parseInt(buff.toString());

        // A % anywhere makes it a percentage, for example "20%" gives 20 percent.
        if (rep.indexOf("%") > -1) {
            type = Type.PERCENT;
        } else {
            type = Type.PIXELS;
        }
    }

    public int getSize() {
        return size;
    }

    public HTMLLength.Type getType() {
        return type;
    }

    public static final class Type extends HTMLEnum {
        public static final HTMLLength.Type PERCENT = new HTMLLength.Type(UiEditorsMessages.getString("HTMLLength.persents"));

        public static final HTMLLength.Type PIXELS = new HTMLLength.Type(UiEditorsMessages.getString("HTMLLength.pixels"));

        private Type(String name) {
            super(name);
        }

        public static HTMLLength.Type getEnum(String name) {
            return (HTMLLength.Type) com.borland.dspspb.primetime.crmplugin.ui.editors.html.HTMLEnum.getEnum(HTMLLength.Type.class, name);
        }

        public static List getEnumList() {
            return HTMLEnum.getEnumList(HTMLLength.Type.class);
        }

        public static Iterator iterator() {
            return HTMLEnum.iterator(HTMLLength.Type.class);
        }

        @Override
        public String toString() {
            return super.getName();
        }
    }
}
