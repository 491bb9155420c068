/*
 * Keeps the owner and coroutine scope passed at construction as public fields, with a private kind
 * number alongside.
 */
package unnamed;

/** Collects a flow of contact data in a coroutine scope for its owner. */
public final class CollectCoroutine {
    public final Object owner;
    public final Object scope;
    private final int kind;

    public CollectCoroutine(Object owner, Object scope, Object continuation, int kind) {
        this.owner = owner;
        this.scope = scope;
        this.kind = kind;
    }
}
