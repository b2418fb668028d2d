package app.progression;



import java.util.NoSuchElementException;

/**
 * Yields start, start + step, and so on, up to and including end; end must be reachable from start
 * by whole steps.
 */
public final class IntIterator extends kotlin.collections.IntIterator {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        if (step > 0 ? start > end : start < end) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        // When empty, next is parked on end, so the first nextInt() call throws.
        this.next = !hasElements ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching end returns it once and clears hasNext; the next call throws.
        if (value == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
