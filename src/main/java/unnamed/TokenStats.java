/*
 * Pairs a name with two token sets; score and weight start at 0.0 and are not set here.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

final class TokenStats {
    final String name;
    final Set leftTokens;
    final Set rightTokens;
    double score;
    double weight;

    public TokenStats(String name) {
        this.name = name;
        this.leftTokens = new HashSet<>();
        this.rightTokens = new HashSet<>();
    }
}
