package unnamed;

/** A handle on a pending result. */
public interface ResultHandle {

}
