/*
 * Mutable scores for four importance levels plus a weight; every field starts at zero, including
 * DEFAULT's.
 */
package unnamed;

/** The scores of four importance levels. */
public class ImportanceScores {
    public static final ImportanceScores DEFAULT = new ImportanceScores();
    public float valueThree;
    public float valueTwo;
    public float valueOne;
    public float valueZero;

    public float weight;
}
