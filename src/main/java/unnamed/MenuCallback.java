package unnamed;

/** Hears menu item clicks of a toolbar. */
public interface MenuCallback {

}
