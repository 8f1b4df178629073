/*
 * Checks under Robolectric that string and array IDs in this package's R class match the
 * messenger's R class for the same names, and that the app's resource table resolves those IDs
 * back to their names.
 */
package com.elrefen.translations;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void translationIdsResolveInTheAppResourceTable() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals(R.string.accessibility_label_for_the_bottom_action, com.elrefen.messenger.R.string.accessibility_label_for_the_bottom_action);
        assertEquals("accessibility_label_for_the_bottom_action", resources.getResourceEntryName(R.string.accessibility_label_for_the_bottom_action));
        assertEquals("date_months", resources.getResourceEntryName(R.array.date_months));
        // getIdentifier looks the name up under the messenger's package, so the ID must come from
        // that package's resource table.
        assertEquals(R.string.accessibility_label_for_the_bottom_action, resources.getIdentifier("accessibility_label_for_the_bottom_action", "string", "com.elrefen.messenger"));
    }
}
