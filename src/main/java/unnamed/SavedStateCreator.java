package unnamed;

/** Creator of saved view states, picked by the number given to the constructor. */
public final class SavedStateCreator {
    final int p0;

    public SavedStateCreator(int arg0) {
        this.p0 = arg0;
    }
}
