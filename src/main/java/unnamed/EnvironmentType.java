package unnamed;

/** The environment type contract. */
public interface EnvironmentType {

}
