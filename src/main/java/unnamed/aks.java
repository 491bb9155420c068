package unnamed;

/** The aks contract. */
public interface aks {
    Object b(Locks locks);
    Object c(Throwable throwable);
}
