package CybeTo;

/**
 * Bit 2; adding EXCLUDE_BASELINES twice also gives 4, this value.
 */
public interface EXCLUDE_DESCRIPTION {
				/**
			 * Java type: short
			 */

		short value = ((short) 4);
}
