package unnamed;

/** Runtime parameters of the GNP notification library. */
public interface GnpParams {
}
