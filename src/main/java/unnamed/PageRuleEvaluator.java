package unnamed;

/** Decides whether a promotion may show on a page of the app. */
public interface PageRuleEvaluator {
    /** A future of whether {@code rule} holds for the account on {@code page}. */
    ListenableFuture evaluate(PageRule rule, String accountName, PageConfig page);
}
