/*
 * Starts an intent either inside an existing task of this app whose root activity is a given
 * class, or from scratch after closing the app's other tasks. The static finishingActivities set
 * is shared state: launchInTask reads it to decide whether a found task still holds a live
 * activity, and finishOtherTasks calls finish on each of its members. findAppTask and getTaskId
 * feed launchInTask, which falls back to finishOtherTasks plus a plain startActivity whenever no
 * usable task is found.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ActivityTaskUtils {

    /**
     * Registry of Activity objects that finishOtherTasks finishes and launchInTask checks for a
     * live member of a given task.
     */
    public static final Set finishingActivities = new HashSet();

    /**
     * Uses RecentTaskInfo.taskId on API 29 and later and persistentId on older versions.
     */
    public static int getTaskId(ActivityManager.AppTask appTask) {
        return Build.VERSION.SDK_INT >= 29 ? appTask.getTaskInfo().taskId : appTask.getTaskInfo().persistentId;
    }

    /**
     * Returns the first of this app's tasks whose base activity equals the component built from
     * ctx's package and className, or null when none does.
     */
    public static ActivityManager.AppTask findAppTask(Context ctx, String className) {
        List appTasks = ctx.getSystemService(ActivityManager.class).getAppTasks();
        Iterator it = appTasks.iterator();

        ComponentName targetComponent;
        while (it.hasNext()) {
            ActivityManager.AppTask next = (ActivityManager.AppTask) it.next();
            // Tasks with no base activity are skipped rather than compared.
            if (next.getTaskInfo().baseActivity != null) {
                targetComponent = next.getTaskInfo().baseActivity;
                if (targetComponent.equals(new ComponentName(ctx, className))) {
                    return next;
                }
            }
        }

        return null;
    }

    /**
     * Calls finishAndRemoveTask on each app task except the caller's own, then finish on every
     * registered activity, whichever task it belongs to.
     */
    public static void finishOtherTasks(Activity activity) {
        List tasks = ((ActivityManager) activity.getApplicationContext().getSystemService("activity")).getAppTasks();
        Iterator it = tasks.iterator();

        ActivityManager.AppTask task;
        while (it.hasNext()) {
            task = (ActivityManager.AppTask) it.next();
            if (getTaskId(task) != activity.getTaskId()) {
                task.finishAndRemoveTask();
            }
        }

        Iterator it2 = finishingActivities.iterator();
        while (it2.hasNext()) {
            ((Activity) it2.next()).finish();
        }
    }

    /**
     * Returns true when the intent was started in the caller's own task or through the fresh-start
     * path, and false when it went into a different existing task. Example: the matching task has
     * id 7, the caller is in task 3 and requireLiveActivity is false, so flags are stripped, the
     * intent starts in task 7, and 7 != 3 gives false.
     */
    public static boolean launchInTask(Activity activity, Intent intent, String className, boolean requireLiveActivity) {
        ActivityManager.AppTask appTask = findAppTask(activity.getApplicationContext(), className);

        boolean launchedInSameTask;
        if (appTask != null) {
            if (requireLiveActivity) {
                int taskId = getTaskId(appTask);
                // An id of -1 is handled like no task at all: clear the others and start normally.
                if (taskId == -1) {
                    finishOtherTasks(activity);
                    activity.startActivity(intent);
                    return true;
                } else {
                    // Reuse the task only while one of its tracked activities is still alive.
                    Iterator it = ActivityTaskUtils.finishingActivities.iterator();
                    Activity activity2;
                    boolean found = false;
                    while (it.hasNext()) {
                        activity2 = (Activity) it.next();
                        // Activities that are finishing or destroyed do not count, even while
                        // still in the set.
                        if (activity2.getTaskId() == taskId && !activity2.isFinishing() && !activity2.isDestroyed()) {
                            found = true;
                            break;
                        }
                    }
                    // No live registered activity sits in the found task, so that task is not
                    // reused.
                    if (!found) {
                        finishOtherTasks(activity);
                        activity.startActivity(intent);
                        return true;
                    }
                }
            }
            // Clears the new-task and new-document bits so the intent, started through the found
            // task, is not asked to open a separate one.
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
            appTask.startActivity(activity, intent, null);
            int taskId2 = getTaskId(appTask);
            // Equal ids mean the intent landed in the caller's own task.
            if (taskId2 == activity.getTaskId()) {
                launchedInSameTask = true;
            } else {
                launchedInSameTask = false;
            }
        } else {
            // No task has className as its base activity.
            finishOtherTasks(activity);
            activity.startActivity(intent);
            launchedInSameTask = true;
        }

        return launchedInSameTask;
    }
}
