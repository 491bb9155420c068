package unnamed;

/** Hears when the web view has removed its session cookies. */
public class SessionCookieCallback {

}
