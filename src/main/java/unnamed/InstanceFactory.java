/*
 * Supplies an object from get(); the contract sets no rule on whether it is reused.
 */
package unnamed;

/** An interface with {@code get}. */
public interface InstanceFactory {
    Object get();
}
