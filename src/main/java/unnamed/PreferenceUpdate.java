package unnamed;

/** A change to one notification preference: which preference, and the kind of update. */
public final class PreferenceUpdate {
    public final PreferenceKey key;
    public final int updateType;

    public PreferenceUpdate(PreferenceKey key, int updateType) {
        this.key = key;
        this.updateType = updateType;
    }
}
