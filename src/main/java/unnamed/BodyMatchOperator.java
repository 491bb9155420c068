/*
 * Lists body match operators; EQUALS, the only constant, carries the symbol "=".
 */
package unnamed;

public enum BodyMatchOperator
{
    EQUALS("=");

    public final String symbol;

    private BodyMatchOperator(final String symbol) {
        this.symbol = symbol;
    }
}
