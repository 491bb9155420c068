package unnamed;

/** The descriptor contract. */
public interface Descriptor {

}
