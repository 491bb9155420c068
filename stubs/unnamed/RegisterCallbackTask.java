// Stand-in for Google Play services' device compliance check (not its code): registers for the
// device's compliance result on the client's executor and completes the task source with it. Play
// services checks the device; here the answer comes from the device's state: without Play services
// installed the check cannot run and the task fails; with it, the result is 1 when the system build
// is signed with release keys (Build.TAGS) and 2 when it is not (a test or developer build).
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class RegisterCallbackTask implements Runnable {
    private final Object client;
    private final ResultTaskSource taskSource;
    public final int kind;

    public RegisterCallbackTask(Object client, ResultTaskSource taskSource, int kind) {
        this.client = client;
        this.taskSource = taskSource;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = ((ComplianceClientImpl) client).context;
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            taskSource.setException(new IllegalStateException("Device compliance check needs Play services, which is not installed"));
            return;
        }
        taskSource.setResult(String.valueOf(Build.TAGS).contains("release-keys") ? 1 : 2);
    }
}
