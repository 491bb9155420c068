/*
 * ProtoBuilder subclass that mirrors the inherited instance in the public field b, both after
 * construction and after each copy.
 */
package unnamed;

/**
 * A message builder whose state is read directly: {@link #b} is the message being built and
 * {@link #c} whether {@link #h()} handed it out (then {@link #b()} copies it before a write).
 */
public final class aobm extends ProtoBuilder<ProtoMessage2> {
    public ProtoMessage2 b;
    public boolean c;

    public aobm(ProtoMessage2 defaultInstance) {
        super(defaultInstance);
        b = instance;
    }

    /** Replaces the message with a private copy. */
    public void b() {
        copyOnWrite();
        // b is read again from instance after copyOnWrite, so it tracks whatever instance holds
        // once the copy is made.
        b = instance;
    }

    /** Hands out the message; the next write copies it. */
    public ProtoMessage2 h() {
        // c stays true from this point on; nothing in this class resets it.
        c = true;
        return build();
    }
}
