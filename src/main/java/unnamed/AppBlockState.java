/*
 * Each constant carries its wire number, which both a() and toString return, so ALLOWED prints as
 * "1" and not by its name.
 */
package unnamed;

/** Whether the app may post notifications, as a proto enum. */
public enum AppBlockState implements kvy {
    APP_BLOCK_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2);

    public final int number;

    AppBlockState(int number) {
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
