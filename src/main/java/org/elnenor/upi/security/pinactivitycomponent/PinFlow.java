/*
 * Lists the two PIN flows, each carrying a title string resource and flags read by
 * PinFragment.applyFlow; only the change flow sets isChange, which shows the forgot-PIN link.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public enum PinFlow {
    GENERATE_PIN_FLOW(R.string.create_upi_pin_title, true, false),
    CHANGE_PIN_FLOW(R.string.change_upi_pin_title, false, true);

    public final int titleResId;
    public final boolean isGenerate;
    public final boolean isChange;

    PinFlow(int titleResId, boolean isGenerate, boolean isChange) {
        this.titleResId = titleResId;
        this.isGenerate = isGenerate;
        this.isChange = isChange;
    }
}
