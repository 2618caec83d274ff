/*
 * Loads each id that ResourceIds exposes as a drawable and requires a positive intrinsic width. An
 * id of the wrong type, or a drawable with no size, fails.
 */
package app.resources;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void eachIdIsADrawable() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int id : new int[] {ResourceIds.primaryIconId, ResourceIds.secondaryIconId, ResourceIds.placeholderId}) {
            // An id naming no resource throws Resources.NotFoundException here.
            Drawable drawable = resources.getDrawable(id, null);
            assertTrue(drawable.getIntrinsicWidth() > 0);
        }
    }
}
