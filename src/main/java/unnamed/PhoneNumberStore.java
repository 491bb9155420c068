/*
 * Fetches the user's verified number asynchronously, as a future.
 */
package unnamed;

/** Where the user's verified phone number comes from (a {@link PhoneNumberResult}). */
public interface PhoneNumberStore {
    Future<PhoneNumberResult> fetchPhoneNumber();
}
