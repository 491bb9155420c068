// Stand-in for Flutter's Android embedding (not Flutter's code): activity base that shows a cached engine, on the app's fragment activity (unnamed.BaseFlutterActivity).
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * onCreate takes the engine cached under getCachedEngineId() (creating none), shows
 * provideRootLayout(this), and attaches the engine's plugins to this activity. After the first
 * onResume it posts onFlutterUiDisplayed() to the main looper if this activity is a
 * FlutterUiDisplayListener. Activity callbacks are forwarded to the ActivityPluginBinding
 * listeners; onDestroy detaches.
 */
public class FlutterFragmentActivity extends unnamed.BaseFlutterActivity {
    private final ActivityHost host = new ActivityHost(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host.onCreate(savedInstanceState, getCachedEngineId(), provideRootLayout(this));
    }

    /** Id of the engine in FlutterEngineCache; null means no engine. */
    public String getCachedEngineId() {
        // Always null here, so a subclass must override it to show an engine; Flutter's activity
        // reads the cached_engine_id intent extra.
        return null;
    }

    /** The "route" intent extra, or null. */
    public String getInitialRoute() {
        // Only the intent extra is read; Flutter's activity falls back to the initial-route
        // meta-data in the manifest.
        return ActivityHost.initialRoute(this);
    }

    protected FrameLayout provideRootLayout(Context context) {
        return new FrameLayout(context);
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        host.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        host.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        host.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        host.onUserLeaveHint();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        host.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        host.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        host.onDestroy();
        super.onDestroy();
    }
}
