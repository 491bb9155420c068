/*
 * withModule returns Object, so callers cast the result to the component type they expect.
 */
package unnamed;

/** A component that builds a view's own component from the view's module. */
public interface ComponentBuilderProvider {
    Object withModule(ViewPeerModule module);
}
