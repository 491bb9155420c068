package unnamed;

import android.content.Intent;
import io.flutter.embedding.engine.FlutterEngine;

/** State and operations used by DeepLinksPlugin, FlutterBaseApplication, InjectingApplication. */
public final class DynamicLinksClient {
    public void register(FlutterEngine arg0) {
    }

    public static DynamicLinksClient create() {
        return null;
    }

    public Task getDynamicLink(Intent arg0) {
        return null;
    }
}
