/*
 * Loads a module's entry class from its program file through a DexClassLoader, and reports it
 * either directly or as an already-finished future. The current module instance is shared state,
 * and every read of it goes through lock. The synchronous load throws LoadException, while the
 * future-returning overload turns that exception into a failed future.
 */
package unnamed;

import android.content.Context;

import dalvik.system.DexClassLoader;

/**
 * Loads the signals module for the SDK bridge: makes a class loader over the module's program
 * file and keeps the module instance that is current. The instance is swapped under {@link #lock}.
 */
public final class AssertionFixer implements ModuleLoader {
    public Context context;
    public Object config;
    public TokenProvider logger;
    public Object clock;
    public final Object lock = new Object();
    public ModuleInstance current;

    public AssertionFixer(Context context, Object config, TokenProvider logger, Object clock) {
        this.context = context;
        this.config = config;
        this.logger = logger;
        this.clock = clock;
    }

    /**
     * The module's entry class (named by the module info) loaded from its program file;
     * LoadException 2001 when it can't be.
     */
    public Class load(ModuleSpec spec) throws LoadException {
        // A missing spec, file or class name all give the same LoadException before any class
        // loader is made.
        if (spec == null || spec.file == null || !spec.file.exists() || spec.info.name.isEmpty()) {
            throw new LoadException(2001, "module file missing");
        }
        try {
            // The code cache directory serves as the optimized directory, there is no native
            // library path, and the parent is this class's loader, so the module resolves shared
            // types against the app.
            ClassLoader loader = new DexClassLoader(spec.file.getAbsolutePath(),
                    context.getCodeCacheDir().getAbsolutePath(), null, getClass().getClassLoader());
            return loader.loadClass(spec.info.name);
        } catch (ClassNotFoundException | RuntimeException e) {
            // A missing class and any RuntimeException from loading are both wrapped with the same
            // code, so callers handle a single exception type.
            throw new LoadException(2001, e);
        }
    }

    @Override
    public ModuleInstance current() {
        // Reading under lock pairs with swaps of current that are made under the same lock.
        synchronized (lock) {
            return current;
        }
    }

    @Override
    public ListenableFuture load(ModuleSpec spec, String name) {
        try {
            // Loading runs synchronously on the calling thread; the future is already done when it
            // is returned.
            return ArrayUtils.immediateFuture(load(spec));
        } catch (LoadException e) {
            return ArrayUtils.immediateFailedFuture(e);
        }
    }

    @Override
    public SignalClient getClient() {
        // Returns the same object that current() returns, so the result is null whenever no
        // instance has been stored.
        return current();
    }
}
