/*
 * Holds a reward's sponsor information; sponsorInfo stays null until assigned.
 */
package unnamed;

/** The sponsor of a reward: what its information popup shows. */
public final class Sponsorship {
    public static final Sponsorship DEFAULT_INSTANCE = new Sponsorship();
    public SponsorInfo sponsorInfo;
}
