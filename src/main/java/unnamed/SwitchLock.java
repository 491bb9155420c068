package unnamed;

/** A lock held while a switch is fetched. */
public interface SwitchLock {

}
