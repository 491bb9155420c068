/*
 * Groups four immutable long positions, start, mark, limit and end, into one value.
 */
package unnamed;

public final class Span {

	public final long start;
	public final long mark;
	public final long limit;
	public final long end;

	public Span(final long start, final long mark, final long limit, final long end) {
		this.start = start;
		this.mark = mark;
		this.limit = limit;
		this.end = end;
	}

}
