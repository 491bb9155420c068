/*
 * Lets an activity or fragment supply its own ViewModelFactory for creating its view models.
 */
package unnamed;

/** An activity or fragment that gives its view models a factory of its own. */
public interface ViewModelFactoryOwner {
    ViewModelFactory getDefaultViewModelFactory();
}
