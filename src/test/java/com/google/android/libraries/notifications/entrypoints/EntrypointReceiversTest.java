/*
 * Sends real broadcasts and checks that each notification entrypoint reaches the handler bound
 * under its key in the application's component. GraphApplication, set through @Config, hands out a
 * Graph whose handler map holds one recording handler per key. Each handler adds "key:action" to a
 * queue. broadcast() sends an intent, drains the main looper and waits for the next entry. The
 * last test removes a binding and expects lookup to fail and nothing to be recorded.
 */
package com.google.android.libraries.notifications.entrypoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.google.android.libraries.notifications.entrypoints.accountchanged.AccountChangedReceiver;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ComponentHolder;
import unnamed.HandlerSupplier;
import unnamed.ReceiverHandler;
import unnamed.hem;

/** Broadcasts sent as Android sends them reach the handler that the graph binds for each entrypoint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EntrypointReceiversTest.GraphApplication.class)
public class EntrypointReceiversTest {
    /** An application whose component is a notifications graph binding one recording handler per key. */
    public static class GraphApplication extends Application implements ComponentHolder {
        /**
         * One graph per application instance; setUp reads it back from the current application.
         */
        final Graph graph = new Graph();

        @Override
        public Object component() {
            return graph;
        }
    }

    /**
     * In this graph, e() is the live handler map, f() and g() are empty maps, and h() is a
     * single-thread executor.
     */
    static final class Graph implements hem {
        /**
         * A blocking queue is used because handlers may record from another thread, so tests poll
         * with a timeout.
         */
        final BlockingQueue<String> handled = new LinkedBlockingQueue<>();
        final Map<String, HandlerSupplier> handlers = new HashMap<>();
        final ExecutorService executor = Executors.newSingleThreadExecutor();

        Graph() {
            for (String key : new String[] {"accountchanged", "localechanged", "push", "restart", "timezonechanged", "update"}) {
                // The handler captures its key, so a misrouted broadcast shows up as a wrong
                // prefix, for example "push:" where "restart:" was expected.
                ReceiverHandler handler = (Context context, Intent intent) -> handled.add(key + ":" + intent.getAction());
                // Stored as a supplier that returns the same handler on every call.
                handlers.put(key, () -> handler);
            }
        }

        @Override
        public Map e() {
            // The live map is returned rather than a copy, so the removal in the last test is what
            // lookups see.
            return handlers;
        }

        @Override
        public Map f() {
            // A new empty map on each call.
            return new HashMap<>();
        }

        @Override
        public Map g() {
            return new HashMap<>();
        }

        @Override
        public ExecutorService h() {
            return executor;
        }
    }

    private Graph graph;

    @Before
    public void setUp() {
        graph = ((GraphApplication) RuntimeEnvironment.getApplication()).graph;
    }

    private String broadcast(Intent intent) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if nothing is recorded within 5 s, which makes the caller's assertEquals
        // fail.
        return graph.handled.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void accountChangeReachesTheAccountChangedHandler() throws Exception {
        assertEquals("accountchanged:android.accounts.LOGIN_ACCOUNTS_CHANGED",
                broadcast(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED")));
    }

    @Test
    public void localeChangeReachesTheLocaleChangedTask() throws Exception {
        assertEquals("localechanged:" + Intent.ACTION_LOCALE_CHANGED, broadcast(new Intent(Intent.ACTION_LOCALE_CHANGED)));
    }

    @Test
    public void bootReachesTheRestartTask() throws Exception {
        // The explicit class name sends the boot only to the restart receiver, so only one handler
        // records it.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .setClassName(RuntimeEnvironment.getApplication(), "com.google.android.libraries.notifications.entrypoints.restart.RestartReceiver");
        assertEquals("restart:" + Intent.ACTION_BOOT_COMPLETED, broadcast(boot));
    }

    @Test
    public void timezoneChangeReachesTheTimezoneChangedTask() throws Exception {
        assertEquals("timezonechanged:" + Intent.ACTION_TIMEZONE_CHANGED, broadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED)));
    }

    @Test
    public void packageReplacedReachesTheUpdateHandler() throws Exception {
        assertEquals("update:" + Intent.ACTION_MY_PACKAGE_REPLACED, broadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED)));
    }

    @Test
    public void gcmMessageReachesThePushHandler() throws Exception {
        // Addressed by class name to the GCM receiver, whose handler is bound under "push".
        Intent message = new Intent(unnamed.BaseGcmListenerService.ACTION_RECEIVE)
                .setClassName(RuntimeEnvironment.getApplication(), "com.google.android.libraries.notifications.entrypoints.gcm.GcmBroadcastReceiver");
        assertEquals("push:" + unnamed.BaseGcmListenerService.ACTION_RECEIVE, broadcast(message));
    }

    @Test
    public void aMissingBindingIsRefusedAndTheBroadcastDropped() throws Exception {
        graph.handlers.remove("accountchanged");
        // With the key gone, getHandler throws IllegalStateException instead of returning
        // something.
        assertThrows(IllegalStateException.class,
                () -> new AccountChangedReceiver().getHandler(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        // The queue must stay empty, showing the broadcast was dropped and not passed to another
        // key's handler.
        assertTrue(graph.handled.poll(200, TimeUnit.MILLISECONDS) == null);
    }
}
