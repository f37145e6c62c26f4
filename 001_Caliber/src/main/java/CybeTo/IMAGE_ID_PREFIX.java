/*
 * Holds the constant prefix string "img" as an IDL constant.
 */
package CybeTo;

public interface IMAGE_ID_PREFIX
{
  public static final String value = "img";
}
