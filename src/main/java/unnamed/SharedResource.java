/*
 * The owner's contract: create makes an instance, and close releases that same instance.
 */
package unnamed;

/** A resource shared by several users; made and closed by its owner. */
public interface SharedResource {
    Object create();

    void close(Object instance);
}
