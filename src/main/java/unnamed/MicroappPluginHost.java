/*
 * Builds the shell screen and routes the page's native calls to plugins. The constructor reads the
 * intent, builds the allowed features and every plugin and starts them, then builds the WebView
 * with its JavaScript bridge and loads the intent's page. Each call arrives in accept and is
 * checked against the plugin map and the allowed features. hand then passes it on in the one
 * request form the plugin overrides, and track keeps the call id so that answer can post the reply
 * to the page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;
import com.google.android.apps.nbu.paisa.libraries.microapp.runtime.AllowedFeaturesManager;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The microapp shell's plugin host: a fragment of {@code MicroappActivity} that shows the
 * microapp's page in a WebView, with {@link MicroappJavaScriptBridge} exposed to it as
 * {@code paisaJSHost_}. A call the page makes ({@code callNative} with JSON {@code {id, plugin,
 * payload, args}}) goes to the plugin of that name ({@link MicroappPlugins}) when the microapp's
 * allowed features ({@link AllowedFeaturesManager}) hold the name, else it is refused; the
 * plugin's answer goes back to the page as a {@code nativeBridge} event ({@code {id, status,
 * value}}). Results of the activities plugins start come back to their {@link StartActivityMixin}.
 */
public final class MicroappPluginHost extends FragmentHost implements Consumer<Object> {
    public final MicroappActivityPeer peer;
    public final Activity activity;
    public final String microappId;
    /** The account the shell was opened for ({@link AccountId#EXTRA_ACCOUNT_ID}). */
    public final int accountId;
    public final MicroappServices services;
    public final StartActivityMixin activityMixin = new StartActivityMixin(this);
    public final AllowedFeaturesManager features;
    public final Map<String, Object> plugins;
    public final WebView webView;
    /** The page's call id of each request handed to a plugin. */
    private final Map<Object, Integer> calls = new IdentityHashMap<>();
    private final PluginCallback callback = new PluginCallback(this::answer);

    MicroappPluginHost(MicroappActivityPeer peer) {
        this.peer = peer;
        this.activity = peer.activity;
        Intent intent = activity.getIntent();
        String id = intent.getStringExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID);
        this.microappId = id == null ? "" : id;
        this.accountId = intent.getIntExtra(AccountId.EXTRA_ACCOUNT_ID, 0);
        services = new MicroappServices(activity);
        // The features come from the microapps service and from the device.
        features = new AllowedFeaturesManager(this, new MicroappInfo(microappId),
                new FeaturesClient(new FeatureStore(MicroappPlugins.DIRECT), services.server::allowedFeatures),
                new FeatureSources(activity), new SubscriptionHelper(), true);
        ((ap) activity).getSupportFragmentManager().beginTransaction().add(this, "plugins").b();
        // The plugins are built only after the fields that MicroappPlugins.create reads have been
        // set. webView and plugins stay null until later in this constructor, so an answer posted
        // while plugins are built or started would reach a null webView.
        plugins = MicroappPlugins.create(this);
        // Each check below is separate, so an object that is both a Plugin and a MicroappPlugin
        // gets setCallback, initialize and start once for each kind. LifecycleMixin plugins get
        // ON_CREATE first.
        for (Object plugin : plugins.values()) {
            if (plugin instanceof LifecycleMixin) {
                ((LifecycleMixin) plugin).dispatch(LifecycleEvent.ON_CREATE, null);
            }
            if (plugin instanceof Plugin) {
                Plugin p = (Plugin) plugin;
                p.setCallback(callback);
                p.initialize();
                p.start();
            }
            // Listener, callback and responder are all set before register and start, so a plugin
            // can answer as soon as it starts.
            if (plugin instanceof MicroappPlugin) {
                MicroappPlugin p = (MicroappPlugin) plugin;
                p.setListener(callback);
                p.setCallback(callback);
                p.setResponder(callback);
                p.register();
                p.initialize();
                p.start();
            }
        }

        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        JsBridge bridge = new JsBridge();
        MicroappJavaScriptBridge script = new MicroappJavaScriptBridge();
        // The bridge and the script object point at each other, and the EventSink holds this host,
        // whose accept takes the page's calls.
        bridge.host = script;
        bridge.sink = new EventSink(this);
        script.webView = webView;
        script.host = bridge;
        webView.addJavascriptInterface(script, "paisaJSHost_");
        // The shell: its toolbar (the microapp's app bar, the shell's action bar) above the page.
        android.widget.LinearLayout shell = new android.widget.LinearLayout(activity);
        shell.setOrientation(android.widget.LinearLayout.VERTICAL);
        shell.addView(android.view.LayoutInflater.from(new ActivityMarker(new ComponentContext(activity, new ViewPeersComponent())))
                .inflate(R.layout.microapps_toolbar, shell, false));
        // Width -1 is MATCH_PARENT; a height of 0 with weight 1 makes the WebView take all the
        // height the toolbar leaves.
        shell.addView(webView, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        activity.setContentView(shell);
        features.onCreate();
        Uri page = intent.getData();
        if (page != null) {
            webView.loadUrl(page.toString());
        }
    }

