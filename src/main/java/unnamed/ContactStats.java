/*
 * A builder-style holder of one data row's statistics. The flags, pin state, counts, scores and
 * account strings are public fields. The four contact and usage values are private and set through
 * chained setters. build returns a new ContactStats with every field copied, so later changes to
 * this object do not reach stats that were already built.
 */
package unnamed;

/** Builds the usage and flag statistics of one contact data row. */
public final class ContactStats {
    public boolean starred;
    public boolean hasPostalAddress;
    public boolean hasNickname;
    public boolean hasBirthday;
    public boolean hasCustomRingtone;
    public boolean hasPhoto;
    public boolean sendToVoicemail;
    public boolean isPrimary;
    public boolean isSuperPrimary;
    public boolean pinned;
    /**
     * pinPosition is stored independently of pinned; nothing here keeps the two consistent.
     */
    public int pinPosition;
    public int firstCount;
    public int secondCount;
    public double firstScore;
    public double secondScore;
    public String accountType;
    public String accountName;
    /**
     * These four fields have no getters here. They are written only through their setters and
     * carried over by build.
     */
    private int timesContacted;
    private long lastTimeContacted;
    private int timesUsed;
    private long lastTimeUsed;

    public ContactStats setTimesContacted(int timesContacted) {
        this.timesContacted = timesContacted;
        return this;
    }

    public ContactStats setLastTimeContacted(long lastTimeContacted) {
        this.lastTimeContacted = lastTimeContacted;
        return this;
    }

    public ContactStats setTimesUsed(int timesUsed) {
        this.timesUsed = timesUsed;
        return this;
    }

    public ContactStats setLastTimeUsed(long lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
        return this;
    }

    /** A copy of the statistics gathered so far. */
    public ContactStats build() {
        // The copy is itself a ContactStats, so it can be changed or built again. The strings are
        // shared rather than cloned, which is harmless because strings are immutable.
        ContactStats copy = new ContactStats();
        copy.starred = starred;
        copy.hasPostalAddress = hasPostalAddress;
        copy.hasNickname = hasNickname;
        copy.hasBirthday = hasBirthday;
        copy.hasCustomRingtone = hasCustomRingtone;
        copy.hasPhoto = hasPhoto;
        copy.sendToVoicemail = sendToVoicemail;
        copy.isPrimary = isPrimary;
        copy.isSuperPrimary = isSuperPrimary;
        copy.pinned = pinned;
        copy.pinPosition = pinPosition;
        copy.firstCount = firstCount;
        copy.secondCount = secondCount;
        copy.firstScore = firstScore;
        copy.secondScore = secondScore;
        copy.accountType = accountType;
        copy.accountName = accountName;
        copy.timesContacted = timesContacted;
        copy.lastTimeContacted = lastTimeContacted;
        copy.timesUsed = timesUsed;
        copy.lastTimeUsed = lastTimeUsed;
        return copy;
    }
}
