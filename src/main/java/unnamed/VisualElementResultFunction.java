package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class VisualElementResultFunction {
    final int p0;

    public VisualElementResultFunction(int arg0) {
        this.p0 = arg0;
    }
}
