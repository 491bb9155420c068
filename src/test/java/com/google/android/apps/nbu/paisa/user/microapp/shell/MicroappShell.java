package com.google.android.apps.nbu.paisa.user.microapp.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.FragmentHost;
import unnamed.MicroappActivityPeer;
import unnamed.MicroappPlugin;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.PluginListener;
import unnamed.PluginRequest;
import unnamed.Request;

/**
 * Test host: the microapp shell started from an intent, with a plugin host fragment in it; a
 * plugin is set up as the shell sets it up and a microapp's call is made on it.
 */
public final class MicroappShell {
    public final MicroappActivity activity;
    public final FragmentHost host = new FragmentHost() {};
    /** The last status a {@link MicroappPlugin} sent through its listener (error code, or status). */
    public String lastStatus;

    public MicroappShell(String microappId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroappActivity.class)
                .putExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID, microappId);
        activity = Robolectric.buildActivity(MicroappActivity.class, intent).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(host, "plugins").b();
    }

    /** Sets {@code plugin} up, hands it the microapp's request, and returns its answer. */
    public PluginCallback.Answer call(Plugin plugin, Request request) {
        plugin.setCallback(new PluginCallback(answered -> {}));
        plugin.initialize();
        plugin.start();
        plugin.handleRequest(request);
        shadowOf(Looper.getMainLooper()).idle();
        return (PluginCallback.Answer) request.reference.get();
    }

    /** Sets {@code plugin} up with a listener and the shell's callback, and hands it {@code request}. */
    public void call(MicroappPlugin plugin, PluginRequest request) {
        plugin.setListener(new PluginListener() {
            @Override
            public void sendStatus(PluginRequest r, int status) {
                lastStatus = String.valueOf(status);
            }

            @Override
            public void sendError(PluginRequest r, int errorCode, String message) {
                lastStatus = errorCode + ":" + message;
            }
        });
        plugin.initialize();
        plugin.start();
        plugin.handle(request);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
