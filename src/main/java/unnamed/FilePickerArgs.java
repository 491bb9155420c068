/*
 * Mutable holder for one file-pick request, carrying five fields: MIME types, media source, file
 * limit, camera preference bytes and the legacy-picker flag. equals, hashCode and toString are all
 * value-based over those five fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FilePickerArgs {
    public List allowedMimeTypes;

    public MediaSource mediaSource;

    public Long maxFileCount;

    public byte[] cameraPreferences;

    /**
     * If null, it is treated as false.
     */
    public Boolean useLegacyPhotoPicker;

    public FilePickerArgs() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilePickerArgs that = (FilePickerArgs) o;
        return ObjectUtil.equal(allowedMimeTypes, that.allowedMimeTypes)
                && ObjectUtil.equal(mediaSource, that.mediaSource)
                && ObjectUtil.equal(maxFileCount, that.maxFileCount)
                && ObjectUtil.equal(cameraPreferences, that.cameraPreferences)
                && ObjectUtil.equal(useLegacyPhotoPicker, that.useLegacyPhotoPicker);
    }

    @Override
    public final int hashCode() {
        // getClass() is mixed into the hash to match equals, which rejects objects of any other
        // class.
        return ObjectUtil.hash(
                getClass(),
                allowedMimeTypes,
                mediaSource,
                maxFileCount,
                cameraPreferences,
                useLegacyPhotoPicker);
    }

    @Override
    public final String toString() {
        // cameraPreferences goes through Arrays.toString so the bytes print as values instead of
        // an array identity.
        return "FilePickerArgs{"
                + "allowedMimeTypes="
                + allowedMimeTypes
                + ", mediaSource="
                + mediaSource
                + ", maxFileCount="
                + maxFileCount
                + ", cameraPreferences="
                + Arrays.toString(cameraPreferences)
                + ", useLegacyPhotoPicker="
                + useLegacyPhotoPicker
                + "}";
    }

    /**
     * The int argument is ignored; the codec calls this constructor and then assigns every field
     * itself.
     */
    public FilePickerArgs(int i) {
    }
}
