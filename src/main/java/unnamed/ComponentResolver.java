/*
 * Static helpers for entry points and tasks. Lookups for contexts and activities go to
 * SetupHelper.getEntryPoint, and any other holder's component is cast. launchFuture wraps a task
 * in a TaskFuture and runs it on an executor scope or on the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Finds entry points of the app's generated components from an activity or a context. */
public final class ComponentResolver {

    private ComponentResolver() {}

    /** The entry point of type {@code type} of the application that {@code context} belongs to. */
    public static Object resolveFromContext(Context context, Class<?> type) {
        return SetupHelper.getEntryPoint(context, type);
    }

    /** The entry point of type {@code type} for {@code activity}. */
    public static Object resolveFromActivity(Activity activity, Class<?> type) {
        return SetupHelper.getEntryPoint(activity, type);
    }

    /** The entry point of type {@code type} from a component holder or context. */
    public static Object resolve(Object holder, Class<?> type) {
        if (holder instanceof Context) {
            return SetupHelper.getEntryPoint((Context) holder, type);
        }
        // A ComponentProvider answers with getComponent and any other holder is cast as it is. A
        // null holder returns null, and a type mismatch throws ClassCastException.
        return type.cast(holder instanceof ComponentProvider ? ((ComponentProvider) holder).getComponent() : holder);
    }

    /**
     * Starts {@code task} in {@code scope} and returns the future of its result. A scope that is
     * an executor runs the task; any other scope runs it on the calling thread.
     */
    public static Future2 launchFuture(TaskScope scope, java.util.concurrent.Callable<?> task) {
        TaskFuture future = new TaskFuture(task);
        if (scope instanceof java.util.concurrent.Executor) {
            ((java.util.concurrent.Executor) scope).execute(future);
        } else {
            // Runs the task on the calling thread before the future is returned.
            future.run();
        }
        return future;
    }

    /**
     * The start's registrar slot after the feature plugins: it adds no plugin (the registrant adds
     * the share-intent plugin later, so that one instance both owns the channel and is the
     * new-intent listener).
     */
    public static void registerPlugin(io.flutter.embedding.engine.FlutterEngine flutterEngine) {
    }
}
