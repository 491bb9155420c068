// Stand-in for the desugared Java library (not its code): the int spliterator over a y0 buffer; walking is in z0.
package j$.util.stream;

import j$.util.Spliterator;

public final class x0 extends z0 implements Spliterator.OfInt {
    public final y0 g;

    public x0(y0 buffer, int firstChunk, int lastChunk, int firstIndex, int lastFence) {
        super(buffer, firstChunk, lastChunk, firstIndex, lastFence);
        this.g = buffer;
    }
}
