package unnamed;

/** Creates dependencies that need the app context. */
public class ContextDependencyFactory {

}
