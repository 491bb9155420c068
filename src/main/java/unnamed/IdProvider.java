/*
 * Implemented by an application object to expose an integer id, which AppIdResolver reads.
 */
package unnamed;

public interface IdProvider {
    Integer getId();
}
