package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class SourceTask {
    final Object p0;
    final int p1;

    public SourceTask(Object arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
