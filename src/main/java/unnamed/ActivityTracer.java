package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Traces an activity's callbacks: each start... / trace... method opens a systrace section named
 * after the activity and the callback, and the returned scope ends it when closed.
 */
public final class ActivityTracer {
    private final String name;

    public ActivityTracer(Activity activity) {
        this.name = activity.getClass().getSimpleName();
    }

    private TraceScope scope(String callback) {
        return new TraceSection2(name + "." + callback);
    }

    public static TraceScope startInvalidateOptionsMenu() {
        return new TraceSection2("invalidateOptionsMenu");
    }

    public static TraceScope traceInvalidateOptionsMenu() {
        return startInvalidateOptionsMenu();
    }

    public TraceScope startOnCreate() {
        return scope("onCreate");
    }

    public TraceScope startOnDestroy() {
        return scope("onDestroy");
    }

    public TraceScope startOnActivityResult() {
        return scope("onActivityResult");
    }

    public TraceScope startOnBackPressed() {
        return scope("onBackPressed");
    }

    public TraceScope startOnCreatePanelMenu() {
        return scope("onCreatePanelMenu");
    }

    public TraceScope startOnNewIntent(Intent intent) {
        return scope("onNewIntent");
    }

    public TraceScope startOnOptionsItemSelected() {
        return scope("onOptionsItemSelected");
    }

    public TraceScope startOnPause() {
        return scope("onPause");
    }

    public TraceScope startOnPostCreate() {
        return scope("onPostCreate");
    }

    public TraceScope startOnPostResume() {
        return scope("onPostResume");
    }

    public TraceScope startOnRequestPermissionsResult() {
        return scope("onRequestPermissionsResult");
    }

    public TraceScope startOnResume() {
        return scope("onResume");
    }

    public TraceScope startOnSaveInstanceState() {
        return scope("onSaveInstanceState");
    }

    public TraceScope startOnStart() {
        return scope("onStart");
    }

    public TraceScope startOnStop() {
        return scope("onStop");
    }

    public TraceScope startOnSupportNavigateUp() {
        return scope("onSupportNavigateUp");
    }

    public TraceScope traceOnCreate() {
        return startOnCreate();
    }

    public TraceScope traceOnDestroy() {
        return startOnDestroy();
    }

    public TraceScope traceOnActivityResult() {
        return startOnActivityResult();
    }

    public TraceScope traceOnBackPressed() {
        return startOnBackPressed();
    }

    public TraceScope traceOnCreatePanelMenu() {
        return startOnCreatePanelMenu();
    }

    public TraceScope traceOnNewIntent(Intent intent) {
        return startOnNewIntent(intent);
    }

    public TraceScope traceOnOptionsItemSelected() {
        return startOnOptionsItemSelected();
    }

    public TraceScope traceOnPause() {
        return startOnPause();
    }

    public TraceScope traceOnPostCreate() {
        return startOnPostCreate();
    }

    public TraceScope traceOnPostResume() {
        return startOnPostResume();
    }

    public TraceScope traceOnRequestPermissionsResult() {
        return startOnRequestPermissionsResult();
    }

    public TraceScope traceOnResume() {
        return startOnResume();
    }

    public TraceScope traceOnSaveInstanceState() {
        return startOnSaveInstanceState();
    }

    public TraceScope traceOnStart() {
        return startOnStart();
    }

    public TraceScope traceOnStop() {
        return startOnStop();
    }

    public TraceScope traceOnSupportNavigateUp() {
        return startOnSupportNavigateUp();
    }

    // The same scopes under the shorter names some activities use.

    public TraceScope traceActivityResult() {
        return traceOnActivityResult();
    }

    public TraceScope traceBackPressed() {
        return traceOnBackPressed();
    }

    public TraceScope traceCreatePanelMenu() {
        return traceOnCreatePanelMenu();
    }

    public TraceScope traceOptionsItemSelected() {
        return traceOnOptionsItemSelected();
    }

    public TraceScope tracePause() {
        return traceOnPause();
    }

    public TraceScope tracePostCreate() {
        return traceOnPostCreate();
    }

    public TraceScope tracePostResume() {
        return traceOnPostResume();
    }

    public TraceScope traceRequestPermissionsResult() {
        return traceOnRequestPermissionsResult();
    }

    public TraceScope traceResume() {
        return traceOnResume();
    }

    public TraceScope traceSaveInstanceState() {
        return traceOnSaveInstanceState();
    }

    public TraceScope traceStart() {
        return traceOnStart();
    }

    public TraceScope traceStop() {
        return traceOnStop();
    }

    public TraceScope traceSupportNavigateUp() {
        return traceOnSupportNavigateUp();
    }

    public TraceScope traceCreate() {
        return traceOnCreate();
    }

    public TraceScope traceDestroy() {
        return traceOnDestroy();
    }

    public TraceScope traceNewIntent(Intent intent) {
        return traceOnNewIntent(intent);
    }
}
