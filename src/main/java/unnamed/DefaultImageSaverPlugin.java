/*
 * Supplies the image saver plugin with a single-thread worker whose threads are named from the
 * format flutter-image-saver-%d, wrapped so that submitted tasks return listenable futures.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.util.concurrent.Executors;

public final class DefaultImageSaverPlugin extends ImageSaverPlugin implements FlutterPlugin, MethodCallHandler {
    public DefaultImageSaverPlugin() {
        super(createExecutor());
    }

    private static ListeningExecutor createExecutor() {
        ThreadFactoryConfig threadFactoryConfig = new ThreadFactoryConfig(null);
        threadFactoryConfig.setNameFormat("flutter-image-saver-%d");
        // With one thread, save requests run one at a time in the order they were submitted.
        return ExecutorHelper.listeningDecorator(Executors.newSingleThreadExecutor(ThreadFactoryConfig.build(threadFactoryConfig)));
    }
}
