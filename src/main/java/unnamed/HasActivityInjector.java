/*
 * Single accessor returning the ActivityInjector of the activity's component.
 */
package unnamed;

/** An activity that hands out an injector for its component. */
public interface HasActivityInjector {
    ActivityInjector activityInjector();
}
