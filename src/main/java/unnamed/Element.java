package unnamed;

import java.util.List;

/** The element type. */
public class Element {
    public int index;
    public boolean isSet() {
        return set;
    }
    public Object longValue() {
        return longValue;
    }
    public Object dataValue() {
        return dataValue;
    }
    public List listValue() {
        return listValue;
    }
    public boolean isLocked() {
        return locked;
    }
    public Object doubleValue() {
        return doubleValue;
    }
    private boolean set;
    private Object longValue;
    private Object dataValue;
    private List listValue;
    private boolean locked;
    private Object doubleValue;
}
