/*
 * Single accessor returning the ComponentHandle of the activity's component.
 */
package unnamed;

/** An activity that hands out the handle of its component. */
public interface HasComponentHandle {
    ComponentHandle componentHandle();
}
