/*
 * Single accessor returning the ComponentInjector of the activity's component.
 */
package unnamed;

/** An activity that hands out the injector of its component. */
public interface HasComponentInjector {
    ComponentInjector componentInjector();
}
