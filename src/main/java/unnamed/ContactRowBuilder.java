/*
 * Collects a row's parts through chained setters, with kind and source assigned directly as public
 * fields. build then turns the current values into a new ContactRow.
 */
package unnamed;

/** Builds one data row of a device contact: its kind, data, labels, statistics and source. */
public final class ContactRowBuilder {
    public int kind;
    public Object source;
    private String data;
    private String label;
    private String typeLabel;
    private ContactStats stats;

    public ContactRowBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public ContactRowBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ContactRowBuilder setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
        return this;
    }

    public ContactRowBuilder setStats(ContactStats stats) {
        this.stats = stats;
        return this;
    }

    /**
     * Only data is required. label, typeLabel, stats and source may be null, and kind defaults to
     * 0. The builder can be reused, and each build makes a new row from the values held at that
     * moment.
     */
    public ContactRow build() {
        if (data == null) {
            throw new IllegalStateException("Missing required property: data");
        }
        return new ContactRow(kind, data, label, typeLabel, stats, source);
    }
}
