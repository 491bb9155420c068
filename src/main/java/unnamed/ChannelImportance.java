/*
 * Each constant carries its wire number; a() returns it and toString() prints it, so
 * IMPORTANCE_HIGH prints as "3".
 */
package unnamed;

/** Importance of a notification channel, as a proto enum (wire numbers as given). */
public enum ChannelImportance implements kvy {
    /**
     * Wire order differs from platform order: LOW is 4 while HIGH is 3.
     */
    IMPORTANCE_UNSPECIFIED(0),
    IMPORTANCE_NONE(1),
    IMPORTANCE_DEFAULT(2),
    IMPORTANCE_HIGH(3),
    IMPORTANCE_LOW(4),
    IMPORTANCE_MAX(5),
    IMPORTANCE_MIN(6);

    public final int number;

    ChannelImportance(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
