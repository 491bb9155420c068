// Stand-in for Flutter's Android embedding (not Flutter's code): holder of the activity-callback listener interfaces.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    /** Returns true when it consumed the result. */
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }

    interface UserLeaveHintListener {
        void onUserLeaveHint();
    }

    interface WindowFocusChangedListener {
        void onWindowFocusChanged(boolean hasFocus);
    }
}
