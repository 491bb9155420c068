/*
 * Finds the running Application by reflection when constructed and keeps its ContentResolver. Any
 * reflective failure, or a result that is not an Application, leaves the field null.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;

/**
 * Test storage: reaches the test-services content providers through the application's content
 * resolver ({@link #a} is null when no application is running yet).
 */
public final class ewb {
    public final ContentResolver a;

    public ewb() {
        Application app = currentApplication();
        this.a = app != null ? app.getContentResolver() : null;
    }

    private static Application currentApplication() {
        try {
            // currentApplication is a static method, so invoke gets null as its receiver; a null
            // return passes the cast unchanged.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
