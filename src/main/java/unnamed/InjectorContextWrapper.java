package unnamed;

/**
 * Marks a context wrapper that hands out an injector. Peered views unwrap their context until
 * they reach one, a peer context or an activity context, and stop there.
 */
public interface InjectorContextWrapper {
}
