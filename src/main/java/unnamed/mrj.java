package unnamed;

/** The mrj contract. */
public interface mrj {

}
