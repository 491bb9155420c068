/*
 * Immutable holder of three int paging options. The no-argument constructor and builder().build()
 * both give all zeros, and the builder lets a caller set only some of the options.
 */
package unnamed;

/** Paging options of a result: page size, sort order and page index (all 0 when not set). */
public final class ResultOptions {
    public final int pageSize;
    public final int sortOrder;
    public final int pageIndex;

    public ResultOptions() {
        this(0, 0, 0);
    }

    public ResultOptions(int pageSize, int sortOrder, int pageIndex) {
        this.pageSize = pageSize;
        this.sortOrder = sortOrder;
        this.pageIndex = pageIndex;
    }

    /** A builder with every option unset. */
    public static ResultOptionsBuilder builder() {
        return new ResultOptionsBuilder();
    }
}
