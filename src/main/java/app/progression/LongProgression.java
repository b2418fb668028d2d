package app.progression;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, kotlin.jvm.internal.markers.KMappedMarker {
    public final long end;
    public final long start;
    public final long step;

    public LongProgression(long start, long end) {
        this.start = start;
        if (start < end) {
            // Align the end to the last value reachable from the start with a step of 1.
            long modulus = 1;
            long endMod = end % modulus;
            // The % operator keeps the sign of the dividend, so negative remainders are shifted
            // into [0, modulus).
            if (endMod < 0) {
                endMod += modulus;
            }
            long startMod = start % modulus;
            if (startMod < 0) {
                startMod += modulus;
            }
            long difference = (endMod - startMod) % modulus;
            if (difference < 0) {
                difference += modulus;
            }
            end -= difference;
        }
        this.end = end;
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.start, this.end, this.step);
    }
}
