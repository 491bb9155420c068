/*
 * Wraps a context and remembers the first application context of the process in a static field.
 * The constructor prefers getApplicationContext and falls back to the given context when that
 * returns null, so appContext is set whenever the given context is not null.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context, and is the phenotype client made from it. The first context seen is also kept process-wide in
 * {@link #context} (set under {@link #LOCK}) together with a helper object.
 */
public final class ContextHolder extends PhenotypeApi implements mkp, ContextSource {
    public static final Object LOCK = new Object();
    public static volatile Context context;
    public static volatile Object helper;

    private final Context appContext;

    public ContextHolder(Context context) {
        super(context);
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
        // Double-checked locking: the unlocked volatile read skips the lock once the field is set,
        // and the second check under LOCK keeps two racing constructors from both writing. A later
        // holder never replaces the first context.
        if (ContextHolder.context == null) {
            synchronized (LOCK) {
                if (ContextHolder.context == null) {
                    ContextHolder.context = this.appContext;
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    /** Provides the application context. */
    @Override
    public Object a() {
        return appContext;
    }
}
