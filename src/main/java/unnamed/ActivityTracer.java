/*
 * Names trace sections after the activity's simple class name plus one callback, and offers them
 * in two styles. The start..., traceOn... and onX/onXTrace methods return a section that only the
 * caller closes. The begin... and traceX methods also push the section on a stack, which the
 * end... methods pop. The stack drops sections that were already closed, so the two closing styles
 * can be mixed. Many methods are aliases; only the section name, not the method name, reaches the
 * trace.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Traces an activity's callbacks: each start... / trace... method opens a systrace section named
 * after the activity and the callback, and the returned scope ends it when closed.
 */
public final class ActivityTracer {
    /**
     * getSimpleName drops the package: an activity class a.b.PayActivity yields sections such as
     * PayActivity.onResume.
     */
    private final String name;

    public ActivityTracer(Activity activity) {
        // The class name is read once; the activity reference itself is not kept, so the tracer
        // holds only a string.
        this.name = activity.getClass().getSimpleName();
    }

    private TraceSection scope(String callback) {
        // Every instance section is named here, so the Activity.callback format lives in one
        // place, and changing it renames all instance sections at once.
        return new TraceSection(name + "." + callback);
    }

    /**
     * Static, so it has no activity name: the section is just invalidateOptionsMenu, the same for
     * every activity.
     */
    public static TraceSection startInvalidateOptionsMenu() {
        return new TraceSection("invalidateOptionsMenu");
    }

    public static TraceSection traceInvalidateOptionsMenu() {
        return startInvalidateOptionsMenu();
    }

    /**
     * The start... methods never touch the begin/end stack; a section they return is closed only
     * by its caller, and end... calls never see it.
     */
    public TraceSection startOnCreate() {
        return scope("onCreate");
    }

    public TraceSection startOnDestroy() {
        return scope("onDestroy");
    }

    public TraceSection startOnActivityResult() {
        return scope("onActivityResult");
    }

    public TraceSection startOnBackPressed() {
        return scope("onBackPressed");
    }

    public TraceSection startOnCreatePanelMenu() {
        return scope("onCreatePanelMenu");
    }

    /**
     * The intent has no effect on the name; every new intent yields the same onNewIntent section.
     */
    public TraceSection startOnNewIntent(Intent intent) {
        return scope("onNewIntent");
    }

    public TraceSection startOnOptionsItemSelected() {
        return scope("onOptionsItemSelected");
    }

    public TraceSection startOnPause() {
        return scope("onPause");
    }

    public TraceSection startOnPostCreate() {
        return scope("onPostCreate");
    }

    public TraceSection startOnPostResume() {
        return scope("onPostResume");
    }

    public TraceSection startOnRequestPermissionsResult() {
        return scope("onRequestPermissionsResult");
    }

    public TraceSection startOnResume() {
        return scope("onResume");
    }

    public TraceSection startOnSaveInstanceState() {
        return scope("onSaveInstanceState");
    }

    public TraceSection startOnStart() {
        return scope("onStart");
    }

    public TraceSection startOnStop() {
        return scope("onStop");
    }

    public TraceSection startOnSupportNavigateUp() {
        return scope("onSupportNavigateUp");
    }

    /**
     * The traceOn... methods are aliases of startOn..., so their sections also stay off the stack,
     * unlike traceX methods such as traceCreate.
     */
    public TraceSection traceOnCreate() {
        return startOnCreate();
    }

    public TraceSection traceOnDestroy() {
        return startOnDestroy();
    }

    public TraceSection traceOnActivityResult() {
        return startOnActivityResult();
    }

    public TraceSection traceOnBackPressed() {
        return startOnBackPressed();
    }

    public TraceSection traceOnCreatePanelMenu() {
        return startOnCreatePanelMenu();
    }

    public TraceSection traceOnNewIntent(Intent intent) {
        return startOnNewIntent(intent);
    }

    public TraceSection traceOnOptionsItemSelected() {
        return startOnOptionsItemSelected();
    }

    public TraceSection traceOnPause() {
        return startOnPause();
    }

    public TraceSection traceOnPostCreate() {
        return startOnPostCreate();
    }

    public TraceSection traceOnPostResume() {
        return startOnPostResume();
    }

