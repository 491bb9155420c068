package unnamed;

/** State and operations used by BasePopulousListener. */
public final class ClientLoader {
    final ServiceContainer p0;
    final int p1;

    public ClientLoader(ServiceContainer arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
