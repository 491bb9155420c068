package unnamed;

/** An update of suggestion results. */
public interface ResultUpdate {
}