    /** A call of the page, as {@code callNative} hands it over. */
    @Override
    public void accept(Object message) {
        // -1 is the id reported when a message fails before its id is read, for example a
        // non-string message or JSON without a numeric id.
        int id = -1;
        try {
            JSONObject call = new JSONObject((String) message);
            id = call.getInt("id");
            String name = call.getString("plugin");
            Object plugin = plugins.get(name);
            // An unknown name is answered UNIMPLEMENTED before permissions are checked. A known
            // name is refused while allowedFeatures is null or lacks it: a call with id 7 for
            // isMuted, when only getDeviceId is allowed, posts id 7 with PERMISSION_DENIED.
            if (plugin == null) {
                post(id, ErrorCode.UNIMPLEMENTED.getNumber(), "Unknown plugin " + name);
            } else if (features.allowedFeatures == null || !features.allowedFeatures.contains(name)) {
                post(id, ErrorCode.PERMISSION_DENIED.getNumber(), "API_PERMISSION_DENIED");
            } else {
                hand(plugin, id, call.optString("payload"), call.optString("args"));
            }
        } catch (JSONException | ClassCastException e) {
            // hand runs inside the try, so a JSONException or ClassCastException thrown while a
            // plugin handles a call synchronously is also answered as malformed, with the call's
            // real id.
            post(id, ErrorCode.INVALID_ARGUMENT.getNumber(), "Malformed call");
        }
    }

    /** Hands the call to the plugin once, in the request form it handles (overrides). */
    private void hand(Object plugin, int id, String payload, String args) {
        MicroappMetadata metadata = MicroappMetadata.DEFAULT_INSTANCE.newMutableInstance();
        metadata.id = microappId;
        metadata.ownerId = peer.ownerId();
        // The forms are tried in this order and the first match wins. A Plugin that overrides
        // neither of the first two forms always gets the location form, with accountId as text, so
        // account 0 becomes "0".
        if (overrides(plugin, "handleRequest", Request.class)) {
            ((Plugin) plugin).handleRequest(track(new Request(payload, args), id));
        } else if (overrides(plugin, "handle", RequestEnvelope.class)) {
            RequestEnvelope envelope = RequestEnvelope.DEFAULT_INSTANCE.newMutableInstance();
            envelope.requestId = id;
            envelope.args = RequestArgs.DEFAULT_INSTANCE.newMutableInstance();
            envelope.args.appId = microappId;
            envelope.payload = payload;
            ((Plugin) plugin).handle(track(envelope, id));
        } else if (plugin instanceof Plugin) { // the location form
            ((Plugin) plugin).handleRequest(track(new LocationRequest(
                    new LocationOptions(String.valueOf(accountId), microappId, flags(args))), id));
        } else if (overrides(plugin, "handle", MicroappLifecycleEvent.class)) {
            MicroappLifecycleEvent event = MicroappLifecycleEvent.DEFAULT_INSTANCE.newMutableInstance();
            event.metadata = metadata;
            event.payload = payload;
            ((MicroappPlugin) plugin).handle(track(event, id));
        } else { // handle(PluginRequest), or handleRequest through handle's default
            PluginRequest request = PluginRequest.DEFAULT_INSTANCE.newMutableInstance();
            request.info = RequestInfo.DEFAULT_INSTANCE.newMutableInstance();
            // requestId is the call id as text, so call 7 sends "7"; the raw args go into both
            // args and argsJson.
            request.info.callerId = microappId;
            request.info.requestId = String.valueOf(id);
            request.metadata = metadata;
            request.payload = payload;
            request.args = args;
            request.argsJson = args;
            ((MicroappPlugin) plugin).handle(track(request, id));
        }
    }

