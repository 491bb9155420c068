/*
 * Holds ten style resource ids as public int fields, with a past and a present variant for each
 * look. Each id stays 0 until a caller assigns it.
 */
package unnamed;

/**
 * Text style resources of a calendar-like event list, for past and present events: plain,
 * empty, flagged, and smart-address expansion or replacement.
 */
public final class EventStyles {
    public int pastStyle;
    public int presentStyle;
    public int pastEmptyStyle;
    public int presentEmptyStyle;
    public int pastFlaggedStyle;
    public int presentFlaggedStyle;
    public int pastExpansionStyle;
    public int presentExpansionStyle;
    public int pastReplacementStyle;
    public int presentReplacementStyle;
}
