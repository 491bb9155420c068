/*
 * Like InjectorHost, but its accessor returns a ComponentInjector.
 */
package unnamed;

/** An activity that hands out the injector of its object graph. */
public interface InjectorOwner {
    ComponentInjector injector();
}
