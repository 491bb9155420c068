package unnamed;

import io.flutter.embedding.android.FlutterFragmentActivity;

/** Base of the app's Flutter activities: a fragment activity hosting the Flutter UI. */
public abstract class BaseFlutterActivity extends FlutterFragmentActivity {
}
