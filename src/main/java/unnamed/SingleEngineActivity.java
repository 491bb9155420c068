/*
 * Activity that makes sure the shared cached engine exists, then lets Flutter's activity set
 * itself up on it through getCachedEngineId.
 */
package unnamed;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterShellArgs;

public class SingleEngineActivity extends FlutterFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FlutterShellArgs.fromIntent(getIntent()).toArray();
        // This must run before super.onCreate, which looks up the cached engine by id. On
        // recreation savedInstanceState is non-null, so null is passed and no route is pushed
        // again.
        EngineHolder.getInstance().getOrCreateEngine(savedInstanceState == null ? getInitialRoute() : null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final String getCachedEngineId() {
        return "SingleIsolateEngine";
    }
}
