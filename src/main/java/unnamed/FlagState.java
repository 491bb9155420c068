package unnamed;

public final class FlagState {
    public boolean active;
    // Bit 0 records that active has been set.
    public byte flags;
    /**
     * Also marks active as set; other bits in flags are untouched.
     */
    public final void setActive(boolean active) {
        this.active = active;
        flags |= 1;
    }
}
