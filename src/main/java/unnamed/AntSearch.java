package unnamed;

/** The ant search type. */
public class AntSearch {
    public Object atSevere() {
        return atSevere;
    }
    public static AntSearch getLogger(String stringValue) {
        return new AntSearch();
    }
    private Object atSevere;
}
