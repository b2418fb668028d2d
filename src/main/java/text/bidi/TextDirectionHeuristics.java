package text.bidi;

/**
 * FIRST_STRONG_* decide from the first strong char and fall back to their default. ALWAYS_* have
 * no scanner and always return their default.
 */
public final class TextDirectionHeuristics {
    public static final DefaultedHeuristic ALWAYS_LTR;
    public static final DefaultedHeuristic ALWAYS_RTL;
    public static final DefaultedHeuristic FIRST_STRONG_LTR;
    public static final DefaultedHeuristic FIRST_STRONG_RTL;

    public static final class DefaultedHeuristic extends AbstractHeuristic {
        public final boolean defaultRtl;

        public DefaultedHeuristic(FirstStrongScanner scanHeuristic, boolean z) {
            super(scanHeuristic);
            this.defaultRtl = z;
        }

        @Override
        public final boolean isDefaultRtl() {
            return this.defaultRtl;
        }
    }

    public abstract static class AbstractHeuristic implements TextDirectionHeuristic {
        public final ScanHeuristic scanner;

        public AbstractHeuristic(FirstStrongScanner scanHeuristic) {
            this.scanner = scanHeuristic;
        }

        public final boolean isRtl(CharSequence charSequence, int i) {
            boolean zIsDefaultRtl;
            // i is the number of leading chars to examine. It must lie between 0 and the length,
            // otherwise IllegalArgumentException is thrown.
            if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
                throw new IllegalArgumentException();
            }
            if (this.scanner == null) {
                return isDefaultRtl();
            }
            int iScan = this.scanner.scan(charSequence, i);
            // A scan result of 0 means right-to-left and 1 means left-to-right. Any other result,
            // such as 2 for no strong char, uses the default.
            if (iScan == 0) {
                zIsDefaultRtl = true;
            } else {
                if (iScan != 1) {
                    return isDefaultRtl();
                }
                zIsDefaultRtl = false;
            }
            return zIsDefaultRtl;
        }

        public abstract boolean isDefaultRtl();
    }

    public interface ScanHeuristic {
        int scan(CharSequence charSequence, int i);
    }

    public static final class FirstStrongScanner implements ScanHeuristic {
        /**
         * Stateless, so one instance is shared by both FIRST_STRONG heuristics.
         */
        public static final FirstStrongScanner SHARED = new FirstStrongScanner();

        // Returns 0 for a right-to-left, 1 for a left-to-right first strong character, 2 if none
        @Override
        public final int scan(CharSequence charSequence, int i) {
            int i2 = i + 0;
            int i3 = 2;
            for (int i4 = 0; i4 < i2 && i3 == 2; i4++) {
                // Judged per UTF-16 unit rather than per code point, so a supplementary char is
                // seen as its two surrogate halves.
                byte directionality = Character.getDirectionality(charSequence.charAt(i4));
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        i3 = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // LRE and LRO fall through to 1, the same result as an L char. Weak
                            // and neutral chars keep scanning with 2.
                            break;
                        case 16:
                        case 17:
                            i3 = 0;
                            continue;
                        default:
                            i3 = 2;
                            continue;
                    }
                }
                i3 = 1;
            }
            return i3;
        }
    }

    static {
        FirstStrongScanner firstStrongScanner = FirstStrongScanner.SHARED;
        FIRST_STRONG_LTR = new DefaultedHeuristic(firstStrongScanner, false);
        FIRST_STRONG_RTL = new DefaultedHeuristic(firstStrongScanner, true);
        ALWAYS_LTR = new DefaultedHeuristic(null, false);
        ALWAYS_RTL = new DefaultedHeuristic(null, true);
    }
}
