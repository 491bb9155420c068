/*
 * A Runnable and a function in one: run fetches the application context of a context, while apply
 * passes its input back unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * A task bound to the application context; {@link #kind} names the call site. Running it makes
 * sure the context is the application context and answers with it.
 */
public final class ContextTask implements Runnable, Function2 {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The result is dropped here because Runnable.run returns nothing; callers that need it
        // call run(Context).
        run(context);
    }

    /** Runs the task with the given context; answers with its application context. */
    public Object run(Context context) {
        return context.getApplicationContext();
    }

    @Override
    public Object apply(Object input) {
        // Identity: apply(x) returns x itself.
        return input;
    }
}
