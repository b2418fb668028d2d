package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PinPadBinding;

/** Binding of layout fragment_new_pin (FragmentNewPin): the root and its PIN pad. */
public final class p6 {
    /** The root. */
    public final ConstraintLayout q;
    /** The PIN pad. */
    public final PinPadBinding r;

    /**
     * Only the root and the PIN pad are kept; the views are created elsewhere.
     */
    public p6(ConstraintLayout root, int layoutCode, PinPadBinding pinPad) {
        this.q = root;
        this.r = pinPad;
    }
}
