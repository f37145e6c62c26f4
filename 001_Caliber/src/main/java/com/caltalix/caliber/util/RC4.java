package com.caltalix.caliber.util;

/**
 * RC4 stream cipher over the bytes of a string.
 */
public class RC4 {

  private static byte[] keyBytes = new String("test").getBytes();
  
  public static byte[] encrypt(String input){
    // get a key to use for processing
    RC4Key key = new RC4Key(keyBytes);
    // get the data into a byte array so it can be passed to the encryption routine
    byte[] buffer = input.getBytes();
    int x = key.x;
    int y = key.y;
    int[] state = key.state;
    for(int counter = 0; counter < buffer.length; counter++){
      x = (x + 1) % 256;
      y = (state[x] + y) % 256;
      swap(state,x,y);
      int xorIndex = (state[x] + state[y]) % 256;
      buffer[counter] ^= state[xorIndex];
    }
    key.x = x;
    key.y = y;
    return buffer;
  }
  
  private static void swap(int[] source, int a, int b){
    int swapByte = source[a];
    source[a] = source[b];
    source[b] = swapByte;
  }


}
