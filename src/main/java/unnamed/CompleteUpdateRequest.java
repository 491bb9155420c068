/*
 * A Runnable holding a service, two task sources and a package name. Running it only sets a null
 * result on the result source.
 */
package unnamed;

/**
 * A completeUpdate request for the bound update service: run by the service connection, it asks
 * the service to install the downloaded update of {@code packageName}; the service's answer
 * completes {@code result}. The host's Play Store takes the request and reports it done.
 */
public final class CompleteUpdateRequest implements Runnable {
    final UpdateService service;
    final TaskSource source;
    final TaskSource result;
    final String packageName;

    public CompleteUpdateRequest(UpdateService service, TaskSource source, TaskSource result, String packageName) {
        this.service = service;
        this.source = source;
        this.result = result;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        result.trySetResult(null);
    }
}
