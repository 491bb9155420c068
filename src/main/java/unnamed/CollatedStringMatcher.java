package unnamed;

public abstract class CollatedStringMatcher {
    protected CollatedStringMatcher() {}

    // True when text sorts between prefix and prefix plus a high character, i.e. starts with prefix.
    public final boolean startsWith(String prefix, String text) {
        // Both bounds are inclusive, so a text equal to the prefix matches.
        return compare(text, prefix) >= 0 && compare(text, prefix.concat("\ufdc7")) <= 0;
    }
    protected abstract int compare(String left, String right);
}
