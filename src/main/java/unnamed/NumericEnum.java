package unnamed;

/** The numeric enum contract. */
public interface NumericEnum {
    int getValue();
}
