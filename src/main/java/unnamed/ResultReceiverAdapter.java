package unnamed;

/** A pair of values: a map (or first value) and its metadata (or second value). */
public final class ResultReceiverAdapter<A, B> {
    public final A map;
    public final B metadata;
    public final Object extra;

    public ResultReceiverAdapter(A map, B metadata, Object extra) {
        this.map = map;
        this.metadata = metadata;
        this.extra = extra;
    }
}
