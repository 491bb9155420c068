package unnamed;

/** Picks one of several options. */
public interface Picker {

}
