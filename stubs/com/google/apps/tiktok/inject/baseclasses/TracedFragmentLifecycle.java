// Stand-in for the TikTok app framework (not its code): a fragment lifecycle observer that would trace events; it keeps its inputs only.
package com.google.apps.tiktok.inject.baseclasses;

public final class TracedFragmentLifecycle {
    private final Object tracer;
    private final Object lifecycle;

    /** tracer makes trace spans; lifecycle is the fragment lifecycle being traced. */
    public TracedFragmentLifecycle(Object tracer, Object lifecycle) {
        this.tracer = tracer;
        this.lifecycle = lifecycle;
    }
}
