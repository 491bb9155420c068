/*
 * A weighted score source that is queried per context, whose value may be absent.
 */
package unnamed;

/** A source of a notification score: its weight and, when it has one, its value for a context. */
public interface ScoreProvider {
    float getWeight(ScoreContext context);
    ClientRegistry getOptionalValue(ScoreContext context);
}
