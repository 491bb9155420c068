package unnamed;

/** The dependency component of the people-suggestion (Populous) client. */
public final class PopulousComponent {

}
