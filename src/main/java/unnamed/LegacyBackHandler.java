/*
 * Keeps the activity it was made for; install has nothing to register.
 */
package unnamed;

/**
 * Back handling before Android 13: the activity's own onBackPressed already reaches the Flutter UI,
 * so installing adds nothing.
 */
public final class LegacyBackHandler {
    private final SingleEngineActivity activity;

    public LegacyBackHandler(SingleEngineActivity activity) {
        this.activity = activity;
    }

    public void install() {}
}
