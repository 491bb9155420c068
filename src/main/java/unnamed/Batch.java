/*
 * Both maps start empty and untyped, and result stays null until a caller sets it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One batch of lookup results: the key/value entries, the extras and the provider state. */
public final class Batch {
    public Map entries = new HashMap();
    public Map extras = new HashMap();
    public ResultState result;
}
