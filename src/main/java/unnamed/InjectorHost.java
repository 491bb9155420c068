/*
 * Its single accessor returns an ActivityInjector rather than a ComponentInjector.
 */
package unnamed;

/** An activity that hosts the injector of its component. */
public interface InjectorHost {
    ActivityInjector injector();
}
