package unnamed;

/** The switch lock contract. */
public interface SwitchLock {

}
