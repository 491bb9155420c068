package unnamed;

/** The output config contract. */
public interface OutputConfig {

}
