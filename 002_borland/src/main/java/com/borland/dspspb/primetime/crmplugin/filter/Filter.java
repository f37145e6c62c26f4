/*
 * A named rule over two counts per requirement: all its traces and its known traces. accept takes
 * the unknown count as their difference and tests the rule. copy makes a filter with the same
 * description and rule under a new id and name.
 */
package com.borland.dspspb.primetime.crmplugin.filter;

import com.borland.dspspb.primetime.crmplugin.util.smartxml.Convertable;

/**
 * Decides which requirements the requirements view shows, by their traces: a trace is known when a
 * registered steward keeps its comment, unknown otherwise.
 */
public class Filter implements Convertable
{
  /**
   * These are the rule codes held in rule. Any value outside 1 to 8, NO_FILTER included, lets
   * every requirement pass.
   */
  public static final int
    NO_FILTER                = 0,
    WITH_TRACES              = 1,
    WITHOUT_TRACES           = 2,
    WITH_KNOWN_TRACES        = 3,
    WITHOUT_KNOWN_TRACES     = 4,
    WITH_UNKNOWN_TRACES      = 5,
    WITHOUT_UNKNOWN_TRACES   = 6,
    WITH_KNOWN_TRACES_ONLY   = 7,
    WITH_UNKNOWN_TRACES_ONLY = 8;

  private String id;
  private String name;
  private String description = "";
  private int rule = NO_FILTER;
  /**
   * Only the five-argument constructor sets this flag; copy always passes false.
   */
  private boolean predefined;

  public Filter() {
  }

  public Filter(String id, String name, String description, int rule, boolean predefined)
  {
    this.id = id;
    this.name = name;
    this.description = description;
    this.rule = rule;
    this.predefined = predefined;
  }

  public String getId() { return id; }
  public void setId(String id) { this.id = id; }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }

  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }

  public int getRule() { return rule; }
  public void setRule(int rule) { this.rule = rule; }

  public boolean isPredefined() { return predefined; }

  /**
   * Whether a requirement with this many traces, of which known are known, passes the filter.
   */
  public boolean accept(int traces, int known)
  {
    // Example: 5 traces with 3 known gives 2 unknown, so WITH_KNOWN_TRACES and WITH_UNKNOWN_TRACES
    // both pass, while both ONLY rules fail.
    int unknown = traces - known;
    switch (rule) {
      case WITH_TRACES:              return traces > 0;
      case WITHOUT_TRACES:           return traces == 0;
      case WITH_KNOWN_TRACES:        return known > 0;
      case WITHOUT_KNOWN_TRACES:     return known == 0;
      case WITH_UNKNOWN_TRACES:      return unknown > 0;
      case WITHOUT_UNKNOWN_TRACES:   return unknown == 0;
      // An ONLY rule needs at least one trace of its kind and none of the other kind, so a
      // requirement with no traces fails both.
      case WITH_KNOWN_TRACES_ONLY:   return known > 0 && unknown == 0;
      case WITH_UNKNOWN_TRACES_ONLY: return unknown > 0 && known == 0;
      default:                       return true;
    }
  }

  public Filter copy(String id, String name)
  {
    return new Filter(id, name, description, rule, false);
  }

  public String toString()
  {
    return name;
  }
}
