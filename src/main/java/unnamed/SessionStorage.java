/*
 * Callers reach setAppInstanceId only through the Storage that getStorage returns.
 */
package unnamed;

/** Gives the storage of the measurement session. */
public interface SessionStorage {
    Storage getStorage();

    /** Persistent measurement values. */
    interface Storage {
        void setAppInstanceId(String appInstanceId);
    }
}
