/*
 * One group, key and value entry; group and key are the pair that getConfigurationInteger and
 * getConfigurationString look up by.
 */
package WeldaLor;

/**
 * One server configuration entry.
 */
public final class ConfigurationInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String group = "";
  public String key = "";
  public String value = "";

  public ConfigurationInfo ()
  {
  } // ctor

  public ConfigurationInfo (String _group, String _key, String _value)
  {
    group = _group;
    key = _key;
    value = _value;
  } // ctor

} // class ConfigurationInfo