    /** Whether the plugin overrides its interface's default (doing nothing) for the form. */
    private static boolean overrides(Object plugin, String method, Class<?> form) {
        try {
            // getMethod finds only public methods, inherited ones included. When the class keeps
            // the default, the interface's own method is found and the result is false, and a
            // missing method also gives false.
            return !plugin.getClass().getMethod(method, form).getDeclaringClass().isInterface();
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Notes the call id of the request before the plugin, which may answer at once, gets it. */
    private <T> T track(T request, int id) {
        calls.put(request, id);
        return request;
    }

    /** The flags in the call's arguments ({@code {"flags": [...]}}), if any. */
    private static List<String> flags(String args) {
        List<String> flags = new ArrayList<>();
        JSONArray array;
        try {
            // Only args that start with { are parsed. Empty or array args, invalid JSON and a
            // missing flags key all give an empty list, while {"flags":["a","b"]} gives [a, b].
            array = args.startsWith("{") ? new JSONObject(args).optJSONArray("flags") : null;
        } catch (JSONException e) {
            array = null;
        }
        for (int i = 0; array != null && i < array.length(); i++) {
            flags.add(array.optString(i));
        }
        return flags;
    }

    private void answer(Object request, PluginCallback.Answer answer) {
        // A request the host never tracked has no id, so its answer is dropped.
        Integer id = calls.get(request);
        if (id != null) {
            post(id, answer.status, answer.value);
        }
    }

    /** Dispatches the answer to call {@code id} to the page, as the runtime posts responses. */
    private void post(int id, int status, String value) {
        String reply;
        try {
            // put fails only for a null name or a non-finite number, which these arguments cannot
            // be, so a failure is rethrown unchecked.
            reply = new JSONObject().put("id", id).put("status", status).put("value", value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // quote turns the reply into a JavaScript string literal for JSON.parse. U+2028 and
        // U+2029, which quote leaves as is, end lines inside older JavaScript string literals, so
        // they are escaped to keep the script parsing. Call 7 answered with "ok" fires a
        // nativeBridge event whose detail is id 7, the status and the value "ok".
        webView.evaluateJavascript(
                String.format("window.dispatchEvent(new CustomEvent('%s', {detail: JSON.parse(%s)}));",
                        "nativeBridge",
                        JSONObject.quote(reply).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")),
                null);
    }

    /** Hands an activity's result to the callback that the request code was started for. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pending entry is removed before its callback runs, so a repeated result for the same
        // request code is ignored; a key with no registered callback drops the result.
        PendingCallback pending = activityMixin.pendingCallbacks.get(requestCode);
        if (pending != null) {
            activityMixin.pendingCallbacks.remove(requestCode);
            ActivityResultCallback result = activityMixin.callbacks.get((String) pending.key);
            if (result != null) {
                result.onActivityResult(resultCode, data, pending.payload);
            }
        }
    }

    /** Stops the plugins as the shell closes. */
    void release() {
        for (Object plugin : plugins.values()) {
            if (plugin instanceof Plugin) {
                ((Plugin) plugin).stop();
            }
            if (plugin instanceof MicroappPlugin) {
                ((MicroappPlugin) plugin).stop();
            }
            if (plugin instanceof LifecycleMixin) {
                ((LifecycleMixin) plugin).dispatch(LifecycleEvent.ON_DESTROY, null);
            }
        }
        activityMixin.dispatch(LifecycleEvent.ON_DESTROY, null);
        webView.removeJavascriptInterface("paisaJSHost_");
        webView.destroy();
    }
}
