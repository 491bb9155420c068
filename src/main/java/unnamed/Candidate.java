/*
 * Immutable pair of display name and email; neither is checked, so both may be null.
 */
package unnamed;

/** A suggestion candidate with a display name and an email. */
public final class Candidate {
    public final String name;
    public final String email;

    public Candidate(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
