/*
 * Answers Flutter method calls about how the app was installed, or a status check, depending on
 * the mode. In mode 0 the method name picks one of three queries: whether the app is a system app,
 * whether a fixed store package installed it, and whether a fixed package is installed. An unknown
 * name returns notImplemented. Any other mode answers only "check", by asking the context object,
 * as a GrowthKitHandler, for its current status.
 */
package unnamed;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Provides info about the current installation for MethodChannel calls.
 */
public final class InstallMethodHandler implements MethodChannel.MethodCallHandler {
    /**
     * Holds a Context in mode 0 and a GrowthKitHandler otherwise; each branch casts it to the type
     * it needs.
     */
    private final Object context;
    private final int mode;

    public InstallMethodHandler(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        boolean matched = false;
        // Each mode-0 branch returns, so the "check" handling below runs only for other modes.
        if (mode == 0) {
            String method = methodCall.method;
            int index = -1;
            // Switches on the string's hash code, and each case's equals call rules out a name
            // that only shares the hash. A name with no match keeps index -1.
            switch (method.hashCode()) {
                case -1881228167:
                    if (method.equals("isFromPlayStore")) {
                        index = 1;
                    }
                    break;
                case -1131462361:
                    if (method.equals("isPreBurned")) {
                        index = 0;
                    }
                    break;
                case 1512576211:
                    if (method.equals("isGpay2Installed")) {
                        index = 2;
                    }
                    break;
            }
            boolean preBurned;
            if (index == 0) {
                // Bit 1 of the application flags marks a system app.
                int i = ((Context) this.context).getApplicationInfo().flags & 1;
                if (1 == i) {
                    preBurned = true;
                } else {
                    preBurned = false;
                }
                result.success(preBurned);
                return;
            } else if (index == 1) {
                String installerPkg;
                // API 30 and later read the installer from InstallSourceInfo; older releases use
                // the older getInstallerPackageName call.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        InstallSourceInfo installSourceInfo = ((Context) this.context)
                                .getPackageManager().getInstallSourceInfo(((Context) this.context).getPackageName());
                        installerPkg = installSourceInfo.getInstallingPackageName();
                    } catch (PackageManager.NameNotFoundException e) {
                        result.success(matched);
                        return;
                    }
                } else {
                    Context context = ((Context) this.context);
                    installerPkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                }
                // A null installer name (for example after a sideload) gives false, because equals
                // is called on the literal.
                result.success("com.android.vending".equals(installerPkg));
                return;
            } else if (index != 2) {
                result.notImplemented();
                return;
            } else {
                PackageManager packageManager = ((Context) this.context).getPackageManager();
                // Lists every installed package and stops at the first exact name match; if none
                // matches, the result stays false.
                for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                    String packageName = packageInfo.packageName;
                    if ("com.google.android.apps.walletnfcrel".equals(packageName)) {
                        matched = true;
                        break;
                    }
                }
                result.success(matched);
                return;
            }
        }
        // Reached only when mode is not 0.
        String method = methodCall.method;
        if (method.hashCode() == 94627080 && method.equals("check")) {
            Object currentStatus = ((GrowthKitHandler) this.context).currentStatus();
            result.success(currentStatus);
            return;
        }
        result.notImplemented();
    }
}
