/*
 * Opens an alert dialog on the peer's host activity with the event's message and a single OK
 * button, whose null listener just dismisses the dialog.
 */
package unnamed;

/** Shows the event's message in a dialog. */
public final class ShowDialogHandler implements ComponentBinder.Listener<ShowDialogEvent> {
    private final PhoneNumberSettingPeer peer;

    public ShowDialogHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ShowDialogEvent event) {
        new android.app.AlertDialog.Builder(peer.hostActivity)
                .setMessage(event.message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
