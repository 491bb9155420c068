/*
 * A single shared instance with no state; the private constructor allows no others.
 */
package unnamed;

/** Default values of group members. */
public final class MemberDefaults {
    public static final MemberDefaults INSTANCE = new MemberDefaults();

    private MemberDefaults() {
    }
}
