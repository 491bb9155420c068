/*
 * Adapts ResultListener's one-argument callbacks to RequestFutureCallback's two-argument ones,
 * passing null as the request. Subclasses implement only the two-argument forms, because these
 * adapters are final.
 */
package unnamed;

import java.util.List;

/**
 * A listener of the location plugin's tasks: told each task's outcome with the location request
 * it was started for.
 */
public abstract class LocationListener implements ResultListener, RequestFutureCallback<Object> {
    @Override
    public final void onError(Throwable error) {
        onFailure(null, error);
    }

    @Override
    public final void onSuccess(List values) {
        onSuccess(null, values);
    }
}
