package unnamed;

/** One creator for several safe-parcelable classes, picked by the number given to the constructor. */
public final class IndexedParcelCreator {
    final int p0;

    public IndexedParcelCreator(int arg0) {
        this.p0 = arg0;
    }
}
