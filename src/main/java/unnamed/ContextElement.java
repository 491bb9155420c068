package unnamed;

/** An element of a coroutine or composition context. */
public interface ContextElement extends ContextPart {
}
