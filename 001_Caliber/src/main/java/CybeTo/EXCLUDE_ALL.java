package CybeTo;

///////////////////////////////////////////////////////////////////////////////
//
//
// exclusion constants
// These constants are used to selectively exclude data when
// fetching requirements.  They can be added together.
//
//
///////////////////////////////////////////////////////////////////////////////
public interface EXCLUDE_ALL {
				/**
			 * Java type: short
			 */

		short value = ((short) 255);
}
