package unnamed;

/** Information about one camera, as given to camera filters. */
public interface yd {
}
