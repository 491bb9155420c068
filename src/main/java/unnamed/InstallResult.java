package unnamed;

/** The install result type. */
public class InstallResult {
    public Object code;
}
