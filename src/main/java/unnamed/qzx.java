package unnamed;

/** A generated factory: a provider that builds a new instance of one binding on each call. */
public interface qzx extends qzz {
}
