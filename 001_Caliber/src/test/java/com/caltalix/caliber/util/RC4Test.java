package com.caltalix.caliber.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;

/**
 * The password encoding sent at login: RC4 under the key "test". The expected bytes are those of
 * a reference RC4 (one that gives BBF316E8D940AF0AD3 for key "Key" and text "Plaintext").
 */
public class RC4Test
{
	private static byte[] hex(String s)
	{
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
		{
			b[i] = (byte)Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}

	@Test
	public void encodesWithRc4UnderKeyTest() throws Exception
	{
		assertArrayEquals(hex("deee546297450f41"), RC4.encrypt("password"));

		// 600 zero bytes give the key stream itself, past the point where x and y wrap at 256
		byte[] keyStream = RC4.encrypt(new String(new char[600]));
		assertEquals("4acc2c638a16a46f482892d7fba82c9f77cf83aa5fc3c4e7be1e05317f397341",
			String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(keyStream))));
	}

	@Test
	public void eachCallStartsFromAFreshKeyState()
	{
		// the key state is consumed by an encoding, so a second call must not continue it
		assertArrayEquals(RC4.encrypt("password"), RC4.encrypt("password"));
		assertArrayEquals(new byte[0], RC4.encrypt(""));
	}
}
