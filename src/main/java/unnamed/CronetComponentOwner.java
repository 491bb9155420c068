/*
 * Gives access to the Cronet engine through its owner. The engine comes as a future, so callers
 * wait for it or attach a listener until it is built.
 */
package unnamed;

/** Owner (the application) of the Cronet network component. */
public interface CronetComponentOwner {
    /** The Cronet component: gives the engine once it is built. */
    interface CronetComponent {
        Future2 engineFuture();
    }

    CronetComponent cronetComponent();
}
