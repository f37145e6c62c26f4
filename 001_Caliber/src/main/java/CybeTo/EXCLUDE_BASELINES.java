package CybeTo;

/**
 * Bit 1; EXCLUDE_VERSIONS + EXCLUDE_BASELINES = 3 excludes both.
 */
public interface EXCLUDE_BASELINES {
				/**
			 * Java type: short
			 */

		short value = ((short) 2);
}
