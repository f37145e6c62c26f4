/*
 * Assigns German names and descriptions to the predefined requirement filters, which are split by
 * trace state, plus the default names for new filters. Each filter variant has a short _text label
 * and a longer _description that begins with "Vordefiniert:".
 */
package com.borland.dspspb.primetime.crmplugin.filter;

/**
 *
 * <p>Description: German resources for filter package</p>
 */
public class Res_de extends Res {

    /**
     * Most _text entries pair with a _description of the same stem, while "(Kein Filter)" is
     * described by the Predefined entry. Any field left out here keeps its inherited value.
     */
    public Res_de() {
        _res_Filter_WithoutUnknownTraces_text = "Ohne unbekannten Abhängigkeiten";
        _res_Filter_WithTraces_text = "Mit Abhängigkeiten";
        _res_Filter_WithoutKnownTraces_description = "Vordefiniert: Anforderungen ohne bekannte Abhängigkeiten";
        _res_Filter_WithKnownTraces_text = "Mit bekannten Abhängigkeiten";
        _res_Filter_WithoutTraces_description = "Vordefiniert: Anforderungen ohne Abhängigkeiten";
        _res_Filter_WithoutKnownTraces_text = "Ohne bekannte Abhängigkeiten";
        _res_Filter_WithTraces_description = "Vordefiniert: Anforderungen mit Abhängigkeiten";
        _res_Filter_WithKnownTracesOnly_text = "Nur mit bekannten Abhängigkeiten";
        // Plain default name. The numbered pattern below takes an index, so 3 for {0} yields
        // "Neuer Filter 3".
        _res_FilterManager_New_Filter_0 = "Neuer Filter";
        _res_Filter_NoFilter_text = "(Kein Filter)";
        _res_Filter_WithoutTraces_text = "Ohne Abhängigkeiten";
        _res_Filter_Predefined_description = "Vordefiniert: es wird kein Filter verwendet";
        _res_Filter_WithoutUnknownTraces_description = "Vordefiniert: Anforderungen ohne unbekannte Abhängigkeiten";
        _res_Filter_WithUnknownTraces_description = "Vordefiniert: Anforderungen mit unbekannten Abhängigkeiten";
        _res_FilterManager_New_Filter_N_pattern = "Neuer Filter {0}";
        _res_Filter_WithUnknownTracesOnly_description = "Vordefiniert: Nur Anforderungen mit unbekannten Abhängigkeiten";
        _res_Filter_WithKnownTraces_description = "Vordefiniert: Anforderungen mit bekannten Abhängigkeiten";
        _res_Filter_WithUnknownTracesOnly_text = "Nur mit unbekannten Abhängigkeiten";
        _res_Filter_WithKnownTracesOnly_description = "Vordefiniert: Nur Anforderungen mit bekannten Abhängigkeiten";
        _res_Filter_WithUnknownTraces_text = "Mit unbekannten Abhängigkeiten";
    }
}
