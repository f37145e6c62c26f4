/*
 * Sets three inherited message fields to German texts. Each says that a comment cannot be created
 * and names the step that failed. super() runs first, so these assignments take precedence over
 * Res.
 */
package com.borland.dspspb.jbuilder.crmplugin.dnd;

public class Res_de extends Res {
    public Res_de() {
    super();
	// Start resource specific
	_res_CrmDropTargetListener_Failed_to_create_comment1 = "Kommentar kann nicht erzeugt werden: Fehler beim Erstellen der Verfolgung.";
	_res_CrmDropTargetListener_Failed_to_create_comment2 = "Kommentar kann nicht erzeugt werden: Fehler beim Lesen der Anforderungsinformationen.";
	_res_CrmDropTargetListener_Failed_to_create_comment3 = "Kommentar kann nicht erzeugt werden: Fehler beim Lesen des Kommentar-Locators.";
    }
}
