/*
 * Fills a large set of string fields inherited from the superclass with German text, all inside
 * the no-argument constructor. The implicit superclass constructor runs first, so every value
 * stored here replaces whatever that constructor or the superclass field initializers put in the
 * same field. Fields not named here keep their inherited values. Single-letter values go to fields
 * whose names end in _mnemonic. The rest are labels, titles, tooltips and messages, some with
 * embedded line breaks or padding spaces.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

public class Res_de extends com.borland.dspspb.primetime.crmplugin.ui.Res
{
	/**
	 * The constructor holds only assignments, and no other method in this class writes these
	 * fields, so building an instance is what puts the German values in place.
	 */
	public Res_de()
	{
				super._res_CaliberRequirementPopupProvider_paste = "Einf\u00fcgen";
				super._res_DlgConfigureConnections_BtnDisconnect_text = "Verbindung trennen";
				super._res_DlgEditCriterion_AddValue_text = "Wert hinzuf\u00fcgen";
				super._res_DescriptionSheet_tooltip = "Beschreibung - Kurzhinweis";
				super._res_RequirementTreePane_projects_label = "Projekte:";
				super._res_DlgLogin_Connect_text = "Verbinden";
				super._res_UDASheet_UserAttributes_tooltip = "Benutzerdefinierte Attribute - Kurzhinweis";
				super._res_DlgEditCriterion_Fields_text = "Felder:";
				super._res_DlgConfigureComment_FieldName_text = "Feldname";
				super._res_ProjectDetailPane_maped_label = "Anforderungen dieses Projekts k\u00f6nnen gemeinsam genutzten Anforderungen zugeordnet werden";
				super._res_CaliberRequirementPopupProvider_modify = "\u00c4ndern...";
				super._res_DlgLogin_User_text = "Benutzer:";
				super._res_ProjectDetailPane_shared_label = "Anforderungen in diesem Projekt k\u00f6nnen gemeinsam genutzt werden";
				super._res_CaliberRequirementPopupProvider_refresh = "Aktualisieren";
				super._res_DlgLogin_title = "Anmeldung";
				super._res_DlgConfigureConnections_Project_text = "Projekt:";
				// A mnemonic field holds one letter that, ignoring case, occurs in its paired
				// text. Here "A" is the first letter of "Alle anzeigen", which a later line stores
				// in _ShowAll_text.
				super._res_DlgConfigureComment_ShowAll_mnemonic = "A";
				super._res_DlgEditCriterion_Check_text = "\u00dcberpr\u00fcfen:";
				// The DlgLogin_*Exception values are complete sentences with a closing period,
				// unlike the short labels around them, and each stores its text in its own field.
				super._res_DlgLogin_InvalidLoginException = "Es wurde eine ung\u00fcltige Benutzer-ID oder ein ung\u00fcltiges Passwort eingegeben.";
				super._res_DlgLogin_NoAvailableLicenseException = "Alle auf dem CaliberRM-Server verf\u00fcgbaren Lizenzen mit gleichzeitigen Benutzern sind in Gebrauch.";
				super._res_DlgConfigureComment_Handlers_text = "Verf\u00fcgbare Handler:";
				super._res_DlgLogin_PasswordExpiredException = "Das Passwort des aktuellen Benutzers ist abgelaufen.";
				super._res_CaliberRequirementPopupProvider_print = "Drucken...";
				super._res_DlgConfigureConnections_User_mnemonic = "B";
				// Border texts such as " Filter " keep one space on each side. The value is stored
				// exactly as written, so that padding must survive any edit.
				super._res_DlgConfigureFilters_Border1_text = " Filter ";
				super._res_DlgConfigureConnections_Host_mnemonic = "H";
				super._res_DlgConfigureComment_HideAll_text = "Alle verbergen";
				super._res_DlgEditCriterion_Add_title = "Kriterium hinzuf\u00fcgen";
				super._res_DlgConfigureFilters_title = "Filter konfigurieren";
				super._res_CaliberRequirementPopupProvider_setrequirementstypes = "Anforderungstypen festlegen...";
				super._res_DlgChangeFilter_title = "Filter \u00e4ndern";
				super._res_DlgEditCriterion_BtnRemove_text = "Entfernen";
				super._res_DlgEditCriterion_Value_text = "Wert:";
				super._res_DlgConfigureConnections_Filter_text = "Filter:";
				super._res_DlgConfigureConnections_Name_text = "Name:";
				super._res_DlgSelectProject_Project_text = "Projekt:";
				super._res_DlgEditCriterion_Values_text = "Wert(e):";
				// The lower-case "f" matches the f inside "Entfernen", the _Remove_text value,
				// rather than its first letter. Several mnemonics here pick a letter from the
				// middle of a word this way.
				super._res_DlgConfigureFilters_Remove_mnemonic = "f";
				super._res_DlgConfigureComment_SetDefault_text = "Vorgabe setzen";
				super._res_CaliberRequirementPopupProvider_createrequirement = "Anforderung erstellen";
				super._res_DlgConfigureFilters_BtnCopy_mnemonic = "k";
				super._res_DlgConfigureConnections_Baseline_mnemonic = "a";
				super._res_DlgConfigureConnections_BtnDelete_text = "L\u00f6schen";
				super._res_DlgLogin_Host_text = "Host:";
				// The baseline fields in two dialogs share the word "Baseline:" but take different
				// mnemonics: "B" here and "a" for DlgConfigureConnections. Each mnemonic is
				// therefore set per key and never shared.
				super._res_DlgSelectProject_Baseline_mnemonic = "B";
				super._res_DlgLogin_UserMustChangePasswordException = "Der Benutzer muss das Passwort \u00e4ndern, um sich beim System anmelden zu k\u00f6nnen.";
				super._res_DlgConfigureConnections_Filter_mnemonic = "F";
				// The \n splits this message into two lines, a statement and then a request to
				// choose a project. The NoBaseline, Name_in_use and CloseViews messages follow the
				// same two-line pattern.
				super._res_DlgSelectProject_NoProject_message = "Kein Projekt ausgew\u00e4hlt.\nW\u00e4hlen Sie bitte ein Projekt aus.";
				super._res_DlgEditCriterion_SelectValue_text = "Wert ausw\u00e4hlen";
				super._res_DlgConfigureConnections_Host_text = "Host:";
				super._res_DlgConfigureConnections_BtnNew_mnemonic = "N";
				super._res_DlgLogin_EmptyLoginName = "Der Anmeldename des Benutzers ist leer.";
				super._res_DlgLogin_LicenseExpirationException = "Die Lizenz auf dem externen Caliber-Server ist abgelaufen.";
				super._res_DlgChangeFilter_Filter_text = "Filter:";
				super._res_DlgTableOptions_HorizontalLines_mnemonic = "O";
				super._res_DlgConfigureConnections_Border3_text = " Projekteinstellungen ";
				super._res_RequirementTypeDetailPane_tag_label = "Tag";
				super._res_DlgConfigureFilters_Border3_text = " Kriterien ";
				// Starts with two line breaks, so any text placed directly before it is separated
				// from this sentence by one blank line.
				super._res_WaitDialog_Press_Cancel_to_interrupt = "\n\nDr\u00fccken Sie den Schalter Abbrechen, um die Operation zu unterbechen.";
				super._res_DlgShowError_SHOW_ERROR = "Mehr >>";
				super._res_DlgEditCriterion_BtnAdd_mnemonic = "z";
				super._res_CaliberRequirementPopupProvider_tracebilitydiagram = "Abh\u00e4ngigkeitendiagramm";
				// Unlike the other mnemonics, this key has no matching _text partner set in this
				// constructor, so no label assigned here is paired with its letter.
				super._res_DlgConfigureConnections_mnemonic = "w";
				super._res_DlgConfigureFilters_Add_text = "Hinzuf\u00fcgen...";
				super._res_DlgConfigureConnections_Project_mnemonic = "P";
				super._res_DlgConfigureConnections_Password_text = "Passwort:";
				super._res_DlgConfigureFilters_Edit_text = "Bearbeiten...";
				super._res_DlgEditCriterion_Logic_mnemonic = "L";
				super._res_DlgConfigureComment_MoveUp_mnemonic = "O";
				super._res_CaliberRequirementPopupProvider_copy = "Kopieren";
				// Ends with a space, as _DlgLogin_ConnectionFailed does. The space is part of the
				// stored value and would separate it from any text appended after it.
				super._res_DlgSelectProject_GetProjectsFailed = "Abrufen der Projektliste vom Server ist fehlgeschlagen ";
				super._res_RequirementDetailPane_priority_label = "Priorit\u00e4t";
				super._res_DlgLogin_AnyOtherException = "Es ist eine Exception aufgetreten. Stellen Sie sicher, dass der Server l\u00e4uft und dass auf ihn zugegriffen werden kann.";
				super._res_DlgEditCriterion_Fields_mnemonic = "F";
				super._res_ProjectDetailPane_disable_label = "deaktivieren";
				super._res_RequirementDetailPane_owner_label = "Eigent\u00fcmer";
				super._res_DlgTableOptions_HorizontalLines_text = "Horizontale Linien";
				super._res_ProjectDetailPane_shared_title = "Gemeinsam genutzte Anforderungen";
				super._res_DlgConfigureConnections_BtnNew_text = "Neu";
				super._res_DlgConfigureFilters_Add_mnemonic = "z";
				super._res_DlgShowError_HIDE_ERROR = "<< Weniger";
				super._res_DlgConfigureComment_ShowAll_text = "Alle anzeigen";
				super._res_DlgLogin_Password_mnemonic = "P";
				super._res_DlgEditCriterion_Logic_text = "Logik:";
				super._res_RequirementDetailPane_version_label = "Anforderungsversion";
				super._res_CaliberRequirementPopupProvider_compareToOther = "mit anderer Anforderung oder Version vergleichen...";
				super._res_DlgLogin_AccountDisabledException = "Das Benutzerkonto wurde vom Administrator deaktiviert.";
				super._res_DlgConfigureConnections_Border1_text = " Verbindungen ";
				super._res_CaliberRequirementPopupProvider_newrequirementstype = "Anforderungstyp...";
				super._res_DetailSheet_title = "Details";
				super._res_DlgConfigureConnections_BtnConnect_text = "Verbinden";
				super._res_RequirementDetailPane_tag_label = "Anforderungs-Tag/ID";
				super._res_DlgSelectProject_Baseline_text = "Baseline:";
				super._res_DlgConfigureFilters_Name_mnemonic = "M";
				// This message and _DlgLogin_AnyOtherException both end by asking the user to
				// check that the server is running and reachable. They are still separate fields,
				// so each can be reworded on its own.
				super._res_DlgLogin_RemoteServerException = "Es ist eine Server-Exception aufgetreten. \u00dcberpr\u00fcfen Sie, ob der Server l\u00e4uft und ob auf ihn zugegriffen werden kann.";
				super._res_DlgConfigureFilters_BtnDelete_mnemonic = "L";
				super._res_DlgConfigureConnections_Name_mnemonic = "M";
				super._res_DlgConfigureFilters_BtnNew_text = "Neu";
				super._res_CaliberRequirementPopupProvider_newmenu = "Neu";
				super._res_DlgConfigureFilters_Name_in_use = "Der angegebene Name wird bereits benutzt.\nBitte w\u00e4hlen Sie einen anderen Namen.";
				super._res_CaliberRequirementPopupProvider_cut = "Ausschneiden";
				super._res_RequirementTypeDetailPane_type_label = "Name des Anforderungstyps";
				super._res_DlgLogin_ConnectionError = "Verbindungsfehler";
				super._res_DlgLogin_Host_mnemonic = "H";
				super._res_DlgChangeConnection_title = "Verbindung \u00e4ndern";
				super._res_DlgConfigureComment_MoveUp_text = "Nach oben";
				super._res_ProjectDetailPane_enforce_label = "erzwingen";
				super._res_DescriptionSheet_title = "Beschreibung";
				// A two-line message whose second line is the only value in this constructor
				// ending in a question mark. It asks whether to continue after views are closed.
				super._res_DlgConfigureConnections_CloseViews_message = "Die Plugin-Ansichten von CaliberRM, die mit der aktuellen Sitzung verkn\u00fcpft sind, werden geschlossen.\nWollen Sie fortfahren?";
				super._res_DlgLogin_ConnectionFailed = "Verbindung zum Server fehlgeschlagen ";
				super._res_DlgConfigureFilters_Border2_text = " Filtereinstellungen ";
				super._res_DlgConfigureComment_title = "Kommentar konfigurieren";
				super._res_DlgConfigureConnections_User_text = "Benutzer:";
				// "V" matches the first letter of "Verbinden", the value stored in
				// _BtnConnect_text a few lines earlier.
				super._res_DlgConfigureConnections_BtnConnect_mnemonic = "V";
				super._res_DlgConfigureFilters_Remove_text = "Entfernen";
				super._res_DlgEditCriterion_Check_mnemonic = "b";
				super._res_DlgTableOptions_title = "Tabellenoptionen";
				super._res_TracebilitySheet_tooltip = "Abh\u00e4ngigkeit - Kurzhinweis";
				super._res_DlgConfigureComment_MoveDown_mnemonic = "U";
				super._res_DlgConfigureComment_Preview_text = " Vorschau ";
				// The letter "V" stored in _VerticalLines_mnemonic on the next line matches the
				// first letter of this text.
				super._res_DlgTableOptions_VerticalLines_next = "Vertikale Linien";
				super._res_DlgTableOptions_VerticalLines_mnemonic = "V";
				super._res_DlgLogin_User_mnemonic = "B";
				super._res_DlgConfigureConnections_BtnAddToProject_text = "Dem Projekt hinzuf\u00fcgen";
				super._res_CaliberRequirementPopupProvider_registeredinterest = "Angemeldete Interessen";
				super._res_DlgConfigureComment_MoveDown_text = "Nach unten";
				super._res_TracebilitySheet_title = "Abh\u00e4ngigkeit";
				super._res_DlgLogin_Password_text = "Passwort:";
				super._res_DlgSelectProject_Project_mnemonic = "P";
				// Repeats the closing sentence of _DlgLogin_RemoteServerException word for word.
				// It is stored as its own field, so changing one does not change the other.
				super._res_DlgSelectProject_VerifyServer = "\u00dcberpr\u00fcfen Sie, ob der Server l\u00e4uft und ob auf ihn zugegriffen werden kann.";
				super._res_DlgSelectProject_NoBaseline_message = "Keine Baseline ausgew\u00e4hlt.\nW\u00e4hlen Sie bitte eine Baseline aus.";
				super._res_DlgConfigureFilters_BtnCopy_text = "Kopieren";
				super._res_RequirementDetailPane_name_label = "Anforderungsname";
				super._res_DlgEditCriterion_Edit_title = "Kriterium bearbeiten";
				super._res_CaliberRequirementPopupProvider_compareToPreviouse = "mit Vorg\u00e4ngerversion vergleichen...";
				super._res_CaliberRequirementPopupProvider_rename = "Umbenennen";
				// "z" points into "Dem Projekt hinzufügen", the _BtnAddToProject_text value,
				// matching the z of "hinzufügen" instead of a first letter.
				super._res_DlgConfigureConnections_BtnAddToProject_mnemonic = "z";
				super._res_RequirementDetailPane_status_label = "Status";
				super._res_DlgEditCriterion_BtnEdit_mnemonic = "B";
				super._res_DlgConfigureComment_HideAll_mnemonic = "A";
				super._res_ProjectDetailPane_security_title = "Sicherheit";
				super._res_DlgConfigureComment_SetDefault_mnemonic = "V";
				super._res_DlgShowError_OK = "OK";
				super._res_DlgEditCriterion_BtnRemove_mnemonic = "f";
				super._res_DlgConfigureConnections_Border2_text = " Verbindungseinstellungen ";
				super._res_DlgConfigureFilters_BtnDelete_text = "L\u00f6schen";
				super._res_DlgConfigureFilters_Name_text = "Name:";
				super._res_DlgConfigureFilters_Edit_mnemonic = "B";
				super._res_DlgEditCriterion_BtnAdd_text = "Hinzuf\u00fcgen...";
				super._res_DlgEditCriterion_BtnEdit_text = "Bearbeiten...";
				super._res_DlgSelectProject_title = "Projekt \u00e4ndern";
				super._res_DlgEditCriterion_EditValue_text = "Wert bearbeiten";
				super._res_DlgConfigureConnections_title = "Verbindungen konfigurieren";
				super._res_DlgChangeConnection_Connection_text = "Verbindung:";
				super._res_CaliberRequirementPopupProvider_compare = "Anforderung vergleichen";
				super._res_DlgConfigureFilters_BtnNew_mnemonic = "N";
				super._res_DlgConfigureConnections_Baseline_text = "Baseline:";
				super._res_UDASheet_UserAttributes_title = "Benutzerdefinierte Attribute";
				super._res_DetailSheet_tooltip = "Details - Kurzhinweis";
				super._res_DlgConfigureConnections_BtnDelete_mnemonic = "L";
				// Last assignment. "B" matches the b in "Verfügbare Handler:", stored earlier in
				// _Handlers_text, when case is ignored.
				super._res_DlgConfigureComment_Handlers_mnemonic = "B";
	}
}
