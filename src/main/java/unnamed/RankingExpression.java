/*
 * An immutable holder; the expression is stored as given and may be null.
 */
package unnamed;

/** The expression results are ranked by, e.g. "(GET_NUM _DOC_SCORE)"; null ranks by relevance. */
public final class RankingExpression {
    public final String expression;

    public RankingExpression(String expression) {
        this.expression = expression;
    }
}
