package unnamed;

/** State and operations used by ContactsDataFactory. */
public final class BaseRequest {

}
