package unnamed;

/** The component runtime contract. */
public interface ComponentRuntime {

}
