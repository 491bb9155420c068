/*
 * Registration point for DataListener instances; nothing here removes a listener once added.
 */
package unnamed;

/** Holds data listeners. */
public interface ListenerHost {
    void addListener(DataListener listener);
}