    public TraceSection traceOnRequestPermissionsResult() {
        return startOnRequestPermissionsResult();
    }

    public TraceSection traceOnResume() {
        return startOnResume();
    }

    public TraceSection traceOnSaveInstanceState() {
        return startOnSaveInstanceState();
    }

    public TraceSection traceOnStart() {
        return startOnStart();
    }

    public TraceSection traceOnStop() {
        return startOnStop();
    }

    public TraceSection traceOnSupportNavigateUp() {
        return startOnSupportNavigateUp();
    }

    // ---- Paired begin/end style: each begin opens a section, the next end closes the latest ----

    private final java.util.ArrayDeque<TraceSection> open = new java.util.ArrayDeque<>();

    /**
     * Opens a section for the callback and returns it: it is closed either by the caller (as a
     * resource) or by the next end... call.
     */
    private TraceSection begin(String callback) {
        // Drops sections the caller has already closed, so the stack holds only open ones and does
        // not grow with sections closed through try-with-resources.
        open.removeIf(TraceSection::isEnded);
        TraceSection section = scope(callback);
        // push puts the section at the head, where poll in endLast takes it next, so the deque
        // works as a last-in-first-out stack.
        open.push(section);
        // Returned as well as pushed, so a caller may close it with try-with-resources instead of
        // an end call.
        return section;
    }

    /** Closes the latest section still open, if any. */
    private void endLast() {
        // Pruning first means a section the caller already closed is skipped, and the next open
        // one is closed instead. Example: traceCreate, then traceStart, then the caller closes
        // onStart itself; endTrace now skips onStart and closes onCreate.
        open.removeIf(TraceSection::isEnded);
        TraceSection last = open.poll();
        // With nothing open, poll returns null and the call does nothing.
        if (last != null) {
            last.close();
        }
    }

    /** Opens a section for the named callback. */
    public TraceSection beginSection(String callback) {
        return begin(callback);
    }

    /** Same as {@link #beginSection}. */
    public TraceSection startSection(String callback) {
        return begin(callback);
    }

    /** Closes the section of the named callback (the one opened last). */
    public void endSection(String callback) {
        // The callback argument is not matched; ends must come in the reverse order of begins.
        // Example: beginSection("a"), beginSection("b"), endSection("a") closes the b section.
        endLast();
    }

    /**
     * Unlike startOnNewIntent, this pushes the section, so endTrace or any other end call can
     * close it.
     */
    public TraceSection traceNewIntent(Intent intent) {
        return begin("onNewIntent");
    }

    public TraceSection traceActivityResult() {
        return begin("onActivityResult");
    }

    public TraceSection beginBackPressed() {
        return begin("onBackPressed");
    }

    public TraceSection traceCreate() {
        return begin("onCreate");
    }

    public TraceSection traceDestroy() {
        return begin("onDestroy");
    }

    public TraceSection traceOptionsItemSelected() {
        return begin("onOptionsItemSelected");
    }

    public TraceSection tracePostCreate() {
        return begin("onPostCreate");
    }

    public TraceSection tracePostResume() {
        return begin("onPostResume");
    }

    public TraceSection traceResume() {
        return begin("onResume");
    }

    public TraceSection traceRetainInstance() {
        // All the retain aliases use the section name onRetainCustomNonConfigurationInstance, the
        // FragmentActivity callback.
        return begin("onRetainCustomNonConfigurationInstance");
    }

    public TraceSection traceStart() {
        return begin("onStart");
    }

    public TraceSection traceNavigateUp() {
        return begin("onSupportNavigateUp");
    }

