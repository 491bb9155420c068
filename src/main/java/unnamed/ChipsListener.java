/*
 * Renders a list of ChipHolders into the attached panel's ViewGroup as ToggleButtons, rebuilding
 * every button on each setChips call. A chip click passes its index to the ExpandableChipsPeer.
 * The overflow button instead sets expanded and re-renders the stored list.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ToggleButton;

import java.util.List;

/**
 * Shows a panel's chips: the first {@link #collapsedCount} while collapsed, then a "+N" chip that
 * expands the panel to all of them. Tapping a chip selects it alone.
 */
public final class ChipsListener {
    public ChipsPanel panel;
    public List<ChipHolder> chips;
    /**
     * MAX_VALUE means no limit, so every chip shows until a smaller count is set.
     */
    public int collapsedCount = Integer.MAX_VALUE;
    public boolean expanded;
    private final ExpandableChipsPeer peer;

    public ChipsListener(ExpandableChipsPeer peer) {
        this.peer = peer;
    }

    /** Keeps the chips and, once attached to a panel, shows them. */
    public void setChips(List<ChipHolder> chips) {
        this.chips = chips;
        // Chips are stored even while detached, so ChipsPanel.attach can render them later.
        if (panel == null || panel.view == null) {
            return;
        }
        ViewGroup view = panel.view;
        view.removeAllViews();
        // E.g. five chips with collapsedCount 3 and not expanded show three buttons plus a "+2"
        // button.
        int shown = expanded ? chips.size() : Math.min(collapsedCount, chips.size());
        for (int i = 0; i < shown; i++) {
            ChipHolder chip = chips.get(i);
            ToggleButton button = new ToggleButton(view.getContext());
            button.setText(chip.label);
            button.setTextOn(chip.label);
            button.setTextOff(chip.label);
            button.setChecked(chip.selected);
            button.setEnabled(chip.enabled);
            // The lambda needs a final copy of i; the peer receives the chip's position in the
            // full list.
            int index = i;
            button.setOnClickListener(clicked -> peer.select(index));
            view.addView(button);
        }
        if (shown < chips.size()) {
            ToggleButton more = new ToggleButton(view.getContext());
            String label = "+" + (chips.size() - shown);
            more.setText(label);
            more.setTextOn(label);
            more.setTextOff(label);
            more.setOnClickListener(clicked -> {
                // Nothing here resets expanded, so once expanded the panel stays expanded across
                // later setChips calls.
                expanded = true;
                setChips(this.chips);
            });
            view.addView(more);
        }
    }
}
