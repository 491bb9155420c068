package unnamed;

/** Holds the providers an async runner was created for. */
public interface ProviderHolder2 {}
