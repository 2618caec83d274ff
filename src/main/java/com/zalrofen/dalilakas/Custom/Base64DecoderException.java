/*
 * Checked exception that carries no message or cause, since its only constructor takes no
 * arguments.
 */
package com.zalrofen.dalilakas.Custom;

public class Base64DecoderException extends Exception
{
    public Base64DecoderException() {
    }
}
