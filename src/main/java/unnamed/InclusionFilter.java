package unnamed;

/** The inclusion filter type. */
public class InclusionFilter {
    public static final InclusionFilter DEFAULT_INSTANCE = new InclusionFilter();
    public SelectorClause include;
    public SelectorClause exclude;
}
