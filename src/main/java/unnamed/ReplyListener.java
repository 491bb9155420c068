package unnamed;

/** State and operations used by InAppUpdateApiHandler. */
public final class ReplyListener {
    final ReplyCallback p0;
    final int p1;

    public ReplyListener(ReplyCallback arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
