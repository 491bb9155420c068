package unnamed;

/** The settings2 contract. */
public interface Settings2 {

}
