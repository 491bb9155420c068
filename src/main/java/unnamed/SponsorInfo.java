/*
 * Plain holder for a sponsor's presence bits, subtitle and HTML terms; both strings start empty,
 * not null.
 */
package unnamed;

/** A sponsor's information: a subtitle (presence bit 64) and terms as HTML. */
public final class SponsorInfo {
    public static final SponsorInfo DEFAULT_INSTANCE = new SponsorInfo();
    public int bitField0;
    public String subtitle = "";
    public String termsHtml = "";
}
