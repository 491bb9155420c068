package unnamed;

/** The context dependency factory type. */
public class ContextDependencyFactory {

}
