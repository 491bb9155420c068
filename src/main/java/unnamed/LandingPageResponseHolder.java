package unnamed;

/** Holds a landing page response. */
public class LandingPageResponseHolder {
    public Object response;
}
