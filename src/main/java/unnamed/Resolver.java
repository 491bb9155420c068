package unnamed;

/** The resolver contract. */
public interface Resolver {
    String resolve(Completer completer);
}
