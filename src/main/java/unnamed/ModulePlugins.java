/*
 * Registers four module plugins with an engine through CorePlugins.register.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugins on device modules: camera, barcode scanning, image saving and the network stack. */
public final class ModulePlugins implements ModulePluginRegistrar {
    @Override
    public void registerWith(FlutterEngine engine) {
        // Creates new plugin objects on every call, so each engine gets its own instances; they
        // are registered in the order camera, barcode scanner, image saver, then network stack.
        CorePlugins.register(engine, new CameraPlugin());
        CorePlugins.register(engine, new BarcodeScannerPlugin());
        CorePlugins.register(engine, new DefaultImageSaverPlugin());
        CorePlugins.register(engine, new DefaultCronetPlugin());
    }
}
