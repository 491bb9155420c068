package unnamed;

/** The expiring provider type. */
public class ExpiringProvider {

}
