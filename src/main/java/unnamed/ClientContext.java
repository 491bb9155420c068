package unnamed;

/** Context of the client that logs a survey event. */
public interface ClientContext {}
