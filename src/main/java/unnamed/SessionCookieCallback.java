package unnamed;

/** The session cookie callback type. */
public class SessionCookieCallback {

}
