/*
 * Immutable holder of five untyped providers, taken by the constructor in the order 329, 330, 326,
 * 336, 331 and exposed as public final fields. It adds no behavior.
 */
package unnamed;

/** Bundle of the components that track notification channel state. */
public final class ComponentBundle {
    public final Object provider329;
    public final Object provider330;
    public final Object provider326;
    public final Object provider336;
    public final Object provider331;

    public ComponentBundle(Object provider329, Object provider330, Object provider326, Object provider336, Object provider331) {
        this.provider329 = provider329;
        this.provider330 = provider330;
        this.provider326 = provider326;
        this.provider336 = provider336;
        this.provider331 = provider331;
    }
}
