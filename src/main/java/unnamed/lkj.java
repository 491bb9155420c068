package unnamed;

/** Marks a generated dependency-injection component of the GnpComponent2 graph. */
public interface lkj {
}
