package CybeTo;

/**
 * Bit 0, the lowest; every combination fits in one byte, 0 to 255.
 */
public interface EXCLUDE_VERSIONS {
				/**
			 * Java type: short
			 */

		short value = ((short) 1);
}
