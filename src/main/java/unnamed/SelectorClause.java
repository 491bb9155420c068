package unnamed;

/** The selector clause type. */
public class SelectorClause {
    public static final SelectorClause DEFAULT_INSTANCE = new SelectorClause();
}
