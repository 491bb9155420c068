package unnamed;

/** A set of fragment changes applied together by {@link #commit()}. */
public abstract class SupportFragmentTransaction {
    /** Records that the fragment is to be removed. */
    public abstract SupportFragmentTransaction remove(SupportFragment fragment);

    /** Applies the recorded changes. */
    public abstract void commit();
}
