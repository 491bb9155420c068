package unnamed;

/** One part of a composite context. */
public interface ContextPart {}
