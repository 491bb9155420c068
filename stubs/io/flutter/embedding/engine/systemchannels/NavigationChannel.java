// Stand-in for Flutter's Android embedding (not Flutter's code): route commands to Dart, recorded on the "flutter/navigation" channel.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

/** Each command is a method call; read them back with dartExecutor.sentToDart(CHANNEL). */
public class NavigationChannel {
    public static final String CHANNEL = "flutter/navigation";

    private final MethodChannel channel;

    public NavigationChannel(DartExecutor dartExecutor) {
        // The two-argument constructor uses StandardMethodCodec, whereas Flutter's
        // NavigationChannel builds this channel with JSONMethodCodec.
        this.channel = new MethodChannel(dartExecutor, CHANNEL);
    }

    public void setInitialRoute(String initialRoute) {
        channel.invokeMethod("setInitialRoute", initialRoute);
    }

    public void pushRoute(String route) {
        channel.invokeMethod("pushRoute", route);
    }

    public void popRoute() {
        channel.invokeMethod("popRoute", null);
    }
}
