/*
 * Implements jgi by passing every input to jbw.J and returning its result; the kind fixed at
 * construction is kept in a field.
 */
package unnamed;

/**
 * Steps of loading the people-cache profile after the account is initialized. Kind 0 loads the
 * profile, kind 1 prefetches for a new session; both pass the initialized value on.
 */
public final class ProfileFetcher implements jgi {
    private final int kind;

    public ProfileFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public jib a(Object input) {
        return jbw.J(input);
    }
}
