package com.borland.primetime.teamdev.starteam.foldershortcut;

/**
 * The view configuration a shortcut was made at, as stored in it: the type is "current",
 * "labelBased", "promotionStateBased" or "timeBased"; the value is the label ID, the promotion
 * state ID or the OLE date (a double) of the time, and empty for "current".
 */
public class ViewConfigurationState {
  public static final String _tagName = "ViewConfigurationState";

  private final String configType;
  private final String configValue;

  public ViewConfigurationState(String configType, String configValue) {
    this.configType = configType;
    this.configValue = configValue;
  }

  public String getConfigType() {
    return configType;
  }

  public String getConfigValue() {
    return configValue;
  }
}
