/*
 * Keeps a per-thread stack of entered scopes, so a scope must be entered and exited on the same
 * thread. exit pops back through the given scope, and current looks at the top.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** The scopes entered on the current thread, innermost last. */
public final class ScopeTracker {
    /**
     * Each thread gets its own empty deque on first use.
     */
    private static final ThreadLocal<Deque<PeerScope>> SCOPES = ThreadLocal.withInitial(ArrayDeque::new);

    private ScopeTracker() {}

    public static void enter(PeerScope scope) {
        SCOPES.get().addLast(scope);
    }

    /** Leaves the scope; scopes entered inside it and not left are dropped with it. */
    public static void exit(PeerScope scope) {
        Deque<PeerScope> scopes = SCOPES.get();
        // Checked first so an unknown scope throws instead of emptying the stack; contains
        // compares with equals, the loop below with identity.
        if (!scopes.contains(scope)) {
            throw new IllegalStateException("Exiting a scope that was not entered");
        }
        // Example: after entering A, B and C, exit(B) removes C and then B, leaving A.
        while (scopes.removeLast() != scope) {
            // Drops the inner scopes.
        }
    }

    /** The innermost scope, or null outside every scope. */
    public static PeerScope current() {
        // Null on an empty stack, as peekLast gives.
        return SCOPES.get().peekLast();
    }

    /** Same as {@link #enter}. */
    public static void register(PeerScope scope) {
        enter(scope);
    }

    /** Same as {@link #exit}. */
    public static void unregister(PeerScope scope) {
        exit(scope);
    }
}
