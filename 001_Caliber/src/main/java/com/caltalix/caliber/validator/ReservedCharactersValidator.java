/*
 * Rejects string values containing any character from a fixed list: the constructor boxes each
 * supplied character into a VectorSet, and validate scans the value and throws
 * IllegalArgumentException at the first reserved character found.
 */
package com.caltalix.caliber.validator;

import com.caltalix.caliber.util.VectorSet;

public class ReservedCharactersValidator {
	
	VectorSet reservedCharacters = new VectorSet();
	
	public ReservedCharactersValidator(char[] reservedCharacters){
		if(reservedCharacters == null)
			throw new NullPointerException();

		for(int i = 0; i < reservedCharacters.length; i++)
			this.reservedCharacters.add(new Character(reservedCharacters[i]));
	}

	
	public synchronized void validate(String fieldName, Object newValue) {
		String string = (String)newValue;

		// A null value throws NullPointerException at length(), while an empty string passes.
		for(int charNum = 0; charNum < string.length(); charNum++){
			if(reservedCharacters.contains(new Character(string.charAt(charNum)))){
				throw new IllegalArgumentException(
						"This field can't contain the reserved character:  "
						+ string.charAt(charNum));
			}
		}
	}
}
