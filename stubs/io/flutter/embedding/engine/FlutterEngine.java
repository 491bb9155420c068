// Stand-in for Flutter's Android embedding (not Flutter's code): an engine without Dart VM or rendering, with a working messenger and plugin registry.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterEngine {
    private final Context applicationContext;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterRenderer renderer = new FlutterRenderer();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final NavigationChannel navigationChannel;
    private final PluginRegistry plugins;
    private boolean destroyed;

    /**
     * dartVmArgs and automaticallyRegisterPlugins are ignored: there is no VM, and no generated
     * registrant (plugins are added through getPlugins().add).
     */
    public FlutterEngine(Context context, String[] dartVmArgs, boolean automaticallyRegisterPlugins) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
        this.navigationChannel = new NavigationChannel(dartExecutor);
        this.plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(
                applicationContext,
                dartExecutor,
                renderer,
                platformViewRegistry,
                new FlutterPlugin.FlutterAssets() {
                    @Override
                    public String getAssetFilePathByName(String assetFileName) {
                        return "flutter_assets/" + assetFileName;
                    }
                }));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public FlutterRenderer getRenderer() {
        return renderer;
    }

    /** Where plugins registered their platform view factories (for creating views by hand). */
    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    /** Detaches from any activity and removes every plugin. */
    public void destroy() {
        // Only the plugins are torn down; Flutter's destroy also detaches the Dart executor and
        // the native engine and tells engine lifecycle listeners.
        if (destroyed) {
            return;
        }
        destroyed = true;
        plugins.detachFromActivity();
        plugins.removeAll();
    }
}
