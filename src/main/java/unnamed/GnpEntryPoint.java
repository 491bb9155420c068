package unnamed;

/** Entry point of the GNP notification component. */
public interface GnpEntryPoint {
}
