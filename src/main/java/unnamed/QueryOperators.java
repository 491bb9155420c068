/*
 * Two stateless static helpers for query text. splitTerms cuts a raw query into terms and keeps
 * double-quoted phrases whole. apply wraps a list of terms, such as the one splitTerms fills, in
 * an operator expression. apply checks the operator against supportedOperators before it builds
 * anything.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rewrites a search query with an operator of the app index's query language, written like its
 * ranking expressions: {@code (OPERATOR term1 term2 ...)}. Q_PREFIX matches each term as a
 * prefix; QR matches the terms through query rewriting.
 */
public final class QueryOperators {
    /** The operators {@link #apply} knows. */
    public static final Set<String> supportedOperators =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("Q_PREFIX", "QR")));

    private QueryOperators() {
    }

    /** Adds the whitespace-separated terms of the query to {@code terms}; quotes keep a phrase together. */
    public static void splitTerms(String query, List terms) {
        StringBuilder term = new StringBuilder();
        // Flips on each quote, so an unmatched quote keeps the whole rest of the query as one
        // term.
        boolean quoted = false;
        for (int i = 0; i < query.length(); i++) {
            char c = query.charAt(i);
            if (c == '"') {
                quoted = !quoted;
                // Quotes stay inside the term. For example, a "b c" gives the terms a and "b c".
                term.append(c);
            } else if (Character.isWhitespace(c) && !quoted) {
                // A term is added only when it is non-empty, so runs of whitespace never produce
                // empty terms.
                if (term.length() > 0) {
                    terms.add(term.toString());
                    term.setLength(0);
                }
            } else {
                term.append(c);
            }
        }
        // Adds the last term, which has no trailing whitespace to end it.
        if (term.length() > 0) {
            terms.add(term.toString());
        }
    }

    /** The query {@code (operator term...)}; an empty term list gives an empty query. */
    public static StringBuilder apply(String operator, List terms) {
        // An unknown operator fails here, even when the term list is empty.
        if (!supportedOperators.contains(operator)) {
            throw new IllegalArgumentException("Unexpected operator " + operator);
        }
        StringBuilder query = new StringBuilder();
        // With no terms, the empty builder is returned instead of a bare (Q_PREFIX).
        if (terms.isEmpty()) {
            return query;
        }
        query.append('(').append(operator);
        for (Object term : terms) {
            // Terms are appended as given, one space apart. For example, Q_PREFIX with [foo, bar]
            // gives (Q_PREFIX foo bar).
            query.append(' ').append(term);
        }
        return query.append(')');
    }
}
