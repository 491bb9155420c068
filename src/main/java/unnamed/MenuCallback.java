package unnamed;

/** The menu callback contract. */
public interface MenuCallback {

}
