package unnamed;

import android.content.Intent;
import io.flutter.embedding.engine.FlutterEngine;

/** Resolves Firebase dynamic links from incoming intents for the Flutter engine. */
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
