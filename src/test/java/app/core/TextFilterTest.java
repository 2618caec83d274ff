/*
 * Pins TextFilter's output for separators and stop words, including the exact spacing left where
 * words were removed.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// With the pass-through StringDecoder, words are split by "T3oh" and "u0ez", "iun/" are stop words.
@RunWith(RobolectricTestRunner.class)
public class TextFilterTest {

    @Test
    public void blanksStopWordsAndKeepsOthers() {
        // The exact run of spaces is part of the expected output, so any change in how separators
        // or removed words are rendered fails here.
        assertEquals("hello      world", TextFilter.removeStopWords("helloT3ohu0ezT3ohworld"));
    }

    @Test
    public void matchesStopWordsAfterNormalizing() {
        // U0EZ differs from a stop word only by case, and no leading space survives in the result.
        assertEquals("hello", TextFilter.removeStopWords("U0EZT3ohhello"));
        assertEquals("hello", TextFilter.removeStopWords("u0QS0vezT3ohhello"));
    }

    @Test
    public void nullAndEmptyGiveEmpty() {
        assertEquals("", TextFilter.removeStopWords(null));
        assertEquals("", TextFilter.removeStopWords(""));
    }

    @Test
    public void tellsWhetherOnlyStopWords() {
        assertTrue(TextFilter.containsOnlyStopWords("u0ezT3ohiun/"));
        assertFalse(TextFilter.containsOnlyStopWords("u0ezT3ohhello"));
    }
}
