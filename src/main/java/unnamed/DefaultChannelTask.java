/*
 * Bundles a channel manager, a string and an int, each set once in the constructor and final from
 * then on.
 */
package unnamed;

/** State and operations used by GnpModule. */
public final class DefaultChannelTask {
    final NotificationChannelManager p0;
    final String p1;
    final int p2;

    public DefaultChannelTask(NotificationChannelManager arg0, String arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
