package app.progression;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long end;
    public boolean hasNext;
    public long next;
    public final long step;

    /**
     * Mirrors IntIterator for long values; a negative step counts down toward end.
     */
    public LongProgressionIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        if (step > 0 ? start > end : start < end) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        // When empty, next is parked on end, so the first nextLong() call throws.
        this.next = !hasElements ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final long nextLong() {
        long value = this.next;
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
