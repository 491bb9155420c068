package unnamed;

/** Handles notification threads received from the server. */
public interface ChimeThreadHandler {

}
