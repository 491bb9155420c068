/*
 * Each constant stores its provider's content authority in e, set by the enum constructor; OUTPUT
 * is the only constant defined.
 */
package unnamed;

/**
 * Hosts of test-storage files; {@link #e} is the content authority of the provider serving them.
 * OUTPUT takes the files a run writes (such as the console log).
 */
public enum ewd {
    OUTPUT("androidx.test.services.storage.outputfiles");

    /** Content authority of the provider hosting these files. */
    public final String e;

    ewd(String authority) {
        this.e = authority;
    }
}
