/*
 * A one-method contract that takes the registration info, the push message and a continuation, and
 * returns an Object.
 */
package unnamed;

/** Decides, without blocking, whether the app intercepts a push message. */
public interface ShouldInterceptSource {
    Object shouldIntercept(RegistrationInfo registrationInfo, PushMessage message, Continuation continuation);
}
