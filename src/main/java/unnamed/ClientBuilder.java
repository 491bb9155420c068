package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import java.security.Signature;
import java.util.List;

/** The base of ClientFactory; subclasses supply the abstract operations. */
public abstract class ClientBuilder {
    Object p0;

    public ClientBuilder(Object arg0) {
        this.p0 = arg0;
    }

    public ClientBuilder() {
    }

    /** Returns the name as a trace section name (at most 127 characters). */
    public static String traceName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static void registerFirstPlugin(FlutterEngine arg0) {
    }

    public static void registerSecondPlugin(FlutterEngine arg0) {
    }

    public static void registerThirdPlugin(FlutterEngine arg0) {
    }

    public static void registerFourthPlugin(FlutterEngine arg0) {
    }

    public static void registerFifthPlugin(FlutterEngine arg0) {
    }

    public static void registerSixthPlugin(FlutterEngine arg0) {
    }

    public static void registerSeventhPlugin(FlutterEngine arg0) {
    }

    public static void registerEighthPlugin(FlutterEngine arg0) {
    }

    public static void registerNinthPlugin(FlutterEngine arg0) {
    }

    /** Sets up the in-app updates channel handler ({@code null} removes it); takes the plugin. */
    public static void setUp(BinaryMessenger messenger, io.flutter.embedding.engine.plugins.FlutterPlugin plugin) {
    }

    public static int getFlags(int arg0) {
        return 0;
    }

    public static List<Signature> getSignatures(PackageManager arg0, String arg1) {
        return null;
    }

    public static long getLongVersionCode(PackageInfo arg0) {
        return 0L;
    }

    /** Same as {@link #traceName(String)}. */
    public static String limitTraceName(String name) {
        return traceName(name);
    }

    public abstract RemoteClient createClient(Context context, Looper looper, ServiceClientSettings clientSettings, Object obj, ConnectionListener connectionListener, ConnectionFailedListener onConnectionFailedListener);
}
