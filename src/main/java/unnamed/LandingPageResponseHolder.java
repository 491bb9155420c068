package unnamed;

/** The landing page response holder type. */
public class LandingPageResponseHolder {
    public Object response;
}
