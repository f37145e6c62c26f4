package CybeTo;

/**
 * Bit 7, the highest; all eight flags sum to EXCLUDE_ALL, 255.
 */
public interface EXCLUDE_HIERARCHICAL_NUMBERS {
				/**
			 * Java type: short
			 */

		short value = ((short) 128);
}
