/*
 * Keeps nine predefined filters in a fixed list, starting with the no-filter entry, and the user's
 * filters in a FilterSet, all inside a lazily created singleton. Lookups scan predefined filters
 * first, then the user's. createFilter copies a base filter under a fresh user id and a name not
 * yet taken. removeFilter leaves predefined filters in place.
 */
package com.borland.dspspb.primetime.crmplugin.filter;

import com.borland.dspspb.primetime.crmplugin.management.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The predefined filters and the user's own ones (kept in a FilterSet). Filters are found by id;
 * an empty or unknown id means no filter.
 */
public class FilterManager
{
  /**
   * Its id is empty, so findFilter's empty-id case and its fallback both return this same object.
   */
  public static final Filter NOFILTER = new Filter("", Res._Filter_NoFilter_text, Res._Filter_Predefined_description, Filter.NO_FILTER, true);

  private static FilterManager instance;

  private List<Filter> predefined = new ArrayList<Filter>();
  private FilterSet userFilters = new FilterSet();
  /**
   * The counter behind ids "user.1", "user.2" and so on; it only grows, so this instance never
   * repeats an id it has handed out.
   */
  private int lastId = 0;

  protected FilterManager()
  {
    predefined.add(NOFILTER);
    predefined.add(new Filter("predefined.1", Res._Filter_WithTraces_text, Res._Filter_WithTraces_description, Filter.WITH_TRACES, true));
    predefined.add(new Filter("predefined.2", Res._Filter_WithoutTraces_text, Res._Filter_WithoutTraces_description, Filter.WITHOUT_TRACES, true));
    predefined.add(new Filter("predefined.3", Res._Filter_WithKnownTraces_text, Res._Filter_WithKnownTraces_description, Filter.WITH_KNOWN_TRACES, true));
    predefined.add(new Filter("predefined.4", Res._Filter_WithoutKnownTraces_text, Res._Filter_WithoutKnownTraces_description, Filter.WITHOUT_KNOWN_TRACES, true));
    predefined.add(new Filter("predefined.5", Res._Filter_WithUnknownTraces_text, Res._Filter_WithUnknownTraces_description, Filter.WITH_UNKNOWN_TRACES, true));
    predefined.add(new Filter("predefined.6", Res._Filter_WithoutUnknownTraces_text, Res._Filter_WithoutUnknownTraces_description, Filter.WITHOUT_UNKNOWN_TRACES, true));
    predefined.add(new Filter("predefined.7", Res._Filter_WithKnownTracesOnly_text, Res._Filter_WithKnownTracesOnly_description, Filter.WITH_KNOWN_TRACES_ONLY, true));
    predefined.add(new Filter("predefined.8", Res._Filter_WithUnknownTracesOnly_text, Res._Filter_WithUnknownTracesOnly_description, Filter.WITH_UNKNOWN_TRACES_ONLY, true));
  }

  public static synchronized FilterManager getInstance()
  {
    if (instance == null)
      instance = new FilterManager();
    return instance;
  }

  /**
   * Predefined filters first, then the user's.
   */
  public Filter[] getFilters()
  {
    List<Filter> all = new ArrayList<Filter>(predefined);
    Filter[] own = userFilters.getFilters();
    for (int i = 0; i < own.length; i++) all.add(own[i]);
    return all.toArray(new Filter[all.size()]);
  }

  public Filter findFilter(String filterId)
  {
    // A null, empty or unmatched id falls back to NOFILTER, so this method never returns null.
    if (filterId == null || filterId.length() == 0) return NOFILTER;
    Filter[] all = getFilters();
    for (int i = 0; i < all.length; i++)
      if (filterId.equals(all[i].getId())) return all[i];
    return NOFILTER;
  }

  public Filter findFilterByName(String name)
  {
    Filter[] all = getFilters();
    // The name must match exactly, and the first match wins: predefined filters before the user's.
    for (int i = 0; i < all.length; i++)
      if (all[i].getName().equals(name)) return all[i];
    return null;
  }

  /**
   * A new user filter copied from base (no filter when null), named "New Filter" or
   * "New Filter n".
   */
  public Filter createFilter(Filter base)
  {
    String name = Res._FilterManager_New_Filter_0;
    // The base name is tried first, then the pattern with n = 1, 2 and so on until
    // findFilterByName returns null. If the base name and the n = 1 name are both taken, n = 2 is
    // used.
    for (int n = 1; findFilterByName(name) != null; n++)
      name = Utils.format(Res._FilterManager_New_Filter_N_pattern, n);
    // The copy keeps the base's description and rule but is never predefined, so it can be removed
    // later.
    Filter filter = (base == null ? NOFILTER : base).copy("user." + (++lastId), name);
    userFilters.addFilter(filter);
    return filter;
  }

  /**
   * Predefined filters cannot be removed.
   */
  public void removeFilter(Filter filter)
  {
    if (!filter.isPredefined())
      userFilters.removeFilter(filter);
  }

  public FilterSet getUserFilters()
  {
    return userFilters;
  }
}
