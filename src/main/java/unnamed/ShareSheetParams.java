/*
 * Serializable arguments of the share sheet. ShareSheetFragment reads them back to build its
 * controller, which copies the enabled flag into its own field.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/** The arguments of the shell's share sheet: whether sharing is on, and the share types it supports. */
public final class ShareSheetParams implements Serializable {
    public final boolean enabled;
    public final List<Integer> supportedTypes;

    public ShareSheetParams(boolean enabled, List<Integer> supportedTypes) {
        this.enabled = enabled;
        this.supportedTypes = supportedTypes;
    }
}
