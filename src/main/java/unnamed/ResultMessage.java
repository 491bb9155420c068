/*
 * Wraps one payload object; DEFAULT is the shared instance whose payload is null.
 */
package unnamed;

/** Result of loading a stored payload; {@link #DEFAULT} stands for "no result". */
public class ResultMessage {
    public static final ResultMessage DEFAULT = new ResultMessage(null);

    public final Object payload;

    public ResultMessage(Object payload) {
        this.payload = payload;
    }
}
