package unnamed;

/** The semantics receiver of a widget's node, as the scan widget's lambdas take it. */
public interface frv extends SemanticsReceiver {
}
