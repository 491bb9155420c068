package unnamed;

/** Holds the optional provider a component may be given. */
public final class CallingAppHolder {
    public final CallingApp instance;

    public CallingAppHolder(CallingApp instance) {
        this.instance = instance;
    }
}
