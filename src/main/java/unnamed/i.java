/*
 * A bs transaction whose commit h appends every recorded op to the manager's added list and
 * returns -1.
 */
package unnamed;

/**
 * A fragment transaction of a support fragment manager ({@link bk}): committing it adds the
 * recorded fragments to the manager, where they are found by tag. It is not put on the back stack.
 */
public final class i extends bs {
    private final bk manager;

    public i(bk manager) {
        this.manager = manager;
    }

    @Override
    public int h() {
        manager.added.addAll(ops);
        // Clearing ops means a repeated commit adds nothing, instead of adding the same fragments
        // twice.
        ops.clear();
        return -1;
    }
}
