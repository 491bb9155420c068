package unnamed;

/**
 * Kind of a result. The code only sizes a switch table from its values; no constant is named
 * anywhere, so none is declared here.
 */
public enum ResultKind {
}
