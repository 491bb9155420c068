/*
 * An immutable value for one contact data row, created through ContactRowBuilder. The builder
 * insists that data is set; the labels, stats and source may stay null and kind may stay 0.
 */
package unnamed;

/** One data row of a device contact (an email or phone number): kind, data, labels, statistics and source. */
public final class ContactRow {
    public final int kind;
    public final String data;
    public final String label;
    public final String typeLabel;
    public final ContactStats stats;
    public final Object source;

    /**
     * The constructor is package-private, so rows come from the builder, which checks for missing
     * data first.
     */
    ContactRow(int kind, String data, String label, String typeLabel, ContactStats stats, Object source) {
        this.kind = kind;
        this.data = data;
        this.label = label;
        this.typeLabel = typeLabel;
        this.stats = stats;
        this.source = source;
    }

    /** A builder for a row. */
    public static ContactRowBuilder builder() {
        return new ContactRowBuilder();
    }
}
