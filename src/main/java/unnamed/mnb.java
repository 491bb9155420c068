/*
 * An enum of three markers; UNDECIDED and RESUMED carry no further behaviour here.
 */
package unnamed;

/** The marker values a suspending function returns instead of a result. */
public enum mnb {
    /** Returned when the function suspended and will resume its continuation later. */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
