package text.bidi;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode direction marks and embeddings so that it keeps its own direction inside
 * a left-to-right or right-to-left context.
 */
public final class BidiFormatter {
    /**
     * LRM is U+200E and RLM is U+200F.
     */
    public static final String LRM;
    public static final String RLM;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    public final int flags;
    public final boolean isRtlContext;
    public final TextDirectionHeuristic resolver;

    public static final class DirectionalityScanner {
        /**
         * Caches directionality for chars below 1792 (0x700). Higher chars are looked up through
         * Character.getDirectionality on every call.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public int index;
        public char lastChar;
        public final int length;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityScanner(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Requires index > 0. Steps back over a whole surrogate pair when the preceding char is a
         * low surrogate, so index can drop by 2.
         */
        public final byte previousDirectionality() {
            int i = this.index - 1;
            CharSequence charSequence = this.text;
            this.lastChar = charSequence.charAt(i);
            if (Character.isLowSurrogate(this.lastChar)) {
                int iCodePointBefore = Character.codePointBefore(charSequence, this.index);
                this.index -= Character.charCount(iCodePointBefore);
                return Character.getDirectionality(iCodePointBefore);
            }
            this.index--;
            char c = this.lastChar;
            return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
        }
    }

    static {
        TextDirectionHeuristics.DefaultedHeuristic defaultedHeuristic = TextDirectionHeuristics.FIRST_STRONG_LTR;
        LRM = Character.toString((char) 8206);
        RLM = Character.toString((char) 8207);
        LTR = new BidiFormatter(false, 2, defaultedHeuristic);
        RTL = new BidiFormatter(true, 2, defaultedHeuristic);
    }

    // Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 none found
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.index = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Stops at the first char, other than an embedding control, that does not decide at depth
        // 0. i then records the embedding depth it sits at.
        while (directionalityScanner.index < directionalityScanner.length && i == 0) {
            CharSequence charSequence2 = directionalityScanner.text;
            directionalityScanner.lastChar = charSequence2.charAt(directionalityScanner.index);
            byte b;
            if (Character.isHighSurrogate(directionalityScanner.lastChar)) {
                int codePoint = Character.codePointAt(charSequence2, directionalityScanner.index);
                directionalityScanner.index += Character.charCount(codePoint);
                b = Character.getDirectionality(codePoint);
            } else {
                directionalityScanner.index++;
                char c = directionalityScanner.lastChar;
                b = c < 1792 ? DirectionalityScanner.DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
            }
            // Bidi classes per java.lang.Character: 0 L, 1 R, 2 AL, 9 BN, 14 LRE, 15 LRO, 16 RLE,
            // 17 RLO, 18 PDF.
            if (b != 0) {
                if (b != 1 && b != 2) {
                    if (b == 9) {
                        continue;
                    }
                    switch (b) {
                        case 14:
                        case 15:
                            i3++;
                            i2 = -1;
                            continue;
                        case 16:
                        case 17:
                            i3++;
                            i2 = 1;
                            continue;
                        case 18:
                            i3--;
                            i2 = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (i3 == 0) {
                    return 1;
                }
            } else if (i3 == 0) {
                return -1;
            }
            i = i3;
        }
        // Empty text, or text holding only embedding controls and boundary neutrals, has no entry
        // direction.
        if (i == 0) {
            return 0;
        }
        // If the nearest preceding embedding control opened a level, that opener gives the
        // direction.
        if (i2 != 0) {
            return i2;
        }
        // Otherwise scan back from that char to the opener of the level it sits in. Passing an
        // opener leaves a level and passing a PDF enters one.
        while (directionalityScanner.index > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (i == i3) {
                        return -1;
                    }
                    i3--;
                    break;
                case 16:
                case 17:
                    if (i == i3) {
                        return 1;
                    }
                    i3--;
                    break;
                case 18:
                    i3++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Direction at the end of the text: -1 left-to-right, 1 right-to-left, 0 none found
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.index = directionalityScanner.length;
        int i = 0;
        int i2 = 0;
        while (directionalityScanner.index > 0) {
            // Going backwards, a PDF opens a level and an opener closes one. i2 holds the depth of
            // the last content found from the end.
            byte bPreviousDirectionality = directionalityScanner.previousDirectionality();
            if (bPreviousDirectionality != 0) {
                if (bPreviousDirectionality != 1 && bPreviousDirectionality != 2) {
                    if (bPreviousDirectionality != 9) {
                        switch (bPreviousDirectionality) {
                            case 14:
                            case 15:
                                if (i != i2) {
                                    i--;
                                    break;
                                } else {
                                    return -1;
                                }
                            case 16:
                            case 17:
                                if (i != i2) {
                                    i--;
                                    break;
                                } else {
                                    return 1;
                                }
                            case 18:
                                i++;
                                break;
                            default:
                                // Weak and neutral chars only record their depth. The opener of
                                // that depth decides the direction.
                                if (i2 != 0) {
                                    break;
                                }
                                i2 = i;
                                break;
                        }
                    } else {
                        continue;
                    }
                } else if (i == 0) {
                    return 1;
                } else {
                    if (i2 == 0) {
                        i2 = i;
                    }
                }
            } else if (i == 0) {
                return -1;
            } else {
                if (i2 == 0) {
                    i2 = i;
                }
            }
        }
        return 0;
    }

    /**
     * Null text returns null. The heuristic argument decides the text's direction; the resolver
     * field is not consulted here.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, TextDirectionHeuristic textDirectionHeuristic) {
        if (charSequence == null) {
            return null;
        }
        int length = charSequence.length();
        boolean zIsRtl = ((TextDirectionHeuristics.AbstractHeuristic) textDirectionHeuristic).isRtl(charSequence, length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Both shared instances set flag bit 2, so they always emit a leading mark when one is
        // needed. zIsRtl2 always equals zIsRtl, because the ALWAYS_* heuristics have no scanner
        // and return their default.
        if ((this.flags & 2) != 0) {
            boolean zIsRtl2 = (zIsRtl ? TextDirectionHeuristics.ALWAYS_RTL : TextDirectionHeuristics.ALWAYS_LTR).isRtl(charSequence, charSequence.length());
            spannableStringBuilder.append((!this.isRtlContext && (zIsRtl2 || getEntryDirection(charSequence) == 1)) ? LRM : (!this.isRtlContext || (zIsRtl2 && getEntryDirection(charSequence) != -1)) ? "" : RLM);
        }
        // Text that runs against the context is wrapped in RLE (U+202B) or LRE (U+202A) and closed
        // with PDF (U+202C). For example, right-to-left text in the LTR instance becomes LRM, RLE,
        // text, PDF, LRM. Left-to-right text comes back unchanged.
        if (zIsRtl != this.isRtlContext) {
            spannableStringBuilder.append(zIsRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean zIsRtl3 = (zIsRtl ? TextDirectionHeuristics.ALWAYS_RTL : TextDirectionHeuristics.ALWAYS_LTR).isRtl(charSequence, charSequence.length());
        // The trailing mark uses the exit direction, so that text after the wrapped run is not
        // pulled into its direction.
        spannableStringBuilder.append((!this.isRtlContext && (zIsRtl3 || getExitDirection(charSequence) == 1)) ? LRM : (!this.isRtlContext || (zIsRtl3 && getExitDirection(charSequence) != -1)) ? "" : RLM);
        return spannableStringBuilder;
    }

    public BidiFormatter(boolean z, int i, TextDirectionHeuristics.DefaultedHeuristic textDirectionHeuristic) {
        this.isRtlContext = z;
        this.flags = i;
        this.resolver = textDirectionHeuristic;
    }
}
