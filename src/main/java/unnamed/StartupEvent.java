/*
 * Three timed startup kinds; StartupTimers' EnumMap keeps its keys in this declaration order.
 */
package unnamed;

/** The kinds of app startup that are timed: from a new process, a new activity, or a restart. */
public enum StartupEvent {
    COLD_START,
    WARM_START,
    HOT_START
}
