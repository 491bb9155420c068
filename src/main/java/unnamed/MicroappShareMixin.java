/*
 * Declares the shell's share hooks on top of LifecycleMixin: setup through attach and bindEvents,
 * and what is offered through setShareData and refresh.
 */
package unnamed;

/** The microapp shell's sharing: its share sheet, the share action and the data a microapp offers. */
public interface MicroappShareMixin extends LifecycleMixin {
    /** Binds the share events the shell's views send to their handlers. */
    void bindEvents();

    /** Adds the share sheet to the shell (once). */
    void attach();

    /** Reloads what the share sheet offers for the current data. */
    void refresh();

    void setShareData(ShareData shareData);
}
