/*
 * Interface constant holding the int baseline id 0; it is implicitly public static final.
 */
package Caliber;

 public interface DEFAULT_BASELINE_ID
{
	int value = 0;
}
