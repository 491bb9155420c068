package unnamed;

/** The notification account a sync coroutine works on. */
public final class AccountBase {

}
