/*
 * Keeps nested spans in an ArrayDeque used as a stack: push adds at the head and top peeks at it.
 * The same object also carries target and service fields for use as a call token.
 */
package unnamed;

import java.util.ArrayDeque;

/** A stack of the stream spans a cursor is inside; the innermost span is on top. */
public final class SpanStack {
    public final ArrayDeque<Span> spans = new ArrayDeque<>();
    /** When used as a call token: the target the call is addressed to. */
    public Object target;
    /** When used as a call token: the service the call runs against. */
    public Object service;

    public SpanStack() {
    }

    public SpanStack(byte[] unused, byte[] unused2) {
    }

    /** Enters a span with the given start, mark, limit and end. */
    public void push(long start, long mark, long limit, long end) {
        // ArrayDeque rejects nulls, but a new Span is always non-null, so pushing never fails on
        // that account.
        spans.push(new Span(start, mark, limit, end));
    }

    public Span top() {
        // Returns null rather than throwing when no span is open, since ArrayDeque.peek does so on
        // an empty deque.
        return spans.peek();
    }
}
