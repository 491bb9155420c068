/*
 * Holds one status code telling whether the requested modules are available.
 */
package unnamed;

/** Availability of requested modules: {@link #status} 0 available, 1 can be installed, 2 cannot. */
public final class InstallResponse {
    public final int status;

    public InstallResponse(int status) {
        this.status = status;
    }
}
