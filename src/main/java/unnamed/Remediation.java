/*
 * Wraps a single StandardRequestException in a public final field set at construction.
 */
package unnamed;

/** What a remediation dialog is to mend: a standard request's remediable error. */
public final class Remediation {
    public final StandardRequestException error;

    public Remediation(StandardRequestException error) {
        this.error = error;
    }
}
