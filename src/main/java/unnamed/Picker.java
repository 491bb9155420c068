package unnamed;

/** The picker contract. */
public interface Picker {

}
