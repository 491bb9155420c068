package unnamed;

/** Provides a value that is fetched again once it expires. */
public class ExpiringProvider {

}
