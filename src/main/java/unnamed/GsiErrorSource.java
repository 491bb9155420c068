/*
 * Each constant carries its wire number explicitly, so reordering the constants would not change
 * their numbers.
 */
package unnamed;

/** Which Google sign-in call an identity error came from. */
public enum GsiErrorSource {
    GSI_ERROR_SOURCE_UNSPECIFIED(0),
    PROFILE(1),
    CREDENTIAL(2);

    public final int number;

    GsiErrorSource(int number) {
        this.number = number;
    }
}
