package unnamed;

/** The resolver contract. */
public interface Resolver {
    Object resolve(Completer completer);
}
