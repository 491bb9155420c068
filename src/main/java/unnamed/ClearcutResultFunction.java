/*
 * apply ignores the event it receives and always returns null, so the call completes with no
 * value.
 */
package unnamed;

/** Maps a logged Clearcut event to the plugin's answer: nothing (the call just completes). */
public final class ClearcutResultFunction implements Function2 {
    final int p0;

    public ClearcutResultFunction(int arg0) {
        this.p0 = arg0;
    }

    @Override
    public Object apply(Object loggedEvent) {
        return null;
    }
}
