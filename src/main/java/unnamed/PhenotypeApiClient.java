package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.concurrent.Executor;

/**
 * The Phenotype API client of the app. The API lives in Play services: when they are missing or
 * older than a call needs, its task fails at once with an "API unavailable" error.
 */
public class PhenotypeApiClient implements ApiClientBase {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private final Context context;

    public PhenotypeApiClient(Context context) {
        this.context = context;
    }

    /** A task that has already failed because the API is not available. */
    public static ApiTask apiUnavailable() {
        return new FailedTask(new IllegalStateException("API_UNAVAILABLE: Phenotype"));
    }

    @Override
    public boolean isApiAvailable(int minVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0).getLongVersionCode();
            return version >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public ApiTask execute(Object request) {
        return apiUnavailable();
    }

    @Override
    public ApiTask fetchConfigurations(String packageName, String userId, String snapshotToken) {
        return execute(packageName);
    }

    @Override
    public ApiTask register(String packageName, int appVersion, String[] sources, byte[] appParams) {
        return execute(packageName);
    }

    @Override
    public ApiTask commitSnapshot(String snapshotToken) {
        return execute(snapshotToken);
    }

    /** A task that is complete with an error; listeners run as soon as they are added. */
    private static final class FailedTask implements ApiTask {
        final Exception error;

        FailedTask(Exception error) {
            this.error = error;
        }

        @Override
        public ApiTask addOnCompleteListener(Executor executor, Object listener) {
            executor.execute(() -> notifyListener(listener));
            return this;
        }

        @Override
        public ApiTask addOnCompleteListener(Object listener) {
            notifyListener(listener);
            return this;
        }

        private void notifyListener(Object listener) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
