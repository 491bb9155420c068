/*
 * Provides one shared UNSET instance whose time field holds -9223372036854775807, one above
 * Long.MIN_VALUE.
 */
package unnamed;

public final class UnsetTime {
    public static final UnsetTime UNSET = new UnsetTime();
    public final long timeUs;

    public UnsetTime() {
        this.timeUs = -9223372036854775807L;
    }
}
