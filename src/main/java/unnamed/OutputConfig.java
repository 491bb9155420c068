package unnamed;

/** The output settings of a player. */
public interface OutputConfig {

}
