package unnamed;

/** The match info data type. */
public class MatchInfoData {
    public String propertyPath;
}
