package unnamed;

/** A function from one value to another; see {@link Function2}. */
public interface Mapper extends Function2 {
}
