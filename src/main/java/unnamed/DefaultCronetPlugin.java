package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Default implementation of {@link CronetPlugin}. */
public final class DefaultCronetPlugin extends CronetPlugin
    implements FlutterPlugin { }
