package unnamed;

/** The config store provider contract. */
public interface ConfigStoreProvider {
    Object a();
}
