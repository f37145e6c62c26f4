/*
 * Holds an ordered list of Filter objects in a Vector and hands it out as a Filter array. Lookup
 * is by name. Replacing a filter keeps the old filter's position, or appends the new one when the
 * old filter is null or absent.
 */
package com.borland.dspspb.primetime.crmplugin.filter;

import com.borland.dspspb.primetime.crmplugin.util.smartxml.Convertable;

import java.util.Vector;

public class FilterSet implements Convertable {
  Vector filters = null;
  public FilterSet() {
    filters = new Vector();
  }
  public Filter[] getFilters(){
    return (Filter[])filters.toArray(new Filter[filters.size()]);
  }
  public void setFilters(Filter[] filters){
    this.filters.clear();
    for(int i = 0; i < filters.length; i++){
      this.filters.add(filters[i]);
    }
  }
  public void addFilter(Filter filter) {
    filters.add(filter);
  }
  public void removeFilter(Filter filter) {
    filters.remove(filter);
  }

  /**
   * A linear scan that returns the first match, so with duplicate names the later filters are
   * never found.
   */
  public Filter findFilter(String name){
    if(name == null) return null;
    for(int i = 0; i < filters.size(); i++){
      Filter filter = (Filter)filters.get(i);
      if(filter.getName().equals(name)) return filter;
    }
    return null;
  }

  /**
   * With ind, the new filter takes the old one's index, so list order is preserved.
   */
  public void replaceFilter(Filter oldFilter, Filter filter) {
    if(oldFilter == null) addFilter(filter);
    else {
      int ind = filters.indexOf(oldFilter);
      if(ind >= 0) filters.set(ind, filter);
      else addFilter(filter);
    }
  }

}
