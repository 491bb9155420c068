package unnamed;

/** Holds the optional start-up hook of the push messaging channel. */
public final class HooksHolder {
    public final iqv value;

    public HooksHolder(iqv value) {
        this.value = value;
    }
}
