/*
 * Builds a list from two items and checks that ItemAdapter turns each into one row with its title
 * and subtitle, in order.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    @Test
    public void showsOneRowPerItem() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new ItemAdapter(context, Arrays.asList(new ListItem("one", "first"), new ListItem("two", "second"))));

        // Rows exist right after setAdapter because this RecyclerView builds them there, not in a
        // layout pass.
        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "one", "first");
        assertRow(list.getChildAt(1), "two", "second");
    }

    /**
     * Reads the row's views by the same ids ItemViewHolder uses and compares their text as
     * strings.
     */
    private static void assertRow(View row, String title, String subtitle) {
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(subtitle, ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
    }
}
