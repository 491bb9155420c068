package unnamed;

/** The fns contract. */
public interface fns {
    void a(Object object);
}
