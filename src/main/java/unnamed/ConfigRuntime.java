/*
 * Abstract base for the app's config runtime. Each constructed instance publishes itself to a
 * static volatile slot that get returns, and keeps a concurrent map from config package to
 * registered account. Subclasses supply the executor and the Storage that receives committed flag
 * entries.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The config runtime of the app: its context, flag source, storage of committed flags and the
 * executor its work runs on. The last runtime created is the one {@link #get} returns.
 */
public abstract class ConfigRuntime {
    /**
     * Volatile, so a runtime constructed on one thread is seen by get on others; each later
     * construction replaces it.
     */
    private static volatile ConfigRuntime current;

    /** Where committed flag entries are kept. */
    public interface Storage {
        nyj update(List entries);
    }

    public final Context context;
    public final FlagSource flagSource;

    protected ConfigRuntime(Context context, FlagSource flagSource) {
        this.context = context;
        this.flagSource = flagSource;
        current = this;
    }

    /** The runtime of the app {@code context} belongs to, or null when none was created. */
    public static ConfigRuntime get(Context context) {
        return current;
    }

    /** Logs that no runtime exists. */
    public static void logMissing() {
        Log.w("ConfigRuntime", "The config runtime was not created for this app");
    }

    /** The account each config package is registered for, by package id. */
    protected final Map<String, String> registeredAccounts = new ConcurrentHashMap<>();

    /** Records that {@code configPackage} is registered for {@code account}. */
    public void setRegisteredAccount(String configPackage, String account) {
        // Registering a package again overwrites its stored account.
        registeredAccounts.put(configPackage, account);
    }

    /** Completes with a copy of the registered accounts, by config package id. */
    public nyj loadRegisteredAccounts() {
        // The HashMap copy is taken now, so later setRegisteredAccount calls do not change the
        // completed result.
        return nrc.M(new HashMap<>(registeredAccounts));
    }

    public abstract Executor executor();

    public abstract Storage storage();
}
