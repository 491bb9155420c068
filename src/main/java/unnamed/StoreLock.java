package unnamed;

/** A lock held while a store is written. */
public interface StoreLock {

}
