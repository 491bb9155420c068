package unnamed;

/** The base of generated stubs whose calls return futures. */
public abstract class scl extends scn {
    protected scl(rkv channel, rku callOptions) {
        super(channel, callOptions);
    }
}
