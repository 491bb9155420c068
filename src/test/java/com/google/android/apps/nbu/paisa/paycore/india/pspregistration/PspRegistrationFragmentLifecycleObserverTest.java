/*
 * Dispatches a start and then a stop to the PSP registration lifecycle observer. It checks that
 * the start creates a session id, the stop clears it, and both log lines under the fragment's tag
 * carry that same id.
 */
package com.google.android.apps.nbu.paisa.paycore.india.pspregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.LifecycleEvent;

@RunWith(RobolectricTestRunner.class)
public class PspRegistrationFragmentLifecycleObserverTest {
    /** A start and its stop log one fresh id; after the stop the id is gone. */
    @Test
    public void startAndStopLogTheSameId() {
        PspRegistrationFragmentLifecycleObserver observer = new PspRegistrationFragmentLifecycleObserver();
        // The second argument is null; the observer is dispatched with no owner here.
        observer.dispatch(LifecycleEvent.ON_START, null);
        String id = observer.sessionId;
        assertNotNull(id);
        observer.dispatch(LifecycleEvent.ON_STOP, null);
        assertNull(observer.sessionId);

        // ShadowLog keeps every Log call by tag, so exactly these two entries should be under this
        // tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PspRegistrationFragment");
        assertEquals(2, logs.size());
        // startsWith allows anything after the id; only the prefix and the id are fixed.
        assertTrue(logs.get(0).msg.startsWith("onStart observed, UUID: " + id));
        assertTrue(logs.get(1).msg.startsWith("onStop observed, UUID: " + id));
    }
}
