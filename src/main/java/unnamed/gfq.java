/*
 * Keeps only a binding number; a() always throws IllegalStateException that includes it.
 */
package unnamed;

/**
 * Dagger factory of the notifications (GNP) component for bindings that need no providers: one
 * merged class chosen by {@code kind}. GnpComponent2 makes one for each such binding it names
 * (kinds 0 to 20, this build's numbering). The classes these bindings construct are not named
 * anywhere in this build, so {@link #a()} reports the missing binding instead of constructing it.
 */
public final class gfq implements lky {
    /**
     * Any int is stored; nothing limits it to 0 to 20.
     */
    private final int kind;

    public gfq(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // For kind 7 the message reads "No class is bound for gfq binding 7".
        throw new IllegalStateException("No class is bound for gfq binding " + kind);
    }
}
