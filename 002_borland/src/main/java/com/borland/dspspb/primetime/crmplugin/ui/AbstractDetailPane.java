/*
 * Empty JScrollPane subclass that adds no state or behaviour of its own.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import javax.swing.JScrollPane;

public class AbstractDetailPane  extends JScrollPane {
}
