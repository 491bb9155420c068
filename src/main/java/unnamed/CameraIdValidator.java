/*
 * Rejects null or empty camera ids up front, returning the id unchanged so callers can validate
 * inline.
 */
package unnamed;

/** Camera ids must be non-empty before any metadata lookup. */
public final class CameraIdValidator {
    private CameraIdValidator() {}

    public static String validate(String id) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be empty");
        }
        return id;
    }
}
