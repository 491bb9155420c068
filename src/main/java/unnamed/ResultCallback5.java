/*
 * Callback receiving either a failure or one untyped success value.
 */
package unnamed;

public interface ResultCallback5 {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
