package CybeTo;

/**
 * Bit 6; EXCLUDE_ALL minus this, 191, excludes everything except UDAs.
 */
public interface EXCLUDE_UDAS {
				/**
			 * Java type: short
			 */

		short value = ((short) 64);
}
