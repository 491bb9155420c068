package unnamed;

/** The injector an activity hands out: it gives access to the activity's component. */
public interface ComponentInjector extends AndroidInjector {
}
