package unnamed;

/** Runs when a component-owning activity or fragment first gets a context: injects the host. */
public final class ComponentContextListener {
    final Object p0;
    final int p1;

    public ComponentContextListener(ComponentActivityBase arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public ComponentContextListener(ComponentAppCompatBaseTwo arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public ComponentContextListener(ComponentAppCompatBase arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public ComponentContextListener(ComponentFragmentBase arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
