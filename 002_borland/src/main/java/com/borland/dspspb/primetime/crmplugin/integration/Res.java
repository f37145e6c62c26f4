/*
 * Supplies the integration package's user-visible strings as public static constants, each copied
 * from a protected instance field of a single default bundle instance. The bundle is looked up by
 * this class's own name through ResourceBundle.getBundle, so a bundle class found under that name,
 * such as a localized subclass, can supply its own field values. If the lookup fails, a plain Res
 * instance with the built-in texts is used. The standard key lookup is stubbed out, so strings are
 * read through the constants or through findString by name.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
   /**
    * Must stay the first static field: static initializers run in textual order, and every public
    * constant below reads a field of _defaultBundle, which would still be null if this line came
    * later.
    */
   private static final Res _defaultBundle = Res.loadBundle();

   //####################
   // Strings in integration
   //####################

        protected String _res_ModifyTracebilityAction_adding_message = "Adding trace(s) to ";
        /**
         * Concatenated with the requirement's name in the modification action, so the trailing
         * space separates the two parts.
         */
        public static final String _ModifyTracebilityAction_adding_message = _defaultBundle._res_ModifyTracebilityAction_adding_message;


        
        protected String _res_FindTracedElementsDialog_title = "Find traced elements";
        public static final String _FindTracedElementsDialog_title = _defaultBundle._res_FindTracedElementsDialog_title;

        protected String _res_FindTracedRequirementsDialog_title = "Find traced requirements";
        public static final String _FindTracedRequirementsDialog_title = _defaultBundle._res_FindTracedRequirementsDialog_title;

        protected String _res_CaliberIntegration_name = "CaliberRM";
        public static final String _CaliberIntegration_name = _defaultBundle._res_CaliberIntegration_name;

        protected String _res_FindTracedRequirementsDialog_startfrom_label = "Start from:";
        public static final String _FindTracedRequirementsDialog_startfrom_label = _defaultBundle._res_FindTracedRequirementsDialog_startfrom_label;

        protected String _res_TracebilityModificationDialog_remove_label = "< Remove";
        public static final String _TracebilityModificationDialog_remove_label = _defaultBundle._res_TracebilityModificationDialog_remove_label;

        protected String _res_ActionGoTo_name = "GoTo";
        public static final String _ActionGoTo_name = _defaultBundle._res_ActionGoTo_name;

        protected String _res_TracebilityModificationDialog_selected_title = "Selected";
        public static final String _TracebilityModificationDialog_selected_title = _defaultBundle._res_TracebilityModificationDialog_selected_title;

        protected String _res_CaliberIntegration_description = "";
        public static final String _CaliberIntegration_description = _defaultBundle._res_CaliberIntegration_description;

        protected String _res_TracebilityModificationDialog_add_label = "Add >";
        public static final String _TracebilityModificationDialog_add_label = _defaultBundle._res_TracebilityModificationDialog_add_label;

        /**
         * Used like the adding message: the requirement's name is appended directly after the
         * trailing space.
         */
        protected String _res_ModifyTracebilityAction_removing_message = "Removing trace(s) from ";
        public static final String _ModifyTracebilityAction_removing_message = _defaultBundle._res_ModifyTracebilityAction_removing_message;

        protected String _res_FindTracedElementsDialog_projects_label = "Search in projects";
        public static final String _FindTracedElementsDialog_projects_label = _defaultBundle._res_FindTracedElementsDialog_projects_label;

        protected String _res_FindTracedElementsDialog_integration_label = "Look into integrations";
        public static final String _FindTracedElementsDialog_integration_label = _defaultBundle._res_FindTracedElementsDialog_integration_label;

        protected String _res_FindTracedRequirementsDialog_tracetypes_label = "Looking for Trace types:";
        public static final String _FindTracedRequirementsDialog_tracetypes_label = _defaultBundle._res_FindTracedRequirementsDialog_tracetypes_label;

        protected String _res_CaliberIntegration_unsupported_linktype_message = "Link type is not supported by integration.";
        public static final String _CaliberIntegration_unsupported_linktype_message = _defaultBundle._res_CaliberIntegration_unsupported_linktype_message;

        /**
         * The {0} placeholder is filled with the number of links to delete by Strings.format in
         * the modification action, for example "delete 3 trace(s)".
         */
        protected String _res_ModifyTracebilityAction_confirm_msg1 = "Do you really want to delete {0} trace(s)?";
        public static final String _ModifyTracebilityAction_confirm_msg1 = _defaultBundle._res_ModifyTracebilityAction_confirm_msg1;

        protected String _res_TracebilityModificationDialog_removeall_label = "<< Remove all";
        public static final String _TracebilityModificationDialog_removeall_label = _defaultBundle._res_TracebilityModificationDialog_removeall_label;

        protected String _res_CaliberIntegration_emptysession_message = "Session cannot be null.";
        public static final String _CaliberIntegration_emptysession_message = _defaultBundle._res_CaliberIntegration_emptysession_message;

        /**
         * The traceability dialog appends the requirement node's text to this prefix to form its
         * window title.
         */
        protected String _res_TracebilityModificationDialog_title = "Traceability modification - ";
        public static final String _TracebilityModificationDialog_title = _defaultBundle._res_TracebilityModificationDialog_title;

   /**
    * Both lookup methods are stubs, so getObject and getString on this bundle find no keys;
    * callers must use the static constants or findString.
    */
   protected Object handleGetObject(String key) { return null; }
   public Enumeration getKeys() { return null; }

   //####################
   // Internal Implementation
   //####################

    private static Res loadBundle() {
        try {
          // getBundle is asked for this class's fully qualified name, so it can find and
          // instantiate a ResourceBundle subclass under that name; the cast assumes whatever it
          // returns is a Res.
          return(Res)ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.integration.Res");
        }
        catch (Exception _uncaughtException) {
          // Fallback when the lookup or the cast fails: a fresh instance whose field initializers
          // hold the built-in texts.
          return new Res();
        }
    }

    /**
     * Resolves a constant by name through reflection: findString("ActionGoTo_name") reads the
     * static field "_ActionGoTo_name" and returns "GoTo". An unknown name yields null. So does a
     * name that reaches one of the "_res_" instance fields, because Field.get(null) on an instance
     * field throws and the exception is caught.
     */
    public static String findString(String stringName) {
        try {
            return (String) Res.class.getDeclaredField("_" + stringName).get(null);
        } catch (Exception e) { return null; }
    }
} // end class
