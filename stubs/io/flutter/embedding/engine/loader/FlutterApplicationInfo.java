// Stand-in for Flutter's Android embedding (not Flutter's code): where the app's compiled Dart code would be.
package io.flutter.embedding.engine.loader;

public final class FlutterApplicationInfo {
    public final String aotSharedLibraryName;
    public final String flutterAssetsDir;

    public FlutterApplicationInfo(String aotSharedLibraryName, String flutterAssetsDir) {
        this.aotSharedLibraryName = aotSharedLibraryName;
        this.flutterAssetsDir = flutterAssetsDir;
    }
}
