/*
 * Splits entry text at the first '=' only, so any later '=' signs stay in the value: "a=b=c" gives
 * key "a" and value "b=c".
 */
package unnamed;

/** Parses the text of cached entries: each entry is a key and a value separated by '='. */
public final class Parser {
    /** The key and value of the entry text; a text without '=' is a key with an empty value. */
    public String[] parse(String text) {
        int eq = text.indexOf('=');
        return eq < 0 ? new String[] {text, ""} : new String[] {text.substring(0, eq), text.substring(eq + 1)};
    }
}
