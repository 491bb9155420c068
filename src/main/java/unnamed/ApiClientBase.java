/*
 * Declares the calls a flags client makes. Each returns an ApiTask instead of a direct result, and
 * isApiAvailable gates on the installed Play services version.
 */
package unnamed;

/** A client of the Phenotype (server-side flags) API of Play services. */
public interface ApiClientBase {
    /** Sends a built request; the task completes with its response. */
    ApiTask execute(Object request);

    ApiTask fetchConfigurations(String packageName, String userId, String snapshotToken);

    /**
     * sources and appParams are passed as arrays of strings and raw bytes respectively.
     */
    ApiTask register(String packageName, int appVersion, String[] sources, byte[] appParams);

    ApiTask commitSnapshot(String snapshotToken);

    /** Whether the installed Play services are at least {@code minVersion}. */
    boolean isApiAvailable(int minVersion);
}
