/*
 * Turns each tag found in NFC reader mode into a lowercase hex string of its id bytes and sends it
 * through the plugin callbacks under the name onTagDiscovered.
 */
package unnamed;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

/** NFC reader-mode callback: reports each discovered tag's id (hex) to Dart. */
public final class ReaderModeCallback implements NfcAdapter.ReaderCallback {
    private final ReaderState readerState;
    private final PluginCallbacks callbacks;
    private final boolean noPlatformSound;

    public ReaderModeCallback(ReaderState readerState, PluginCallbacks callbacks, boolean noPlatformSound) {
        this.readerState = readerState;
        this.callbacks = callbacks;
        this.noPlatformSound = noPlatformSound;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        StringBuilder id = new StringBuilder();
        for (byte b : tag.getId()) {
            // %02x treats a byte as unsigned, so 0x0A gives "0a" and -1 gives "ff"; two digits per
            // byte keep each byte's width fixed.
            id.append(String.format("%02x", b));
        }
        callbacks.send("onTagDiscovered", id.toString());
    }
}
