package unnamed;

/**
 * The notification account a sync coroutine works on. The push messaging plugin's account keys
 * ({@link AccountKey}) are such accounts.
 */
public abstract class AccountBase {
}
