/*
 * An integrity call whose failures become a StandardRequestException built from the code and the
 * cause. Its constructor hands only the service and the source to IntegrityCall.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Asks Play to show a remediation dialog over the activity. */
public final class ShowDialogCall extends IntegrityCall {
    public ShowDialogCall(IntegrityService service, PlayTaskSource<Integer> source, Bundle bundle, Activity activity,
            PlayTaskSource<Integer> result, int type) {
        super(service, source);
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
