package com.google.android.apps.nbu.paisa.user.microapp.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.util.IdentityHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.FragmentHost;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.MicroappActivityPeer;
import unnamed.MicroappLifecycleEvent;
import unnamed.MicroappPlugin;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.Request;
import unnamed.RequestEnvelope;

/**
 * Test host: the microapp shell started from an intent, with a plugin host fragment in it; a
 * plugin is set up as the shell sets it up and a microapp's call is made on it.
 */
public final class MicroappShell {
    public final MicroappActivity activity;
    public final FragmentHost host = new FragmentHost() {};
    /** Every answer the microapp got, by its request. */
    public final Map<Object, PluginCallback.Answer> answers = new IdentityHashMap<>();
    /** The shell's side of the plugins: their callback and listener. */
    public final PluginCallback callback = new PluginCallback((request, answer) -> answers.put(request, answer));

    public MicroappShell(String microappId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroappActivity.class)
                .putExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID, microappId);
        activity = Robolectric.buildActivity(MicroappActivity.class, intent).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(host, "plugins").b();
    }

    /** Sets {@code plugin} up, hands it the microapp's request, and returns its answer. */
    public PluginCallback.Answer call(Plugin plugin, Request request) {
        plugin.setCallback(callback);
        plugin.initialize();
        plugin.start();
        plugin.handleRequest(request);
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(request);
    }

    /** Sets {@code plugin} up, hands it the microapp's request, and returns its answer (or null). */
    public PluginCallback.Answer call(MicroappPlugin plugin, PluginRequest request) {
        plugin.setListener(callback);
        plugin.setCallback(callback);
        plugin.initialize();
        plugin.start();
        plugin.handle(request);
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(request);
    }

    /** Sets {@code plugin} up (created with the shell), hands it the API request, and returns its answer. */
    public PluginCallback.Answer call(Plugin plugin, RequestEnvelope envelope) {
        if (plugin instanceof LifecycleMixin) {
            ((LifecycleMixin) plugin).dispatch(LifecycleEvent.ON_CREATE, null);
        }
        plugin.setCallback(callback);
        plugin.initialize();
        plugin.start();
        plugin.handle(envelope);
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(envelope);
    }

    /** Sets {@code plugin} up, hands it a lifecycle event of the microapp, and returns its answer (or null). */
    public PluginCallback.Answer call(MicroappPlugin plugin, MicroappLifecycleEvent event) {
        plugin.setListener(callback);
        plugin.register();
        plugin.initialize();
        plugin.start();
        plugin.handle(event);
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(event);
    }
}
