/*
 * Pairs a user-agent string with a list of dates, storing both as given without copying.
 */
package unnamed;

import java.util.List;

/** The heartbeats of one user agent: the agent string {@link #a} and its dates {@link #b}. */
public final class jnp {
    public final String a;
    public final List b;

    public jnp(String userAgent, List dates) {
        this.a = userAgent;
        this.b = dates;
    }
}
