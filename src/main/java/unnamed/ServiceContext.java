package unnamed;

/** Marks a service's context, at which a view's search for its host stops. */
public interface ServiceContext {}
