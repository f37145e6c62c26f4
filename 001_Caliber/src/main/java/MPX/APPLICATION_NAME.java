/*
 * Holds one constant string naming the application as an interface field.
 */
package MPX;

public interface APPLICATION_NAME
{
	static final String value = "CaliberRM";
}
