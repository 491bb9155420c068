// Stand-in for Flutter's Android embedding (not Flutter's code): told when Flutter UI starts and stops being shown.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
