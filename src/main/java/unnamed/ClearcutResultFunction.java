package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class ClearcutResultFunction {
    final int p0;

    public ClearcutResultFunction(int arg0) {
        this.p0 = arg0;
    }
}
