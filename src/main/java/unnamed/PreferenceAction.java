/*
 * Each constant carries a fixed int code that both a() and toString() return, so NOTIFY prints as
 * "1", not as its name.
 */
package unnamed;

public enum PreferenceAction implements kvy {

    PREFERENCE_UNKNOWN(0),
    NOTIFY(1),
    DROP(2);

    public final int value;

    PreferenceAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
