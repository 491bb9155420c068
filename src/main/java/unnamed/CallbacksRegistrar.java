package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a peered view registers (or binds) the data callbacks or targets that its peer holds when
 * it is attached: they are kept in registration order until the view's screen hands them data.
 */
public final class CallbacksRegistrar {
    private final List<Object> registered = new ArrayList<>();

    public void register(Object callbacks) {
        // Checking here makes a null fail at the call that caused it, rather than later when data
        // is handed out.
        if (callbacks == null) {
            throw new NullPointerException("callbacks");
        }
        registered.add(callbacks);
    }

    /** Same as {@link #register}: binds a target that the data will be handed to. */
    public void bind(Object target) {
        register(target);
    }

    /** The callbacks registered so far, oldest first. */
    public List<Object> registered() {
        // Returns a fresh copy, so changes the caller makes do not affect the registrar's own
        // list.
        return new ArrayList<>(registered);
    }
}
