package unnamed;

/** State and operations used by AccountHolder2. */
public final class AltCreatorFactory {
    final int p0;

    public AltCreatorFactory(int arg0) {
        this.p0 = arg0;
    }
}
