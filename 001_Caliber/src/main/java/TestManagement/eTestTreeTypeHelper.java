/*
 * Marshals eTestTreeType as a CORBA long holding its code, and builds its enum TypeCode lazily.
 * insert and extract move values through an Any using the same encoding.
 */
package TestManagement;

import org.omg.CORBA.BAD_PARAM;

public final class eTestTreeTypeHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static TestManagement.eTestTreeType read(org.omg.CORBA.portable.InputStream _input)
  {
    return TestManagement.eTestTreeType.from_int(_input.read_long());
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream _output, TestManagement.eTestTreeType value)
  {
    // A null value is rejected before anything is written to the stream.
    if (value==null)
      throw new BAD_PARAM("Invalid array length");
    _output.write_long(value.value());
  }
  
  public static void insert(org.omg.CORBA.Any any, TestManagement.eTestTreeType value)
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write(output, value);
    // The value is written to a scratch stream and then read back into the Any together with the
    // TypeCode, so the Any stores the encoded form.
    any.read_value(output.create_input_stream(), type());
  }
  
  public static TestManagement.eTestTreeType extract(org.omg.CORBA.Any any)
  {
    TestManagement.eTestTreeType value = read(any.create_input_stream());
    return value;
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    // _type is volatile, and the second null check inside the lock stops concurrent callers from
    // each building it. Member names must stay in code order, because enum TypeCodes number their
    // members by position.
    if (_type==null)
      synchronized(org.omg.CORBA.TypeCode.class) 
      {
      if (_type==null)
      {
        String[] members = {  "TEST_TREE_TYPE_TD_SETS", "TEST_TREE_TYPE_TD_FOLDER", 
                              "TEST_TREE_TYPE_TD_FOLDER_ONLY" };
        _type = _orb().create_enum_tc(id(), "eTestTreeType", members);
      }
      }
    
    return _type;
  }
  
  public static String id()
  {
    return "IDL:TestManagement/eTestTreeType:1.0";
  }
  
}
