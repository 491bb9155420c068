/*
 * Immutable holder for one int that picks an identity client preset.
 */
package unnamed;

/** Options of the identity client; the kind selects the preset (0 is the default). */
public final class IdentityClientOptions {
    public final int kind;

    public IdentityClientOptions(int kind) {
        this.kind = kind;
    }
}
