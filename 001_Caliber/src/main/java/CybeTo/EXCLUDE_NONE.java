package CybeTo;

/**
 * No bits set, so nothing is excluded from fetched requirements.
 */
public interface EXCLUDE_NONE {
				/**
			 * Java type: short
			 */

		short value = ((short) 0);
}
