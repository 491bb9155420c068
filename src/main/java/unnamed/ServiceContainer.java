/*
 * Holds the dependencies for the autocomplete setup and creates the costly ones on first request.
 * The application context, executor factory and factory function are fixed at construction.
 * Account data, tracker and storage are public fields that must be assigned before their getters,
 * which throw NullPointerException when they are null. App info and scheduler are computed once
 * and cached, and the locale is recomputed only while it still equals the default locale.
 * DispatchingFunction2 case 0 reads all of these when the autocomplete factory is applied to this
 * container.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ServiceContainer {
    public AccountData accountData;
    public ClientConfigImpl tracker;
    public ExecutorService executor;
    public boolean enabled;
    public ThreadFactory threadFactory;
    public AppStorage storage;
    private AppInfo appInfo;
    private ScheduledExecutorService scheduler;
    public final List extraItems = new ArrayList<>();
    private Locale locale = Locale.getDefault();
    public final AutocompleteOptions options = AutocompleteDefaults.defaultOptions;
    public final Context context;
    public final ExecutorFactory executorFactory;
    public final TextJoiner joiner;
    public final Function2 autocompleteFactory;

    public ServiceContainer(Context context, ExecutorFactory executorFactory) {
        // Fails at once on a null context, and keeps the application context rather than the
        // caller's.
        context.getClass();
        this.context = context.getApplicationContext();
        this.executorFactory = executorFactory;
        this.joiner = new TextJoiner(";");
        this.autocompleteFactory = new DispatchingFunction2(0);
        // Library initialization runs with the application context as part of construction.
        LibraryInit.initialize(this.context);
    }

    public final AccountData getSettings() {
        AccountData accountData = this.accountData;
        // getClass() throws NullPointerException when the field has not been set; the tracker and
        // storage getters do the same.
        accountData.getClass();
        return accountData;
    }

    public final ClientConfigImpl getTracker() {
        ClientConfigImpl tracker = this.tracker;
        tracker.getClass();
        return tracker;
    }

    public final AppInfo getAppInfo() {
        if (this.appInfo == null) {
            Context context = this.context;
            StaticConfig staticConfig = AutocompleteDefaults.staticConfig;
            context.getClass();
            String str = "0";
            try {
                // Uses the package's versionName, keeping "0" when it is null or the package is
                // not found; the result is cached after the first call.
                String str2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (str2 != null) {
                    str = str2;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // keeps the "0" version
            }
            String packageName = context.getPackageName();
            this.appInfo = new PackageAppInfo(str, packageName);
        }
        return this.appInfo;
    }

    // While the default locale is in use, the SIM country is taken as region.
    public final Locale getLocale() {
        // For example, default en_US with SIM country "gb" yields language en and region GB, which
        // no longer equals the default, so later calls return it directly. With no
        // TelephonyManager or an empty SIM country, the default itself is stored and recomputed on
        // every call.
        if (this.locale.equals(Locale.getDefault())) {
            Context context = this.context;
            StaticConfig staticConfig = AutocompleteDefaults.staticConfig;
            context.getClass();
            Locale default1 = Locale.getDefault();
            default1.getClass();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
                CharSequence simCountryIso = telephonyManager.getSimCountryIso();
                simCountryIso.getClass();
                if (simCountryIso.length() != 0) {
                    default1 = new Locale.Builder().setLanguage(default1.getLanguage()).setRegion(telephonyManager.getSimCountryIso()).build();
                    default1.getClass();
                }
            }
            this.locale = default1;
        }
        return this.locale;
    }

    public final ScheduledExecutorService getScheduler() {
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        if (scheduledExecutorService != null) {
            return scheduledExecutorService;
        }
        // The supplier builds a single-thread scheduled pool with named threads; the scheduler the
        // factory returns is cached for later calls.
        ScheduledExecutorService created = this.executorFactory.newScheduledExecutor(new DispatchingSupplier(this, 0));
        this.scheduler = created;
        return created;
    }

    public final AppStorage getStorage() {
        AppStorage storage = this.storage;
        storage.getClass();
        return storage;
    }
}
