package unnamed;

/** Times a service session. */
public class SessionTimer {

}
