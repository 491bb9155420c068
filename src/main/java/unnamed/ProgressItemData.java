/*
 * Mutable item built by chaining: the constructor sets the icon number and title, and each with
 * method stores its value, sets its presence bit and returns the same object. Presence is read
 * from bitField0, not from the content, so after withSubtitle then withTimer the field holds 12.
 */
package unnamed;

/**
 * One progress item: its indicator ({@link ProgressIconType} number), title, and the optional
 * subtitle (present when bit 4 of {@link #bitField0} is set) and timer (bit 8).
 */
public final class ProgressItemData {
    public static final int HAS_SUBTITLE = 4;
    public static final int HAS_TIMER = 8;

    public int bitField0;
    public int iconType;
    public String title = "";
    public String subtitle = "";
    public ProgressTimer timer;

    public ProgressItemData(int iconType, String title) {
        this.iconType = iconType;
        this.title = title;
    }

    public ProgressItemData withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        bitField0 |= HAS_SUBTITLE;
        return this;
    }

    public ProgressItemData withTimer(ProgressTimer timer) {
        this.timer = timer;
        bitField0 |= HAS_TIMER;
        return this;
    }
}
