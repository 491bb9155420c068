package unnamed;

/** A loaded data value. */
public interface DataValue {
}
