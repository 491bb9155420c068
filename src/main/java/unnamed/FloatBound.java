package unnamed;

/** The float bound contract. */
public interface FloatBound {

}
