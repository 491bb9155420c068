/*
 * Holds one shared, stateless instance; the private constructor keeps any second instance from
 * being made.
 */
package unnamed;

/**
 * The shared instance the method-call dispatch reads before it wraps a call for its handler
 * (see {@link DispatchTask3}); it holds no state.
 */
public final class CallConstants {
    public static final CallConstants instance = new CallConstants();

    private CallConstants() {}
}
