package app.progression;

public final class LongRange extends LongProgression {
    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long start, long end) {
        super(start, end);
    }

    public final boolean contains(long value) {
        return this.start <= value && value <= this.end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongRange)) {
            return false;
        }
        // All empty ranges are equal whatever their bounds, matching the shared -1 hash.
        if (this.start > this.end) {
            LongRange longRange = (LongRange) obj;
            if (longRange.start > longRange.end) {
                return true;
            }
        }
        LongRange longRange2 = (LongRange) obj;
        if (this.start == longRange2.start) {
            if (this.end == longRange2.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long start = this.start;
        long end = this.end;
        if (start > end) {
            return -1;
        }
        // Each bound folds its high 32 bits into its low 32 bits. For example, start 0 and end 5
        // give 5 + 0*31 = 5.
        long endHash = end ^ (end >>> 32);
        return (int) (endHash + ((start ^ (start >>> 32)) * 31));
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