    public void endTrace() {
        // Every end... method, whatever its name, runs the same endLast; the name never picks
        // which section closes.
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
    public TraceSection beginEvent(String callback) {
        return begin(callback);
    }

    /** Same as {@link #beginSection}. */
    public TraceSection beginLifecycleEvent(String callback) {
        return begin(callback);
    }

    /** Same as {@link #endSection}. */
    public void endEvent(String callback) {
        endLast();
    }

    public TraceSection beginNewIntent(Intent intent) {
        // The begin... and beginOn... families are aliases of each other and push onto the same
        // stack as the traceX methods above.
        return begin("onNewIntent");
    }

    public TraceSection beginOnNewIntent(Intent intent) {
        return begin("onNewIntent");
    }

    public TraceSection beginActivityResult() {
        return begin("onActivityResult");
    }

    public TraceSection beginCreate() {
        return begin("onCreate");
    }

    public TraceSection beginDestroy() {
        return begin("onDestroy");
    }

    public TraceSection beginOptionsItemSelected() {
        return begin("onOptionsItemSelected");
    }

    public TraceSection beginPostCreate() {
        return begin("onPostCreate");
    }

    public TraceSection beginPostResume() {
        return begin("onPostResume");
    }

    public TraceSection beginResume() {
        return begin("onResume");
    }

    public TraceSection beginRetainNonConfigurationInstance() {
        return begin("onRetainCustomNonConfigurationInstance");
    }

    public TraceSection beginStart() {
        return begin("onStart");
    }

    public TraceSection beginSupportNavigateUp() {
        return begin("onSupportNavigateUp");
    }

    public TraceSection beginOnActivityResult() {
        return begin("onActivityResult");
    }

    public TraceSection beginOnBackPressed() {
        return begin("onBackPressed");
    }

    public TraceSection beginOnCreate() {
        return begin("onCreate");
    }

    public TraceSection beginOnDestroy() {
        return begin("onDestroy");
    }

    public TraceSection beginOnOptionsItemSelected() {
        return begin("onOptionsItemSelected");
    }

    public TraceSection beginOnPostCreate() {
        return begin("onPostCreate");
    }

    public TraceSection beginOnPostResume() {
        return begin("onPostResume");
    }

    public TraceSection beginOnResume() {
        return begin("onResume");
    }

    public TraceSection beginOnRetainNonConfigurationInstance() {
        return begin("onRetainCustomNonConfigurationInstance");
    }

    public TraceSection beginOnStart() {
        return begin("onStart");
    }

    public TraceSection beginOnSupportNavigateUp() {
        return begin("onSupportNavigateUp");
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
        // endOnX and endX behave the same; for example, endOnPause closes an onStop section if
        // traceStop was the latest begin.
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

    public TraceSection traceBackPressed() {
        // These traceX methods push like begin..., unlike the traceOnX methods; so
        // traceBackPressed can be ended by endTrace, while traceOnBackPressed cannot.
        return begin("onBackPressed");
    }

    public TraceSection traceCreatePanelMenu() {
        return begin("onCreatePanelMenu");
    }

    public TraceSection traceRequestPermissionsResult() {
        return begin("onRequestPermissionsResult");
    }

    public TraceSection traceSaveInstanceState() {
        return begin("onSaveInstanceState");
    }

    public TraceSection traceSupportNavigateUp() {
        return begin("onSupportNavigateUp");
    }

    public TraceSection tracePause() {
        // Opens an onPause section on the stack; endPause, endOnPause or endPauseTrace closes
        // whatever section is latest.
        return begin("onPause");
    }

    public TraceSection traceStop() {
        return begin("onStop");
    }

    // The same sections under the names the microapp and API-permission screens use: onX() and
    // onXTrace().

    public static TraceScope onInvalidateOptionsMenu() {
        // Returned as TraceScope: each TraceSection is a TraceScope, so these aliases give the
        // same unstacked section under a wider type.
        return startInvalidateOptionsMenu();
    }

    public static TraceScope invalidateOptionsMenuTrace() {
        return startInvalidateOptionsMenu();
    }

    public TraceScope onCreate() {
        // An ordinary tracer method, not an Activity callback; it only opens the unstacked
        // onCreate section.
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
        // As with startOnNewIntent, the intent is only passed along and does not change the
        // section name.
        return startOnNewIntent(intent);
    }

    public TraceScope onNewIntentTrace(Intent intent) {
        return startOnNewIntent(intent);
    }

    /** Same as {@link #traceOnRequestPermissionsResult()}. */
    public TraceScope traceRequestPermissions() {
        // Routes through traceOnRequestPermissionsResult, so this section is unstacked and named
        // onRequestPermissionsResult.
        return traceOnRequestPermissionsResult();
    }
}
