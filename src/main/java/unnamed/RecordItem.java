/*
 * Holds one batch item's values in a single public, mutable qkv field.
 */
package unnamed;

/** One item of a {@link RecordBatch}; {@link #b} holds the item's AID values. */
public final class RecordItem {
    public qkv b;
}
