/*
 * Collects static helpers used around client creation: trimming trace names, registering Flutter
 * plugins, wiring the in-app updates channel and reading package signing data. Subclasses
 * implement the abstract createClient. Of the plugin registrations, only the ninth does any work.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The base of ClientFactory; subclasses supply the abstract operations. */
public abstract class ClientBuilder extends ParcelWriter {
    /**
     * Set only by the one-argument constructor, and null otherwise.
     */
    Object p0;

    public ClientBuilder(Object arg0) {
        this.p0 = arg0;
    }

    public ClientBuilder() {
    }

    /** Returns the name as a trace section name (at most 127 characters). */
    public static String traceName(String name) {
        // A 200-character name is cut to its first 127 characters, and a name of 127 or fewer
        // comes back unchanged. A null name throws NullPointerException.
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

    /**
     * The ads plugin. The engine gives no application here, so its session tracker is not
     * registered for activity lifecycle callbacks.
     */
    public static void registerNinthPlugin(FlutterEngine arg0) {
        // The tracker holds a weak reference to null, so it has no application to reach.
        CorePlugins.register(arg0, new AdsPlugin(new ActivitySessionTracker(
                new ContextHolder2(new java.lang.ref.WeakReference<android.app.Application>(null)))));
    }

    /** Sets up the in-app updates channel handler ({@code null} removes it); takes the plugin. */
    public static void setUp(BinaryMessenger messenger, io.flutter.embedding.engine.plugins.FlutterPlugin plugin) {
        // A null plugin passes the cast and clears the handler. A non-null plugin of any other
        // type throws ClassCastException.
        InAppUpdatesHostApi.setUp(messenger, (InAppUpdatesPlugin) plugin);
    }

    public static int getFlags(int arg0) {
        return 0;
    }

    /** The signing certificates of the installed package, current signers first. */
    public static List<Signature> getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package is not installed. GET_SIGNING_CERTIFICATES
        // is what fills signingInfo.
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        SigningInfo signingInfo = info.signingInfo;
        // With no signing info, the result is an empty list rather than null.
        if (signingInfo == null) {
            return Collections.emptyList();
        }
        // Multiple signers carry no rotation history, so the current content signers are used. A
        // single signer yields its certificate history, which also includes earlier certificates
        // from key rotation.
        Signature[] signatures = signingInfo.hasMultipleSigners()
                ? signingInfo.getApkContentsSigners()
                : signingInfo.getSigningCertificateHistory();
        // Arrays.asList gives a fixed-size view backed by the array, and the empty list is
        // immutable, so callers must not add to the result.
        return signatures == null ? Collections.emptyList() : Arrays.asList(signatures);
    }

    /** The package's full version code. */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        // The long version code holds versionCodeMajor in its upper 32 bits and versionCode in its
        // lower 32 bits.
        return packageInfo.getLongVersionCode();
    }

    /** Same as {@link #traceName(String)}. */
    public static String limitTraceName(String name) {
        return traceName(name);
    }

    /**
     * Implemented by subclasses to build the concrete client from the looper, the settings and the
     * two connection listeners.
     */
    public abstract RemoteClient createClient(Context context, Looper looper, ServiceClientSettings clientSettings, Object obj, ConnectionListener connectionListener, ConnectionFailedListener onConnectionFailedListener);
}
