package unnamed;

/**
 * Base of the Play services identity (phone number hint, sign-in) clients; an implementation is
 * bound to the activity that shows the identity UI.
 */
public abstract class IdentityClient {
}
