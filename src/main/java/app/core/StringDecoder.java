/*
 * decode returns its first argument as is, null included, and ignores the key.
 */
package app.core;

/**
 * Pass-through: decodes nothing and hands the encoded text back unchanged.
 */
public abstract class StringDecoder
{
	public static String decode(String encoded, String key)
	{
		return encoded;
	}
}
