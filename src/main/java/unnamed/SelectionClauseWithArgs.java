/*
 * Pairs a selection clause string with an ngx of arguments as an immutable value; equals compares
 * clauses by value and args through Preconditions2.listsEqual.
 */
package unnamed;

public final class SelectionClauseWithArgs
{
    public final ngx args;
    public final String clause;

    /**
     * Only args is null-checked, but equals, hashCode and toString all call methods on clause, so
     * it must be non-null as well.
     */
    public SelectionClauseWithArgs(final String clause, final ngx args) {
        this.clause = clause;
        if (args != null) {
            this.args = args;
            return;
        }
        throw new NullPointerException("Null args");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectionClauseWithArgs) {
            final SelectionClauseWithArgs selectionClauseWithArgs = (SelectionClauseWithArgs)o;
            if (this.clause.equals(selectionClauseWithArgs.clause) && Preconditions2.listsEqual(this.args, selectionClauseWithArgs.args)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.clause.hashCode() ^ 0xF4243) * 1000003 ^ this.args.hashCode();
    }

    @Override
    public final String toString() {
        final String clause = this.clause;
        final String value = String.valueOf(this.args);
        // The fixed text totals 39 characters, so 45 leaves spare room: clause "a=?" with args
        // printing "[x]" gives capacity 51 for a 45-character result.
        final StringBuilder sb = new StringBuilder(value.length() + clause.length() + 45);
        sb.append("SelectionClauseWithArgs{clause=");
        sb.append(clause);
        sb.append(", args=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }

    /**
     * throw null raises a NullPointerException; instances come only from the two-argument
     * constructor.
     */
    public SelectionClauseWithArgs() {
        throw null;
    }
}
