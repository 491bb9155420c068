/*
 * A static pass-through to Preconditions2.format, so callers can fill placeholders without
 * reaching for a checks class.
 */
package unnamed;

/** Fills %s placeholders in order; see {@link Preconditions2#format}. */
public final class TemplateFormatter {
    private TemplateFormatter() {}

    public static String format(String template, Object... args) {
        return Preconditions2.format(template, args);
    }
}
