/*
 * Exposes each private slot through a getter. Only index is publicly writable, and slots never
 * assigned read as Java defaults: false, 0, 0.0 or null.
 */
package unnamed;

import java.util.List;

/** An element of a stream: a value that may be a long, a double, data or a list. */
public class Element {
    public int index;
    public boolean isSet() {
        return set;
    }
    public long longValue() {
        return longValue;
    }
    public int dataValue() {
        return dataValue;
    }
    public List listValue() {
        return listValue;
    }
    public boolean isLocked() {
        return locked;
    }
    public double doubleValue() {
        return doubleValue;
    }
    private boolean set;
    private long longValue;
    private int dataValue;
    private List listValue;
    private boolean locked;
    private double doubleValue;
}
