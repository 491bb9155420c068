package unnamed;

/** State and operations used by AnimationSavedState, SavedState. */
public final class SavedStateCreator {
    final int p0;

    public SavedStateCreator(int arg0) {
        this.p0 = arg0;
    }
}
