package unnamed;

/** A condition a promotion must meet before it is shown. */
public interface PromoPredicate {
}
