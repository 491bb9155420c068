/*
 * Coordinates reading through three parts: a RingBuffer of Element values addressed by position, a
 * SpanStack of saved spans, and a SparseIntMap in its reader layout. rewindTo pushes the reader's
 * value and the buffer position onto the stack before seeking the reader. popSpan later pops a
 * span, seeks the reader back to the span's start and drains the buffer down to its end, reporting
 * the outcome through an Optional. The other methods pass element lookups to the buffer and
 * integer reads to the reader, and tick keeps a running timing total.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class StreamCursor {

	public final RingBuffer buffer;
	public final SpanStack stack;
	public final SparseIntMap reader;
	/**
	 * When tick brings this counter back to zero, elapsedNanos is advanced from the current time.
	 */
	public int counter;
	public long elapsedNanos;
	public long startNanos;

	public StreamCursor() {
		RingBuffer buffer = new RingBuffer((byte[]) null, (byte[]) null);
		SparseIntMap reader = new SparseIntMap();
		this.elapsedNanos = 0;
		this.startNanos = 0;
		this.counter = 0;
		this.buffer = buffer;
		this.reader = reader;
		stack = new SpanStack();
	}

	/**
	 * The reader's value is read and pushed before seek moves the reader, so the state from before
	 * the seek stays on the stack.
	 */
	public final void rewindTo(long checksum) throws ReadStateException {
		final SparseIntMap reader = this.reader;
		long end = reader.readLong();
		long limit = buffer.position;
		stack.push(end, 0L, limit, limit);
		reader.seek(checksum);
	}

	public final long getRemaining() {
		return stack.top().limit;
	}

	public final Element nextElement() {
		return buffer.next();
	}

	/**
	 * A position of zero takes the buffer's next element. Any other position is resolved to a list
	 * index, the buffer position is adjusted, and the element is removed, so later elements shift
	 * down one index.
	 */
	public final Element takeElement(final long pos) throws ElementLookupException {
		final int[] key = {};
		final int key1 = key[0];
		final int key2 = key[1];
		final int key3 = key[2];
		final int key4 = key[3];
		final int key5 = key[4];
		final int key6 = key[5];
		final int key7 = key[6];
		final int key8 = key[7];
		final int stepA = key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6);
		final int stepB = key8 % 233665123;
		final RingBuffer buffer = this.buffer;

		if (pos == 0) return buffer.next();
		final int index = buffer.indexOf(pos);
		buffer.position += stepA ^ stepB;
		return (Element) ((ArrayList<?>) buffer.list).remove(index);
	}

	public final Element getElement(final long pos) throws ElementLookupException {
		final int index = buffer.indexOf(pos);
		return (Element) ((ArrayList<?>) buffer.list).get(index);
	}

	/**
	 * Replaces the element at an existing position in place and leaves the buffer position
	 * unchanged.
	 */
	public final void setElement(final long pos, final Element element) throws ElementLookupException {
		final int index = buffer.indexOf(pos);
		((ArrayList<Object>) buffer.list).set(index, element);
	}

	/**
	 * Writes at the buffer position, appending when the position equals the list size and
	 * overwriting an existing slot otherwise, then advances the position. Reaching the capacity
	 * limit raises CapacityException, which leaves through sneakyThrow undeclared.
	 */
	public final void appendElement(final Element element) {
		try {
			final int[] key = {};
			final int key1 = key[0];
			final int key2 = key[1];
			final int key3 = key[2];
			final int key4 = key[3];
			final int key5 = key[4];
			final int key6 = key[5];
			final int key7 = key[6];
			final int key8 = key[7] % 1617876982;
			final int position = buffer.position;
			if (position >= (key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6) ^ key8)) throw new CapacityException();
			final ArrayList<Object> holder = (ArrayList<Object>) buffer.list;
			if (position == holder.size()) holder.add(element);
			else holder.set(buffer.position, element);
			buffer.position++;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns an empty Optional after a successful restore. Returns END_OF_DATA when no span is
	 * left, and ERROR when the buffer is below the span's end or an element lookup fails.
	 */
	public final Optional popSpan() {
		try {
			// Keeps the checked exceptions caught below reachable for the compiler.
			if (false) {
				throw (ElementLookupException) null;
			}
			if (false) {
				throw (ChecksumException) null;
			}
			if (false) {
				throw (ReadException) null;
			}
			final ArrayDeque<?> spans = (ArrayDeque<?>) stack.spans;
			if (spans.isEmpty()) throw new EndOfStreamException();
			final Span span = (Span) spans.pop();
			final long pos = span.start;
			final long limit = span.limit;
			final long end = span.end;
			final long mark = span.mark;
			final RingBuffer buffer = this.buffer;
			// The span has already been popped, so in this case it is discarded without restoring
			// anything.
			if (buffer.position < end) return Optional.of(OptionalConstants.ERROR);

			reader.seek(pos);
			while (buffer.position > end)
				buffer.next();
		} catch (EndOfStreamException ignore) {
			return Optional.of(OptionalConstants.END_OF_DATA);
		} catch (ElementLookupException ignore) {
			return Optional.of(OptionalConstants.ERROR);
		} catch (ChecksumException | ReadException exception) {
			throw new AssertionError(StringDecoder.decode(""), exception);
		}
		return Optional.empty();
	}

	public final void seekReader(long position) {
		reader.seek(position);
	}

	public final void tick() {
		final long[] key = {};
		final long key1 = key[0];
		final long key2 = key[1];
		final long key3 = key[2];
		final long key4 = key[3];
		final long key5 = key[4];
		final long key6 = key[5];
		final long key7 = key[6];
		final long key8 = key[7];
		final long divisor = key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6);
		final long divisorMask = key8 % 620089368L;
		final int[] step = {};
		final int step1 = step[0];
		final int step2 = step[1];
		final int step3 = step[2];
		final int step4 = step[3];
		final int step5 = step[4];
		final int step6 = step[5];
		final int step7 = step[6];
		final int step8 = step[7] % 395191309;
		if ((counter += step7 + ((~step1 & step2 | step3) + (step1 & step4 | step5) - step6) ^ step8) == 0) {
			// The total grows by the scaled current time minus startNanos, and only on the tick
			// that brings counter to zero.
			elapsedNanos += System.nanoTime() / (divisor ^ divisorMask) - startNanos;
		}
	}

	/**
	 * Reads four bytes at the reader's cursor and advances the cursor by four.
	 */
	public final int readInt() throws ReadException {
		return reader.readInt();
	}

	/**
	 * Decodes the zig-zag variable-length value at the reader's cursor, advancing the cursor past
	 * its bytes.
	 */
	public final long readDataSize() {
		return reader.readVarLong();
	}

	public final long readDataLong() {
		return reader.readLong();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
