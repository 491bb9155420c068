package unnamed;

/** The settings block of a large record. */
public interface Settings2 {

}
