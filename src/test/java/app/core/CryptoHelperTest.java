/*
 * Round-trips a string through CryptoHelper and checks that a second 16-character key cannot
 * decrypt it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {

    /**
     * Sixteen ASCII characters give a 16-byte AES key and a valid 16-byte IV.
     */
    private static final String key = "0123456789abcdef";

    @Test
    public void decryptGivesTextBack() throws Exception {
        CryptoHelper crypt = new CryptoHelper();
        String encrypted = crypt.encrypt("some data", key);
        assertNotEquals("some data", encrypted);
        assertEquals("some data", crypt.decrypt(encrypted, key));
    }

    @Test(expected = GeneralSecurityException.class)
    public void decryptWithAnotherKeyFails() throws Exception {
        CryptoHelper crypt = new CryptoHelper();
        // Both keys pass init, so the failure comes from doFinal, normally as a
        // BadPaddingException.
        crypt.decrypt(crypt.encrypt("some data", key), "fedcba9876543210");
    }
}
