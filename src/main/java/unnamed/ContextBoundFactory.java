package unnamed;

/** The context bound factory type. */
public class ContextBoundFactory {

}
