/*
 * Every create call returns a new, empty ViewModelFactory, whatever owner is passed.
 */
package unnamed;

/** Makes the view-model factory of an activity or fragment. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelFactory create(Object owner) {
        return new ViewModelFactory();
    }
}
