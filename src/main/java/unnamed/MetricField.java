package unnamed;

/** The metric field type. */
public class MetricField {
    private String stringValue;
    private Class<Boolean> classValue;
    public MetricField(String stringValue, Class<Boolean> classValue) {
        this.stringValue = stringValue;
        this.classValue = classValue;
    }
    public MetricField(String stringValue, Class<Integer> classValue) {
        this.stringValue = stringValue;
        this.classValue = classValue;
    }
    public MetricField(String stringValue, Class<String> classValue) {
        this.stringValue = stringValue;
        this.classValue = classValue;
    }
}
