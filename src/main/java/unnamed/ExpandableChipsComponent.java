/*
 * Factory interface whose single method yields an ExpandableChipsPeer.
 */
package unnamed;

/** Creates the peer of an expandable chips panel. */
public interface ExpandableChipsComponent {
    ExpandableChipsPeer createExpandableChipsPeer();
}
