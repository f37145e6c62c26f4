/*
 * Typed enumeration of three test tree kinds. Each kind is a shared instance paired with its int
 * code 0, 1 or 2, and from_int maps a code back to its instance.
 */
package TestManagement;

import org.omg.CORBA.BAD_PARAM;

public final class eTestTreeType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  
  public static final int _TEST_TREE_TYPE_TD_SETS = 0;
  public static final TestManagement.eTestTreeType TEST_TREE_TYPE_TD_SETS = new TestManagement.eTestTreeType(_TEST_TREE_TYPE_TD_SETS);
  
  public static final int _TEST_TREE_TYPE_TD_FOLDER = 1;
  public static final TestManagement.eTestTreeType TEST_TREE_TYPE_TD_FOLDER = new TestManagement.eTestTreeType(_TEST_TREE_TYPE_TD_FOLDER);
  
  public static final int _TEST_TREE_TYPE_TD_FOLDER_ONLY = 2;
  public static final TestManagement.eTestTreeType TEST_TREE_TYPE_TD_FOLDER_ONLY = new TestManagement.eTestTreeType(_TEST_TREE_TYPE_TD_FOLDER_ONLY);
  
  public int value()
  {
    return __value;
  }
  
  /**
   * The constants and from_int hand out these same three objects. Values taken from them and
   * carrying the same code are therefore identical.
   */
  protected eTestTreeType(int value)
  {
    this.__value = value;
  }
  
  public static TestManagement.eTestTreeType from_int(int value)
  {
    switch (value)
    {
      case 0:
        return TEST_TREE_TYPE_TD_SETS;
      case 1:
        return TEST_TREE_TYPE_TD_FOLDER;
      case 2:
        return TEST_TREE_TYPE_TD_FOLDER_ONLY;
      default:
        // Any code outside 0 to 2 raises BAD_PARAM, for example 3 read from a stream.
        throw new BAD_PARAM();
    }
  }
}
