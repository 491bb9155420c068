package unnamed;

/** The dependency-injection runtime's provider of one binding in the GnpComponent2 graph. */
public interface llc extends mkp {
}
