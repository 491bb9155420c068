package unnamed;

import android.content.Context;

/** State and operations used by CaseRunnable. */
public final class AssertionFixer {
    public Context context;
    public Object config;
    public TokenProvider logger;
    public Object clock;
    public Object lock;
    public ModuleInstance current;

    public Class load(ModuleSpec arg0) {
        return null;
    }
}
