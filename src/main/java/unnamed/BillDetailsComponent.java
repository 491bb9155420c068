/*
 * A single-accessor contract: an implementation supplies the screen's BillDetailsPeer instance.
 */
package unnamed;

/** What an activity component gives the bill details screen: its peer. */
public interface BillDetailsComponent {
    BillDetailsPeer billDetailsPeer();
}
