package com.caltalix.caliber.util;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.cache.DefaultCaliberObjectCache;

import javax.swing.table.AbstractTableModel;

/**
 * A <code>CacheTableModel</code> wraps a <code>DefaultCaliberObjectCache</code>
 * providing a TableModel type view of the data in the cache.
 */
public class CacheTableModel extends AbstractTableModel {
  
  private DefaultCaliberObjectCache cache;
  private ReflectionHelper reflectionHelper;
  
  /**
   * Creates a new instance of CacheTableModel.
   * @param cache The cache that this model will use.
   */
  public CacheTableModel(CaliberObjectCache cache) {
    this.cache = (DefaultCaliberObjectCache)cache;
    if (this.cache.size() == 0) {
      throw new RuntimeException("There must be at least one element in the cache to instantiate the CacheTableModel");
    }
    // get an instance of a cached object so that the subsequent
    // column information can be determined from the same fields in all
    // cached objects.
    Object firstObject = this.cache.get(0);
    reflectionHelper = new ReflectionHelper(firstObject);    
  }
  
  // ---------------------------------------------------------------
  // Methods implemented for the AbstractTableModel class
  // ---------------------------------------------------------------
  
  public int getRowCount() {
    return cache.size();
  }
  
  public int getColumnCount() {
    return reflectionHelper.getFieldCount();
  }
  
  public Object getValueAt(int row, int column) {
    Object obj = cache.get(row);
    return reflectionHelper.getValueForField(obj, column);
  }
  
  /**
   * Returns the name of the field shown in the given column,
   * or null if the cache is empty.
   */
  public String getColumnName(int column) {
    if (cache.isEmpty()) { return null; }
    return reflectionHelper.getFieldName(column);
  }
}
