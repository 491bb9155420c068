package unnamed;

/** State and operations used by CodedValueParcel, IntArrayParcel, ProtoParcelHolder, WrapperParcel. */
public final class IndexedParcelCreator {
    final int p0;

    public IndexedParcelCreator(int arg0) {
        this.p0 = arg0;
    }
}
