package unnamed;

/** Settings of a thread factory (name format and the base factory) that {@link #build} turns into a factory. */
public final class ThreadFactoryConfig {
    Object p0;

    public ThreadFactoryConfig(Object arg0) {
        this.p0 = arg0;
    }

    public ThreadFactoryConfig() {
    }

    public void setNameFormat(String arg0) {
    }

    public static void build(ThreadFactoryConfig arg0) {
    }
}
