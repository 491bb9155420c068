/*
 * Checks when the impression mixin hands items to its click logger. Items set before resume wait,
 * and the whole list is logged on resume. A replacement list is logged at once while resumed, and
 * nothing is logged after pause. A recording subclass of the logger captures each logged item in
 * order.
 */
package com.google.android.apps.nbu.paisa.user.discover.logging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClickLogger;
import unnamed.DiscoverItem;
import unnamed.FragmentHost;

@RunWith(RobolectricTestRunner.class)
public class DiscoverItemImpressionMixinTest {
    /**
     * The override only records the item; position and view are ignored because the assertions
     * compare items alone.
     */
    private static final class RecordingLogger extends ClickLogger {
        final List<Object> logged = new ArrayList<>();

        @Override
        public void log(int position, Object item, android.view.View view) {
            logged.add(item);
        }
    }

    @Test
    public void itemsAreLoggedOnResumeAndOnReplacementOnlyWhileResumed() {
        RecordingLogger logger = new RecordingLogger();
        DiscoverItemImpressionMixin mixin = new DiscoverItemImpressionMixin(new FragmentHost() {}, logger);
        DiscoverItem store = new DiscoverItem() {};
        DiscoverItem offer = new DiscoverItem() {};

        mixin.setImpressions(Arrays.asList(store));
        // Setting impressions before onResume logs nothing; the list is held until the fragment
        // resumes.
        assertEquals(0, logger.logged.size());
        mixin.onResume();
        assertEquals(Arrays.asList(store), logger.logged);
        mixin.setImpressions(Arrays.asList(offer));
        // While resumed, the new list is logged straight away and appended after the earlier item.
        assertEquals(Arrays.asList(store, offer), logger.logged);

        mixin.onPause();
        mixin.setImpressions(Arrays.asList(store, offer));
        // After onPause, the two-item list adds nothing, so the count stays at the two from
        // before.
        assertEquals(2, logger.logged.size());
    }
}
