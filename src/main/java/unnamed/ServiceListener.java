/*
 * Callback contract that receives the name of the method that has just finished.
 */
package unnamed;

/** Told when a service method completes. */
public interface ServiceListener {
    void onMethodCompleted(ServiceMethodName methodName);
}
