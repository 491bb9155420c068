/*
 * Both methods have defaults, so an implementer may override neither. A start time of 0 therefore
 * means the implementer gave none, not a real elapsed-realtime reading, and the default screen
 * state likewise says nothing about the actual screen.
 */
package unnamed;

/**
 * Marks an activity (or a peered fragment's context) whose context carries a component for peered
 * views; the home screen also tells the state of its screen and when it was created (elapsed
 * realtime, milliseconds).
 */
public interface TikTokComponentHost {
    /** The state of the screen; the default state unless the screen tells its own. */
    default ScreenState screenState() {
        return ScreenState.DEFAULT_INSTANCE;
    }

    /** When the screen was created; 0 unless the screen tells it. */
    default long startElapsedRealtime() {
        return 0L;
    }
}
