/*
 * Test helper that holds one running shell and plays the part of its page. call builds the JSON
 * message the page would send and hands it to the JavaScript interface registered as paisaJSHost_.
 * It then drains the main looper and reads the reply from the last script the web view evaluated.
 * answer and answerOnPage complete a screen that the shell started for a result, feed that result
 * back, and drain the looper again. Every method relies on the constructor having idled the looper
 * and taken the plugin host from the activity's peer.
 */
package com.google.android.apps.nbu.paisa.user.microapp.shell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.MicroappActivityPeer;
import unnamed.MicroappJavaScriptBridge;
import unnamed.MicroappPluginHost;

/**
 * Opens a microapp in the shell ({@link MicroappActivity}, started from an intent), checking that
 * it is allowed the features named (as the shell fetched them), and makes its page's calls
 * through the bridge the page sees ({@code paisaJSHost_.callNative}); an answer is the last
 * {@code nativeBridge} event the page got, as "status:value".
 */
public final class MicroappCalls {
    public final MicroappActivity activity;
    public final MicroappPluginHost host;
    /**
     * Message ids; the pre-increment makes the first call's id 1, and no id repeats within one
     * helper.
     */
    private int nextId;

    public MicroappCalls(String microappId, String... allowed) {
        this(new Intent(RuntimeEnvironment.getApplication(), MicroappActivity.class)
                .putExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID, microappId), allowed);
    }

    public MicroappCalls(Intent intent, String... allowed) {
        // Delegates to the constructor that takes an activity; its looper idle lets startup work
        // finish before allowedFeatures is read below.
        this(Robolectric.buildActivity(MicroappActivity.class, intent).setup().get());
        for (String feature : allowed) {
            // The feature name is used as the assertion message, so a failure names the feature
            // that is missing.
            assertTrue(feature, host.features.allowedFeatures.contains(feature));
        }
    }

    /** The microapp of a shell that is already created. */
    public MicroappCalls(MicroappActivity activity) {
        // Drains the work that the activity queued on the main looper during startup, before the
        // peer's plugin host is read.
        shadowOf(Looper.getMainLooper()).idle();
        this.activity = activity;
        host = ((MicroappActivityPeer) activity.peer()).pluginHost;
    }

    /** The page calls {@code plugin}; returns the page's last answer (null before any). */
    public String call(String plugin, String payload, String args) {
        try {
            // For example, the first call("isMuted", "", "") sends an object with id 1, plugin
            // isMuted, and empty payload and args; args is a string holding JSON, not a nested
            // object.
            String message = new JSONObject().put("id", ++nextId).put("plugin", plugin)
                    .put("payload", payload).put("args", args).toString();
            ((MicroappJavaScriptBridge) shadowOf(host.webView).getJavascriptInterface("paisaJSHost_"))
                    .callNative(message);
            // The idle lets the work this call queued on the main looper run; otherwise lastAnswer
            // could still return the previous reply.
            shadowOf(Looper.getMainLooper()).idle();
            return lastAnswer();
        } catch (org.json.JSONException e) {
            // JSONException is checked, so wrapping it in AssertionError fails the test without
            // callers having to declare it.
            throw new AssertionError(e);
        }
    }

    /** The screen the page's call started for a result gives {@code result} and {@code data}: its intent. */
    public Intent answer(int result, Intent data) {
        // Takes the next intent started for a result and delivers result and data against that
        // same intent, so the shell matches it to its request.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, result, data);
        shadowOf(Looper.getMainLooper()).idle();
        return started.intent;
    }

    /**
     * The permission page the page's call opened is shown, and the user taps its allow or deny
     * button; the screen's answer goes back to the shell.
     */
    public void answerOnPage(boolean allow) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Builds the real permission activity from the started intent, so the buttons and the
        // result are the ones the app has.
        ApiPermissionsActivity page = Robolectric.buildActivity(ApiPermissionsActivity.class, started.intent).setup().get();
        page.findViewById(allow ? R.id.api_permissions_allow : R.id.api_permissions_deny).performClick();
        assertTrue(page.isFinishing());
        // The page's own result code and result intent are delivered to the shell, as the system
        // would pass them back.
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last answer the page got, as "status:value". */
    public String lastAnswer() {
        String script = shadowOf(host.webView).getLastEvaluatedJavascript();
        if (script == null) {
            return null;
        }
        try {
            // Cuts out the argument of JSON.parse( in the evaluated script: 11 is the length of
            // "JSON.parse(", and the end is the last ")}));". The slice is a quoted string
            // literal. Wrapping it in brackets lets JSONArray unescape it, and that string is then
            // parsed as the reply object.
            String literal = script.substring(script.indexOf("JSON.parse(") + 11, script.lastIndexOf(")}));"));
            JSONObject reply = new JSONObject(new JSONArray("[" + literal + "]").getString(0));
            // opt does not throw on a missing or null value, and both print as null, which gives
            // answers such as 1:null.
            return reply.getInt("status") + ":" + reply.opt("value");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
