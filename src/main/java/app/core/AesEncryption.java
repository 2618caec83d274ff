/*
 * Encrypts text with a key and IV taken from a password and returns the ciphertext Base64-encoded,
 * or null if any step throws. The charset, the key algorithm and the cipher transformation names
 * all come from StringDecoder.decode.
 */
package app.core;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesEncryption
{
	private static String charsetName = StringDecoder.decode("Oh4BfcFH", "u5YWmJVZ");
    private static int ivLength = 16;

	public static String encrypt(String password, String data)
	{
		String result = null;

		try
		{
			// The IV is the first 16 characters of the password, so a shorter password makes
			// substring throw, and the catch turns that into a null result; the key uses the whole
			// password's bytes.
			IvParameterSpec iv = new IvParameterSpec(password.substring(0, ivLength).getBytes(charsetName));
			SecretKeySpec keySpec = new SecretKeySpec(password.getBytes(charsetName), StringDecoder.decode("Sv0AiwZE", "908p4nws"));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode("EteU2vWl+69qkS4fd9m0ZKGS1SWO0g3H", "cDO0tUG95o3EUPZ6"));
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
			byte[] encryptedData = cipher.doFinal(data.getBytes(charsetName));
			result = Base64.encodeToString(encryptedData, Base64.DEFAULT);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}
}
