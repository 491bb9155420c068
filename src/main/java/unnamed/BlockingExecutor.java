/*
 * Static helpers: an executor hand-off, a blocking run of a moi block, three Objects.equals
 * wrappers, and findBrowserPackage. findBrowserPackage asks PackageManager for the apps that
 * handle web links and keeps those that also serve CUSTOM_TABS_SERVICE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Null-safe equality, and the browser that should open Custom Tabs. */
public final class BlockingExecutor {
    private static final String CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    private BlockingExecutor() {}

    /**
     * Runs the block in the executor's context for the waiting caller: a Runnable block is handed
     * to the executor; the caller goes on at once, so the result is {@link UnitValue#INSTANCE}.
     */
    public static Object runInContext(java.util.concurrent.Executor context, Object block, Object continuation) {
        if (block instanceof Runnable) {
            context.execute((Runnable) block);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Runs a suspending block ({@link moi}) to completion on the caller's thread and answers its
     * result; a block that suspends (nothing here resumes it) is an IllegalStateException.
     */
    public static Object n(Object block) {
        Object result = ((moi) block).a(null, null);
        // The marker is compared by identity; any other value, null included, is returned as the
        // result.
        if (result == mnb.COROUTINE_SUSPENDED) {
            throw new IllegalStateException("The blocking call suspended: " + block);
        }
        return result;
    }

    /**
     * Objects.equals treats two nulls as equal and one null as unequal to a non-null value;
     * otherwise it calls a.equals(b).
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqualTo(String a, String b) {
        return Objects.equals(a, b);
    }

    /**
     * The package of a browser that supports Custom Tabs: the default browser when it does, else
     * the first one that does; null when none does.
     */
    public static String findBrowserPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        // Any http URI works here, because it only serves to find the apps that handle web links.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultInfo = pm.resolveActivity(view, 0);
        // The default is null when nothing resolves or the result has no activityInfo, and then no
        // default is preferred.
        String defaultPackage = defaultInfo == null || defaultInfo.activityInfo == null
                ? null : defaultInfo.activityInfo.packageName;
        List<String> supporting = new ArrayList<>();
        // A handler is kept only if the service action still resolves once the intent is limited
        // to that handler's package.
        for (ResolveInfo info : pm.queryIntentActivities(view, 0)) {
            Intent service = new Intent(CUSTOM_TABS_SERVICE);
            service.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(service, 0) != null) {
                supporting.add(info.activityInfo.packageName);
            }
        }
        // For example, if A and B both qualify and B is the default, B is returned; if the default
        // C does not qualify, A is returned.
        if (defaultPackage != null && supporting.contains(defaultPackage)) {
            return defaultPackage;
        }
        return supporting.isEmpty() ? null : supporting.get(0);
    }
}
