/*
 * Both fields are final; what each code value means is set by whoever builds the result.
 */
package unnamed;

/** Outcome of loading stored data: a status code and whether the data changed. */
public final class LoadResult {
    public final int code;
    public final boolean changed;

    public LoadResult(int code, boolean changed) {
        this.code = code;
        this.changed = changed;
    }
}
