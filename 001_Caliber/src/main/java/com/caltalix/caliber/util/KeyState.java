package com.caltalix.caliber.util;

/**
 * Encapsulates the state information and functionality of a 
 * RC4 cipher state.
 */

class KeyState
{
	int[] state;
	int x;
	int y;

	/**
	 * Creates a new key from an array of bytes.
	 */
	public KeyState(byte[] keydata)
	{
		int       keydatalen = keydata.length;
		this.state = new int[256];
		int       index1     = 0;
		int       index2     = 0;
		
		for(int counter = 0; counter < 256; counter++){
			this.state[counter] = counter;
		}
		
		this.x = 0;
		this.y = 0;
		
		for(int counter = 0; counter < 256; counter++)
		{
			index2 = ((keydata[index1] & 0xFF) + this.state[counter] + index2) % 256;
			swap( this.state, counter, index2 );
			index1 = ( index1 + 1 ) % keydatalen;
		}
	}

	// /////////////////////////////////////////////////////////////////
	// KeyState (methods)
	// /////////////////////////////////////////////////////////////////
	private static void swap(int[] array, int firstIndex, int secondIndex)
	{
		int swapByte        = array[firstIndex];
		array[firstIndex]  = array[secondIndex];
		array[secondIndex] = swapByte;
	}
}
