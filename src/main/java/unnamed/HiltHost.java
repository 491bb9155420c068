package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** An interface with {@code getHiltComponent}, {@code configureEngine}, {@code componentFor}, {@code getBarcodeRecognizer}, {@code createCacheConfig}. */
public interface HiltHost {
    UpiChannelHandler getHiltComponent();
    void configureEngine(FlutterEngine flutterEngine);
    UpiChannelHandler componentFor(String key);
    ErrorMapper getBarcodeRecognizer();
    CallingApp createCacheConfig();
}
