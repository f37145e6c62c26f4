package CybeTo;

/**
 * Bit 3; EXCLUDE_DESCRIPTION + this = 12 excludes description and traces.
 */
public interface EXCLUDE_TRACES {
				/**
			 * Java type: short
			 */

		short value = ((short) 8);
}
