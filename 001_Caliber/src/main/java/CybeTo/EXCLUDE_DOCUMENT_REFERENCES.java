package CybeTo;

/**
 * Bit 4; EXCLUDE_TRACES + this = 24 excludes traces and references.
 */
public interface EXCLUDE_DOCUMENT_REFERENCES {
				/**
			 * Java type: short
			 */

		short value = ((short) 16);
}
