package unnamed;

/** The importance scores type. */
public class ImportanceScores {
    public static final ImportanceScores DEFAULT = new ImportanceScores();
    public Object valueThree;
    public Object valueTwo;
    public Object valueOne;
    public Object valueZero;
}
