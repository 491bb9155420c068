package unnamed;

/** The chime thread handler contract. */
public interface ChimeThreadHandler {

}
