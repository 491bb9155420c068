/*
 * A singleton holder: one instance created at class load, exposing a single shared flags object.
 */
package unnamed;

/** Where the autocomplete throttling flags are read: {@link #INSTANCE}'s {@link #flags}. */
public final class ThrottlingFeature {
    public static final ThrottlingFeature INSTANCE = new ThrottlingFeature();

    public final ThrottlingFlags flags = new ThrottlingFlags();

    private ThrottlingFeature() {
    }
}
