// Stand-in for Flutter's Android embedding (not Flutter's code): the other activity base; same behaviour as FlutterFragmentActivity.
package io.flutter.embedding.android;

/** Shows a cached engine exactly as {@link FlutterFragmentActivity} does. */
public class FlutterActivity extends FlutterFragmentActivity {
}
