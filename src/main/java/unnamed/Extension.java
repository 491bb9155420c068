package unnamed;

/** An extension attached to a registry of call options. */
public interface Extension {}
