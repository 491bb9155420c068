package unnamed;

/** A provider of the service graph that builds its object from five other providers, picked by case number. */
public class FiveProviderFactory {
    private qzz qzz;
    private qzz qzz1;
    private qzz qzz2;
    private qzz qzz3;
    private qzz qzz4;
    private int value;
    private char[][] charValue;
    private short[][] shortValue;
    public FiveProviderFactory(qzz qzz, qzz qzz1, qzz qzz2, qzz qzz3, qzz qzz4, int value, char[][] charValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.qzz3 = qzz3;
        this.qzz4 = qzz4;
        this.value = value;
        this.charValue = charValue;
    }
    public FiveProviderFactory(qzz qzz, qzz qzz1, qzz qzz2, qzz qzz3, qzz qzz4, int value, short[][] shortValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.qzz3 = qzz3;
        this.qzz4 = qzz4;
        this.value = value;
        this.shortValue = shortValue;
    }
}
