package unnamed;

/** A value provided to a scope of UI composition. */
public interface ProvidedLocal {}
