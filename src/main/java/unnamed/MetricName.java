/*
 * Immutable; toString gives the bare name, so string concatenation prints just the name.
 */
package unnamed;

/** The name a latency or count metric is recorded under. */
public class MetricName {
    public final String name;

    public MetricName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
