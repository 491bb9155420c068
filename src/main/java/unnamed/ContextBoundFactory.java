package unnamed;

/** A factory bound to the app context. */
public class ContextBoundFactory {

}
