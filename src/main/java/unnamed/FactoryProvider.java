package unnamed;

/** A provider of the service graph that builds its object from three other providers, picked by case number. */
public class FactoryProvider {
    private qzz qzz;
    private qzz qzz1;
    private qzz qzz2;
    private int value;
    private boolean[] booleanValue;
    private int[] intValue;
    public FactoryProvider(qzz qzz, qzz qzz1, qzz qzz2, int value) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.value = value;
    }
    public FactoryProvider(qzz qzz, qzz qzz1, qzz qzz2, int value, boolean[] booleanValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.value = value;
        this.booleanValue = booleanValue;
    }
    public FactoryProvider(qzz qzz, qzz qzz1, qzz qzz2, int value, int[] intValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.qzz2 = qzz2;
        this.value = value;
        this.intValue = intValue;
    }
}
