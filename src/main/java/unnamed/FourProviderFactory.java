package unnamed;

/** A provider of the service graph that builds its object from four other providers, picked by case number. */
public class FourProviderFactory {
    private qzz qzz;
    private qzz qzz1;
    private qzz qzz2;
    private qzz qzz3;
    private int value;
    private char[][] charValue;
    private float[][] floatValue;
    public FourProviderFactory(qzz qzz, qzz qzz1, qzz qzz2, qzz qzz3, int value, char[][] charValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.qzz3 = qzz3;
        this.value = value;
        this.charValue = charValue;
    }
    public FourProviderFactory(qzz qzz, qzz qzz1, qzz qzz2, qzz qzz3, int value, float[][] floatValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.qzz3 = qzz3;
        this.value = value;
        this.floatValue = floatValue;
    }
}
