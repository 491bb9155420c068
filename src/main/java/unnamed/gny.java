package unnamed;

/**
 * A notifications-platform object the GNP component hands out fresh on each request.
 */
public interface gny {
}
