/*
 * Interface constant: value is implicitly public static final and holds the short 9.
 */
package Caliber;

public interface CURRENT_IDL_VERSION
{
	short value = (short)9;
}
