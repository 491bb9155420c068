package unnamed;

/** State and operations used by DelegatingSupplier. */
public final class ProvidedService {

}
