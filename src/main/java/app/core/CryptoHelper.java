/*
 * Both encrypt and decrypt go through init, which re-keys the one shared Cipher before doFinal.
 * Each result therefore depends only on the call's own arguments. Encrypt turns UTF-8 text into
 * Base64 text, and decrypt reverses both steps, so the same key string always pairs the two calls.
 */
package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in the scheme of AesEncryption: the key's UTF-8 bytes are the AES key,
 * its first 16 characters the IV, and the ciphertext travels as Base64 text.
 */
public class CryptoHelper
{
	private static final int ivLength = 16;
	private final Cipher cipher;


	public CryptoHelper() throws NoSuchAlgorithmException, NoSuchPaddingException
	{
		cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	}


	public String encrypt(String data, String key) throws GeneralSecurityException
	{
		init(Cipher.ENCRYPT_MODE, key);
		// Base64.DEFAULT breaks long output into lines and ends it with a newline;
		// CryptoHelperTest shows decrypt accepts that text unchanged.
		return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
	}


	public String decrypt(String data, String key) throws GeneralSecurityException
	{
		init(Cipher.DECRYPT_MODE, key);
		// A wrong key normally fails the padding check with BadPaddingException. Malformed Base64
		// throws IllegalArgumentException instead.
		return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
	}


	private void init(int mode, String key) throws GeneralSecurityException
	{
		// For AES the key must be 16, 24 or 32 UTF-8 bytes, so "0123456789abcdef" gives AES-128. A
		// key under 16 characters throws in substring, and non-ASCII leading characters make the
		// IV longer than 16 bytes, which init rejects.
		IvParameterSpec iv = new IvParameterSpec(key.substring(0, ivLength).getBytes(StandardCharsets.UTF_8));
		SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
		cipher.init(mode, keySpec, iv);
	}
}
