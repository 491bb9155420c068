package unnamed;

/** Resolves a value through the completer it is given. */
public interface Resolver {
    String resolve(Completer completer);
}
