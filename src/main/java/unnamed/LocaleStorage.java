/*
 * Reads comma-separated language tags from an XML record file in the app's private files. It scans
 * for the first locales element and returns that element's application_locales attribute, treating
 * every missing piece as no locales.
 */
package unnamed;

import android.content.Context;
import android.util.Xml;
import java.io.FileInputStream;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The app locales stored before per-app language support (API 33): an XML file in the app's
 * files folder whose locales element holds the language tags.
 */
public final class LocaleStorage {
    private static final String FILE_NAME =
            "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private LocaleStorage() {}

    /** The stored language tags, comma-separated; empty when none are stored. */
    public static String readLocaleTags(Context context) {
        // try-with-resources closes the stream on every path. A missing file raises
        // FileNotFoundException, which is an IOException, so that case also ends in the empty
        // result.
        try (FileInputStream in = context.openFileInput(FILE_NAME)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Only the first locales element counts. For example, <locales
                // application_locales="en-US,fr"/> returns "en-US,fr", and the same element
                // without the attribute returns "".
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
            return "";
        } catch (IOException | XmlPullParserException e) {
            return "";
        }
    }
}
