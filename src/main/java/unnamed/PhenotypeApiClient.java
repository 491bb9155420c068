/*
 * Adds a Play services availability check and a dispatcher for built requests on top of the
 * preferences-backed client it extends. execute unwraps a RequestBuilder to its call and routes it
 * by type to the inherited register, unregister, override or experiment-id task. Fetch and commit
 * go straight to the inherited snapshot methods. Every path answers with a task, and an
 * unrecognised request becomes an already failed task rather than a thrown exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The Phenotype API client as {@link PhenotypePlugin} names it: the app's {@link PhenotypeApi}
 * (registrations, experiment ids and overrides kept in the app's preferences), which also takes
 * the built requests of {@link #execute}. Calls that need a Play services version first fail at
 * once with "API unavailable" when Play services are missing or older.
 */
public class PhenotypeApiClient extends PhenotypeApi implements ApiClientBase {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    /**
     * Kept for the package manager lookup in isApiAvailable.
     */
    private final Context context;

    public PhenotypeApiClient(Context context) {
        super(context);
        this.context = context;
    }

    /** A task that has already failed because the API is not available. */
    public static ApiTask apiUnavailable() {
        return TaskUtil.forException(new IllegalStateException("API_UNAVAILABLE: Phenotype"));
    }

    @Override
    public boolean isApiAvailable(int minVersion) {
        try {
            // An installed package passes when its long version code reaches minVersion; a package
            // that is not installed throws NameNotFoundException, which is read below as
            // unavailable.
            long version = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0).getLongVersionCode();
            return version >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Runs a built request ({@link RequestBuilder#build}): register, unregister, override or ids. */
    @Override
    public ApiTask execute(Object request) {
        Object call = request instanceof RequestBuilder ? ((RequestBuilder) request).getCall() : request;
        if (call instanceof RegisterRequest) {
            RegisterRequest r = (RegisterRequest) call;
            return registerSync(r.packageName, r.version, r.sources, r.appParams, r.userId, r.snapshotToken);
        }
        if (call instanceof UnregisterRequest) {
            return unregister(((UnregisterRequest) call).packageName);
        }
        // Kind 0 is a flag override: payload must be a FlagValue array with at least one element,
        // and only its first flag is applied.
        if (call instanceof ConfigRequest && ((ConfigRequest) call).kind == 0) {
            ConfigRequest r = (ConfigRequest) call;
            FlagValue flag = ((FlagValue[]) r.payload)[0];
            return setFlagOverride(r.packageName, r.account, flag.name, flag.type, flag.asString());
        }
        if (call instanceof ConfigRequest && ((ConfigRequest) call).kind == 3) {
            ConfigRequest r = (ConfigRequest) call;
            // For kind 3 the package name serves as the namespace and the account as the log
            // source.
            return setExternalExperimentIds(r.payload, r.packageName, r.account);
        }
        return TaskUtil.forException(new IllegalArgumentException("Unknown Phenotype request: " + call));
    }

    @Override
    public ApiTask fetchConfigurations(String packageName, String userId, String snapshotToken) {
        return getConfigurationSnapshot(packageName, userId, snapshotToken);
    }

    @Override
    public ApiTask commitSnapshot(String snapshotToken) {
        return commitToConfiguration(snapshotToken);
    }

    /** Commits the snapshot a fetched configuration names (its token). */
    public PendingTask get(Object snapshotToken) {
        // The token must be a String; any other object makes the cast throw.
        return commitToConfiguration((String) snapshotToken);
    }
}
