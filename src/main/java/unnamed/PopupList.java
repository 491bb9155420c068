/*
 * Holds a drop-down list and a popup object as public fields that callers set and read.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class PopupList {
    public DropDownList dropDownList;
    public Object popup;

    public Object clearSelection() {
        return null;
    }

    public void show() {
    }
}
