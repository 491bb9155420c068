package unnamed;

/** State and operations used by BasePopulousListener, PopulousPlugin. */
public final class PopulousComponent {

}
