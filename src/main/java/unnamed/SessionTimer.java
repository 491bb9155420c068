package unnamed;

/** The session timer type. */
public class SessionTimer {

}
