package unnamed;

/** A logger looked up by name, used by the Monet (Tap and Pay) API. */
public class AntSearch {
    public Object atSevere() {
        return atSevere;
    }
    public static AntSearch getLogger(String stringValue) {
        return new AntSearch();
    }
    private Object atSevere;
}
