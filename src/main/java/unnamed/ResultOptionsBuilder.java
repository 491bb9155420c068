/*
 * Its public fields start at 0, and build copies their current values into a new ResultOptions.
 */
package unnamed;

/** Builds the paging options of an autocomplete response. */
public final class ResultOptionsBuilder {
    public int pageSize;
    public int sortOrder;
    public int pageIndex;

    public ResultOptions build() {
        return new ResultOptions(pageSize, sortOrder, pageIndex);
    }
}
