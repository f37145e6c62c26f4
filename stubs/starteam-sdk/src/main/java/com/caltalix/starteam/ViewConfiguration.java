// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

import com.caltalix.util.OLEDate;

/**
 * Which state of a view is seen: the tip (current), the state recorded by a label, the label a
 * promotion state points at, or the state at a time.
 */
public class ViewConfiguration {
  private static final int TIP = 0;
  private static final int LABEL = 1;
  private static final int PROMOTION_STATE = 2;
  private static final int TIME = 3;

  private final int kind;
  private final int id;
  private final OLEDate time;

  private ViewConfiguration(int kind, int id, OLEDate time) {
    this.kind = kind;
    this.id = id;
    this.time = time;
  }

  public static ViewConfiguration createTip() {
    return new ViewConfiguration(TIP, -1, null);
  }

  public static ViewConfiguration createFromLabel(int labelID) {
    return new ViewConfiguration(LABEL, labelID, null);
  }

  public static ViewConfiguration createFromPromotionState(int promotionStateID) {
    return new ViewConfiguration(PROMOTION_STATE, promotionStateID, null);
  }

  public static ViewConfiguration createFromTime(OLEDate time) {
    return new ViewConfiguration(TIME, -1, time);
  }

  public boolean isTip() {
    return kind == TIP;
  }

  public boolean isLabelBased() {
    return kind == LABEL;
  }

  public boolean isPromotionStateBased() {
    return kind == PROMOTION_STATE;
  }

  public boolean isTimeBased() {
    return kind == TIME;
  }

  /** The label of a label-based configuration, else -1. */
  public int getLabelID() {
    return kind == LABEL ? id : -1;
  }

  /** The promotion state of a promotion-state-based configuration, else -1. */
  public int getPromotionStateID() {
    return kind == PROMOTION_STATE ? id : -1;
  }

  /** The time of a time-based configuration, else null. */
  public OLEDate getTime() {
    return time;
  }
}
