package unnamed;

/** A provider of the service graph that builds its object from two other providers, picked by case number. */
public class TwoProviderFactory {
    private qzz qzz;
    private qzz qzz1;
    private int value;
    private Object objectValue;
    public TwoProviderFactory(qzz qzz, qzz qzz1, int value) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.value = value;
    }
    public TwoProviderFactory(qzz qzz, qzz qzz1, int value, Object objectValue) {
        this.qzz = qzz;
        this.qzz1 = qzz1;
        this.value = value;
        this.objectValue = objectValue;
    }
}
