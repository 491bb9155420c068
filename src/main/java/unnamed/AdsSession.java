/*
 * Both methods share the ExposureSender type; nothing here requires them to return different
 * objects.
 */
package unnamed;

/** An ads session: the sender of its exposure reports and the store of its exposure state. */
public interface AdsSession {
    ExposureSender exposureSender();

    ExposureSender stateStore();
}
