package app.progression;

public final class IntRange extends IntProgression {
    /**
     * Any start greater than end is empty; 1..0 is the smallest such range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public final boolean contains(int value) {
        return this.start <= value && value <= this.end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // All empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        IntRange intRange = (IntRange) obj;
        return this.start == intRange.start && this.end == intRange.end;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, matching equals. For example, 2..3 gives 2*31 + 3 = 65.
        if (isEmpty()) {
            return -1;
        }
        return (this.start * 31) + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
