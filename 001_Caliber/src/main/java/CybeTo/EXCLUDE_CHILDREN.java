package CybeTo;

/**
 * Bit 5; sums stay unambiguous only if each flag is added once.
 */
public interface EXCLUDE_CHILDREN {
				/**
			 * Java type: short
			 */

		short value = ((short) 32);
}
