/*
 * Keeps the panel's chip list as a fresh list built through aikl.j() and replaced wholesale on
 * every change. Each new list is then pushed to the listener. setConfig must run before select,
 * because select reads chips.
 */
package unnamed;

import java.util.List;

/**
 * The behaviour of an expandable chips panel: its chips (set by {@link #setConfig}), the panel
 * that shows them and the listener that draws them.
 */
public final class ExpandableChipsPeer {
    /** Null until {@link #setConfig}. */
    public List<ChipHolder> chips;
    public final ChipsPanel panel = new ChipsPanel();
    public final ChipsListener listener = new ChipsListener(this);

    /** One enabled chip per label; the first {@code collapsedCount} show until expanded. */
    public void setConfig(List<String> labels, int collapsedCount) {
        aikg<ChipHolder> builder = aikl.j();
        for (String label : labels) {
            builder.c(new ChipHolder(label, true, false));
        }
        chips = builder.a();
        // Set before setChips, so the count is already in place when the listener receives the new
        // list.
        listener.collapsedCount = collapsedCount;
        listener.setChips(chips);
    }

    /** Selects the chip at the index and clears the others. */
    public void select(int index) {
        aikg<ChipHolder> builder = aikl.j();
        // Throws NullPointerException if setConfig has not run yet, since chips is still null.
        // Every chip is rebuilt, so an index outside the list leaves all of them unselected; for
        // example, select(5) with three chips clears all three.
        for (int i = 0; i < chips.size(); i++) {
            ChipState chip = chips.get(i).getChip();
            chip.setSelected(i == index);
            // The updated chip state is turned back into a holder, which takes the old holder's
            // place in the new list.
            builder.c(chip.toModel());
        }
        chips = builder.a();
        listener.setChips(chips);
    }

    /** The selected chip's label, or null. */
    public String getSelectedLabel() {
        // When more than one chip is selected, the first one in list order wins.
        if (chips != null) {
            for (ChipHolder chip : chips) {
                if (chip.selected) {
                    return chip.label;
                }
            }
        }
        return null;
    }
}
