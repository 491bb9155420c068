package unnamed;

/** Provides the current autocomplete session. */
public interface SessionProvider {}
