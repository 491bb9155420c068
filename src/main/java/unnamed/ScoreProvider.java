package unnamed;

/** The score provider contract. */
public interface ScoreProvider {
    float getWeight(ScoreContext context);
    ClientRegistry getOptionalValue(ScoreContext context);
}
