package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Asks Play to show a dialog over the activity; the answer's "dialog.result" is how it ended (3:
 * the error was mended).
 */
public final class ShowDialogCall extends IntegrityCall {
    private final PlayTaskSource<Integer> result;
    private final Bundle bundle;
    private final Activity activity;
    private final int type;

    public ShowDialogCall(IntegrityService service, PlayTaskSource<Integer> source, Bundle bundle, Activity activity,
            PlayTaskSource<Integer> result, int type) {
        super(service, source);
        this.result = result;
        this.bundle = bundle;
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected int code() {
        return 4;
    }

    @Override
    protected Bundle request() {
        Bundle request = new Bundle(bundle);
        request.putString("activity", activity.getComponentName().flattenToString());
        return request;
    }

    @Override
    protected void onAnswer(Bundle answer) {
        result.trySetResult(answer.getInt("dialog.result"));
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
