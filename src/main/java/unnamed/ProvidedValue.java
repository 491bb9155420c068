package unnamed;

/** State and operations used by ComponentFactory3. */
public final class ProvidedValue {

}
