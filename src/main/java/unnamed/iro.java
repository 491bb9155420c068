package unnamed;

/** TODO */
public class iro {
}
