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

    // The same sections under the names the microapp and API-permission screens use: onX() and
    // onXTrace().

    public static TraceScope onInvalidateOptionsMenu() {
        return startInvalidateOptionsMenu();
    }

    public static TraceScope invalidateOptionsMenuTrace() {
        return startInvalidateOptionsMenu();
    }

    public TraceScope onCreate() {
        return startOnCreate();
    }

    public TraceScope onCreateTrace() {
        return startOnCreate();
    }

    public TraceScope onDestroy() {
        return startOnDestroy();
    }

    public TraceScope onDestroyTrace() {
        return startOnDestroy();
    }

    public TraceScope onActivityResult() {
        return startOnActivityResult();
    }

    public TraceScope onActivityResultTrace() {
        return startOnActivityResult();
    }

    public TraceScope onBackPressed() {
        return startOnBackPressed();
    }

    public TraceScope onBackPressedTrace() {
        return startOnBackPressed();
    }

    public TraceScope onCreatePanelMenu() {
        return startOnCreatePanelMenu();
    }

    public TraceScope onCreatePanelMenuTrace() {
        return startOnCreatePanelMenu();
    }

    public TraceScope onOptionsItemSelected() {
        return startOnOptionsItemSelected();
    }

    public TraceScope onOptionsItemSelectedTrace() {
        return startOnOptionsItemSelected();
    }

    public TraceScope onPause() {
        return startOnPause();
    }

    public TraceScope onPauseTrace() {
        return startOnPause();
    }

    public TraceScope onPostCreate() {
        return startOnPostCreate();
    }

    public TraceScope onPostCreateTrace() {
        return startOnPostCreate();
    }

    public TraceScope onPostResume() {
        return startOnPostResume();
    }

    public TraceScope onPostResumeTrace() {
        return startOnPostResume();
    }

    public TraceScope onRequestPermissionsResult() {
        return startOnRequestPermissionsResult();
    }

    public TraceScope onRequestPermissionsResultTrace() {
        return startOnRequestPermissionsResult();
    }

    public TraceScope onResume() {
        return startOnResume();
    }

    public TraceScope onResumeTrace() {
        return startOnResume();
    }

    public TraceScope onSaveInstanceState() {
        return startOnSaveInstanceState();
    }

    public TraceScope onSaveInstanceStateTrace() {
        return startOnSaveInstanceState();
    }

    public TraceScope onStart() {
        return startOnStart();
    }

    public TraceScope onStartTrace() {
        return startOnStart();
    }

    public TraceScope onStop() {
        return startOnStop();
    }

    public TraceScope onStopTrace() {
        return startOnStop();
    }

    public TraceScope onSupportNavigateUp() {
        return startOnSupportNavigateUp();
    }

    public TraceScope onSupportNavigateUpTrace() {
        return startOnSupportNavigateUp();
    }

    public TraceScope onNewIntent(Intent intent) {
        return startOnNewIntent(intent);
    }

    public TraceScope onNewIntentTrace(Intent intent) {
        return startOnNewIntent(intent);
    }
}
