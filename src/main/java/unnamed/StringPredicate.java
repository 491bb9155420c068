/*
 * Chosen at construction by kind. Null is always rejected. Kind 7 accepts values starting with
 * image/ or video/, matched case-sensitively, so Image/png fails. Every other kind accepts any
 * non-empty string.
 */
package unnamed;

import java.util.function.Predicate;

/** Predicate over strings; {@link #kind} 7 accepts image and video MIME types, others non-empty strings. */
public final class StringPredicate implements Predicate<String> {
    public final int kind;

    public StringPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(String value) {
        if (value == null) {
            return false;
        }
        if (kind == 7) {
            return value.startsWith("image/") || value.startsWith("video/");
        }
        return !value.isEmpty();
    }
}
