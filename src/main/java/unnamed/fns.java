package unnamed;

/** The fns contract. */
public interface fns {
    void a(Object object);
    void a(Object o);
}
