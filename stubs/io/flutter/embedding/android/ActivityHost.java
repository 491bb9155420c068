// Stand-in for Flutter's Android embedding (not Flutter's code): the engine attach/forwarding logic shared by both activity base classes.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

final class ActivityHost {
    private final Activity activity;
    private FlutterEngine engine;
    private boolean firstFramePosted;
    private boolean uiDisplayed;

    ActivityHost(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks up the cached engine (none is created; a missing id throws), shows the root layout,
     * attaches the engine's plugins to the activity and restores their saved state.
     */
    void onCreate(Bundle savedInstanceState, String cachedEngineId, FrameLayout root) {
        // A null id leaves the host without an engine; Flutter's delegate falls back to a new
        // engine when no cached id is given.
        if (cachedEngineId != null) {
            engine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (engine == null) {
                throw new IllegalStateException(
                        "No FlutterEngine cached under id '" + cachedEngineId + "'");
            }
        }
        activity.setContentView(root != null ? root : new FrameLayout(activity));
        if (engine != null) {
            engine.getPlugins().attachToActivity(activity);
            if (savedInstanceState != null) {
                engine.getPlugins().onRestoreInstanceState(savedInstanceState);
            }
        }
    }

    /**
     * After the first resume, posts onFlutterUiDisplayed() to the main looper (if the activity is a
     * FlutterUiDisplayListener and is not destroyed by then): the moment a first frame would show.
     */
    void onResume() {
        if (firstFramePosted) {
            return;
        }
        firstFramePosted = true;
        // Runs once per host after the first resume, with no frame drawn; Flutter reports a
        // displayed UI when its renderer shows the first frame.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) {
                    return;
                }
                if (activity instanceof FlutterUiDisplayListener) {
                    uiDisplayed = true;
                    ((FlutterUiDisplayListener) activity).onFlutterUiDisplayed();
                }
            }
        });
    }

    /** The engine's plugins, if this activity is the one they are attached to; else null. */
    private PluginRegistry attachedPlugins() {
        if (engine == null || engine.getPlugins().getAttachedActivity() != activity) {
            return null;
        }
        return engine.getPlugins();
    }

    void onNewIntent(Intent intent) {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.onNewIntent(intent);
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.onActivityResult(requestCode, resultCode, data);
        }
    }

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    void onUserLeaveHint() {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.onUserLeaveHint();
        }
    }

    void onWindowFocusChanged(boolean hasFocus) {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.onWindowFocusChanged(hasFocus);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.onSaveInstanceState(outState);
        }
    }

    /** Detaches the plugins (if attached here); a displayed UI gets onFlutterUiNoLongerDisplayed(). */
    void onDestroy() {
        PluginRegistry p = attachedPlugins();
        if (p != null) {
            p.detachFromActivity();
        }
        if (uiDisplayed) {
            uiDisplayed = false;
            ((FlutterUiDisplayListener) activity).onFlutterUiNoLongerDisplayed();
        }
    }

    static String initialRoute(Activity activity) {
        Intent intent = activity.getIntent();
        return intent == null ? null : intent.getStringExtra("route");
    }
}
