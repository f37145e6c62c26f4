/*
 * Interface constant holding the int baseline id 1; it is implicitly public static final.
 */
package Caliber;

 public interface DELETED_BASELINE_ID
{
	int value = 1;
}
