/*
 * Declares onError, which takes an int and returns an object.
 */
package unnamed;

/** State and operations used by FailureHandler. */
public final class LocationErrorCallback {
    public Object onError(int arg0) {
        return null;
    }
}
