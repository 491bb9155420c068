/*
 * Single-constant enum, so every interception carries the same reason.
 */
package unnamed;

/** Why a push message was intercepted instead of shown. */
public enum InterceptionReason {
    UNKNOWN
}
