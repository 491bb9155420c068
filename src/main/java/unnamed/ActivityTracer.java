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

    // ---- Paired begin/end style: each begin opens a section, the next end closes the latest ----

    private final java.util.ArrayDeque<TraceScope> open = new java.util.ArrayDeque<>();

    private void begin(String callback) {
        open.push(scope(callback));
    }

    /** Closes the section opened last, if any. */
    private void endLast() {
        TraceScope last = open.poll();
        if (last != null) {
            last.close();
        }
    }

    /** Opens a section for the named callback. */
    public void beginSection(String callback) {
        begin(callback);
    }

    /** Same as {@link #beginSection}. */
    public void startSection(String callback) {
        begin(callback);
    }

    /** Closes the section of the named callback (the one opened last). */
    public void endSection(String callback) {
        endLast();
    }

    public void traceNewIntent(Intent intent) {
        begin("onNewIntent");
    }

    public void traceActivityResult() {
        begin("onActivityResult");
    }

    public void beginBackPressed() {
        begin("onBackPressed");
    }

    public void traceCreate() {
        begin("onCreate");
    }

    public void traceDestroy() {
        begin("onDestroy");
    }

    public void traceOptionsItemSelected() {
        begin("onOptionsItemSelected");
    }

    public void tracePostCreate() {
        begin("onPostCreate");
    }

    public void tracePostResume() {
        begin("onPostResume");
    }

    public void traceResume() {
        begin("onResume");
    }

    public void traceRetainInstance() {
        begin("onRetainCustomNonConfigurationInstance");
    }

    public void traceStart() {
        begin("onStart");
    }

    public void traceNavigateUp() {
        begin("onSupportNavigateUp");
    }

    public void endTrace() {
        endLast();
    }

    public void endDestroyTrace() {
        endLast();
    }

    public void endPauseTrace() {
        endLast();
    }

    public void endPostResumeTrace() {
        endLast();
    }

    public void endRetainInstanceTrace() {
        endLast();
    }

    public void endSaveInstanceTrace() {
        endLast();
    }

    public void endStopTrace() {
        endLast();
    }

    /** Same as {@link #beginSection}. */
    public void beginEvent(String callback) {
        begin(callback);
    }

    /** Same as {@link #beginSection}. */
    public void beginLifecycleEvent(String callback) {
        begin(callback);
    }

    /** Same as {@link #endSection}. */
    public void endEvent(String callback) {
        endLast();
    }

    public void beginNewIntent(Intent intent) {
        begin("onNewIntent");
    }

    public void beginOnNewIntent(Intent intent) {
        begin("onNewIntent");
    }

    public void beginActivityResult() {
        begin("onActivityResult");
    }

    public void beginCreate() {
        begin("onCreate");
    }

    public void beginDestroy() {
        begin("onDestroy");
    }

    public void beginOptionsItemSelected() {
        begin("onOptionsItemSelected");
    }

    public void beginPostCreate() {
        begin("onPostCreate");
    }

    public void beginPostResume() {
        begin("onPostResume");
    }

    public void beginResume() {
        begin("onResume");
    }

    public void beginRetainNonConfigurationInstance() {
        begin("onRetainCustomNonConfigurationInstance");
    }

    public void beginStart() {
        begin("onStart");
    }

    public void beginSupportNavigateUp() {
        begin("onSupportNavigateUp");
    }

    public void beginOnActivityResult() {
        begin("onActivityResult");
    }

    public void beginOnBackPressed() {
        begin("onBackPressed");
    }

    public void beginOnCreate() {
        begin("onCreate");
    }

    public void beginOnDestroy() {
        begin("onDestroy");
    }

    public void beginOnOptionsItemSelected() {
        begin("onOptionsItemSelected");
    }

    public void beginOnPostCreate() {
        begin("onPostCreate");
    }

    public void beginOnPostResume() {
        begin("onPostResume");
    }

    public void beginOnResume() {
        begin("onResume");
    }

    public void beginOnRetainNonConfigurationInstance() {
        begin("onRetainCustomNonConfigurationInstance");
    }

    public void beginOnStart() {
        begin("onStart");
    }

    public void beginOnSupportNavigateUp() {
        begin("onSupportNavigateUp");
    }

    public void endLifecycleEvent() {
        endLast();
    }

    public void endDestroy() {
        endLast();
    }

    public void endPause() {
        endLast();
    }

    public void endPostResume() {
        endLast();
    }

    public void endRetainNonConfigurationInstance() {
        endLast();
    }

    public void endSaveInstanceState() {
        endLast();
    }

    public void endStop() {
        endLast();
    }

    public void endOnDestroy() {
        endLast();
    }

    public void endOnPause() {
        endLast();
    }

    public void endOnPostResume() {
        endLast();
    }

    public void endOnRetainNonConfigurationInstance() {
        endLast();
    }

    public void endOnSaveInstanceState() {
        endLast();
    }

    public void endOnStop() {
        endLast();
    }
}
