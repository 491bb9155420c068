package unnamed;

/** The single arg function contract. */
public interface SingleArgFunction {
    Object invoke(Object obj);
}
